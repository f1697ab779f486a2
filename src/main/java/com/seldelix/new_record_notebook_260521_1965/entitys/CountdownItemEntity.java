/*
 * A Room table row for one countdown. It holds a name, a target date as text and as milliseconds,
 * and int flags isTop, isOverTime, isStartDay and isCompleted. It also holds a repeat rule, the
 * two ends of a colour gradient, icon resource ids, a background URL and two style type numbers.
 * The values are plain fields behind getters and setters, so nothing here derives one value from
 * another.
 */
package com.seldelix.new_record_notebook_260521_1965.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CountdownItemEntity {

    /**
     * The id is boxed so that a new row can carry null and receive an id from Room when inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String itemName;
    /**
     * The date is stored twice, here as text and in targetTimeMillis. The setters do not keep the
     * two in step, so whoever writes one must also write the other.
     */
    private String targetDate;
    private long targetTimeMillis;
    private int isTop;
    private int isOverTime;
    private int isStartDay;
    private int isCompleted;
    /**
     * repeatRule has no default, so it may be null.
     */
    private String repeatRule;
    // The screens call isEmpty() on the colours and bgUrl without a null check.
    private String colorStartHex = "";
    private String colorEndHex = "";
    /**
     * colorIconResId and iconResId hold Android resource ids. Their default, 0, is not a valid
     * resource id.
     */
    private int colorIconResId;
    private int iconResId;
    /**
     * createdAt and updatedAt are strings whose format is whatever the writer chose. Neither is
     * filled in automatically.
     */
    private String createdAt;
    private String updatedAt;
    private String bgUrl = "";
    private int gsType;
    private int textType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getIsOverTime() {
        return isOverTime;
    }

    public void setIsOverTime(int isOverTime) {
        this.isOverTime = isOverTime;
    }

    public int getIsStartDay() {
        return isStartDay;
    }

    public void setIsStartDay(int isStartDay) {
        this.isStartDay = isStartDay;
    }

    public int getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(int isCompleted) {
        this.isCompleted = isCompleted;
    }

    public String getRepeatRule() {
        return repeatRule;
    }

    public void setRepeatRule(String repeatRule) {
        this.repeatRule = repeatRule;
    }

    public String getColorStartHex() {
        return colorStartHex;
    }

    public void setColorStartHex(String colorStartHex) {
        this.colorStartHex = colorStartHex;
    }

    public String getColorEndHex() {
        return colorEndHex;
    }

    public void setColorEndHex(String colorEndHex) {
        this.colorEndHex = colorEndHex;
    }

    public int getColorIconResId() {
        return colorIconResId;
    }

    public void setColorIconResId(int colorIconResId) {
        this.colorIconResId = colorIconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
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

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public int getGsType() {
        return gsType;
    }

    public void setGsType(int gsType) {
        this.gsType = gsType;
    }

    public int getTextType() {
        return textType;
    }

    public void setTextType(int textType) {
        this.textType = textType;
    }
}
