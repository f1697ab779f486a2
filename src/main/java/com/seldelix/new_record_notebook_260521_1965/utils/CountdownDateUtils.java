package com.seldelix.new_record_notebook_260521_1965.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Day counts for countdowns, in whole calendar days of the device time zone.
 */
public class CountdownDateUtils {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Calendar days from today to the target day, the time of day ignored: today gives 0, tomorrow
     * 1, yesterday -1.
     */
    public static long dayDiff(long targetMillis) {
        return epochDay(targetMillis) - epochDay(System.currentTimeMillis());
    }

    /**
     * "还有" for today and later, "已经" for a past day.
     */
    public static String dayLabel(long targetMillis) {
        return dayDiff(targetMillis) >= 0 ? "还有" : "已经";
    }

    /**
     * The local date of the instant, counted as days since 1970-01-01. The date is carried over to
     * UTC, which has no daylight-saving days, so the division is exact.
     */
    private static long epochDay(long millis) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(millis);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / DAY_MILLIS;
    }
}
