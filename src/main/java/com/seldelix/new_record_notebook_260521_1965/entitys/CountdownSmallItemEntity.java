/*
 * A Room table row for a sub-entry of a countdown, with its own name and a target date stored both
 * as text and as milliseconds. countdownItemId is a plain long with no foreign key declared, so
 * Room does not tie this row's lifetime to any other row.
 */
package com.seldelix.new_record_notebook_260521_1965.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CountdownSmallItemEntity {

    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * countdownItemId is a primitive, so it reads 0 until it is set.
     */
    private long countdownItemId;
    private String itemName;
    private String targetDate;
    /**
     * As in CountdownItemEntity, nothing keeps this value in step with targetDate.
     */
    private long targetTimeMillis;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCountdownItemId() {
        return countdownItemId;
    }

    public void setCountdownItemId(long countdownItemId) {
        this.countdownItemId = countdownItemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public long getTargetTimeMillis() {
        return targetTimeMillis;
    }

    public void setTargetTimeMillis(long targetTimeMillis) {
        this.targetTimeMillis = targetTimeMillis;
    }
}
