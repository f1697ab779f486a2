package com.seldelix.new_record_notebook_260521_1965.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class TodoEntity {

    /**
     * The id is boxed so that a new row can carry null and receive an id from Room when inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String title;
    private int urgent;
    private String reminderType;
    // 0 means no reminder.
    private long reminderTimeMillis;
    /**
     * reminderTimeText is stored beside reminderTimeMillis and is not derived from it, so whoever
     * writes one must also update the other.
     */
    private String reminderTimeText;
    /**
     * categoryId is boxed, so it can be null. categoryName is a copy and is not updated when the
     * category changes.
     */
    private Long categoryId;
    private String categoryName;
    private int isCompleted;
    private String createdAt;
    private String updatedAt;
    // 0 means no calendar event.
    private long calendarEventId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUrgent() {
        return urgent;
    }

    public void setUrgent(int urgent) {
        this.urgent = urgent;
    }

    public String getReminderType() {
        return reminderType;
    }

    public void setReminderType(String reminderType) {
        this.reminderType = reminderType;
    }

    public long getReminderTimeMillis() {
        return reminderTimeMillis;
    }

    public void setReminderTimeMillis(long reminderTimeMillis) {
        this.reminderTimeMillis = reminderTimeMillis;
    }

    public String getReminderTimeText() {
        return reminderTimeText;
    }

    public void setReminderTimeText(String reminderTimeText) {
        this.reminderTimeText = reminderTimeText;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public long getCalendarEventId() {
        return calendarEventId;
    }

    public void setCalendarEventId(long calendarEventId) {
        this.calendarEventId = calendarEventId;
    }
}
