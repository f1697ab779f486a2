/*
 * Mirrors a to-do that has a reminder time as an event in the system calendar through
 * ContentResolver. It picks a visible calendar the app can at least contribute to, preferring the
 * primary one. If the to-do has a stored event id and an update reaches a row, that event is
 * reused; otherwise a new event is inserted. Each written event gets exactly one alert reminder at
 * its start time. Failures never throw: the public methods return 0 or do nothing, so callers must
 * keep the returned event id for later updates and deletes.
 */
package com.seldelix.new_record_notebook_260521_1965.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;

import java.util.TimeZone;

public class TodoCalendarHelper {
    /**
     * Events last 1,800,000 ms, which is 30 minutes after the reminder time.
     */
    private static final long EVENT_DURATION_MS = 1800000;

    private TodoCalendarHelper() {
    }

    /**
     * Returns 0 for a null context or entity, a reminder time that is not positive, no writable
     * calendar, or a failed insert.
     */
    public static long insertOrUpdateTodoEvent(Context context, TodoEntity todoEntity) {
        if (context == null || todoEntity == null || todoEntity.getReminderTimeMillis() <= 0) {
            return 0L;
        }
        ContentResolver resolver = context.getContentResolver();
        long calendarId = queryWritableCalendarId(resolver);
        if (calendarId <= 0) {
            return 0L;
        }
        // If the stored event no longer exists, the update touches no rows and control falls
        // through to insert a new event. The caller then receives a different id and must store
        // it.
        if (todoEntity.getCalendarEventId() > 0 && updateEvent(resolver, calendarId, todoEntity)) {
            replaceReminder(resolver, todoEntity.getCalendarEventId());
            return todoEntity.getCalendarEventId();
        }
        return insertEvent(resolver, calendarId, todoEntity);
    }

    /**
     * Deletes the to-do's stored calendar event, so its reminder no longer fires. A to-do without
     * an event id is left alone, and a failed delete is ignored like the other calendar writes.
     */
    public static void deleteTodoEvent(Context context, TodoEntity todoEntity) {
        if (context == null || todoEntity == null || todoEntity.getCalendarEventId() <= 0) {
            return;
        }
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, todoEntity.getCalendarEventId());
            context.getContentResolver().delete(uri, null, null);
        } catch (Exception ignored) {
        }
    }

    private static long queryWritableCalendarId(ContentResolver resolver) {
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        // Only visible calendars with access level at or above contributor qualify. The IS_PRIMARY
        // DESC ordering puts the primary calendar first, and the first row wins.
        String selection = CalendarContract.Calendars.VISIBLE + "=1 AND " + CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=" + CalendarContract.CalendarEntity.CAL_ACCESS_CONTRIBUTOR;
        Cursor cursor = null;
        try {
            cursor = resolver.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, null, CalendarContract.Calendars.IS_PRIMARY + " DESC");
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }

    private static long insertEvent(ContentResolver resolver, long calendarId, TodoEntity todoEntity) {
        try {
            Uri uri = resolver.insert(CalendarContract.Events.CONTENT_URI, buildEventValues(calendarId, todoEntity));
            if (uri == null) {
                return 0L;
            }
            // The new event id is the last path segment of the returned URI.
            long eventId = ContentUris.parseId(uri);
            replaceReminder(resolver, eventId);
            return eventId;
        } catch (Exception ignored) {
            return 0L;
        }
    }

    private static boolean updateEvent(ContentResolver resolver, long calendarId, TodoEntity todoEntity) {
        try {
            Uri uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, todoEntity.getCalendarEventId());
            int count = resolver.update(uri, buildEventValues(calendarId, todoEntity), null, null);
            // Succeeds only when at least one row was changed.
            return count > 0;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static ContentValues buildEventValues(long calendarId, TodoEntity todoEntity) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.TITLE, todoEntity.getTitle());
        values.put(CalendarContract.Events.DESCRIPTION, buildDescription(todoEntity));
        values.put(CalendarContract.Events.DTSTART, todoEntity.getReminderTimeMillis());
        values.put(CalendarContract.Events.DTEND, todoEntity.getReminderTimeMillis() + EVENT_DURATION_MS);
        // The provider requires a time zone for timed events; the device default is used.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.HAS_ALARM, 1);
        return values;
    }

    private static void replaceReminder(ContentResolver resolver, long eventId) {
        if (eventId <= 0) {
            return;
        }
        try {
            // Removes existing reminders for the event first, so repeated updates leave one
            // reminder instead of adding another each time.
            resolver.delete(CalendarContract.Reminders.CONTENT_URI, CalendarContract.Reminders.EVENT_ID + "=?", new String[]{String.valueOf(eventId)});
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // Zero minutes means the alert fires at the event start, which is the reminder time.
            values.put(CalendarContract.Reminders.MINUTES, 0);
            values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, values);
        } catch (Exception ignored) {
        }
    }

    private static String buildDescription(TodoEntity todoEntity) {
        // Uses a fixed fallback label when the category name is null or empty. Only urgent == 1
        // counts as urgent; any other value gives the non-urgent label.
        String categoryName = TextUtils.isEmpty(todoEntity.getCategoryName()) ? "全部" : todoEntity.getCategoryName();
        String urgent = todoEntity.getUrgent() == 1 ? "紧急" : "不紧急";
        return "代办清单｜" + urgent + "｜" + categoryName;
    }
}
