package com.seldelix.new_record_notebook_260521_1965.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class NoteCategoryEntity {

    /**
     * The id is boxed so that a new row can carry null and receive an id from Room when inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String name;
    private String colorHex;
    /**
     * sortIndex is stored exactly as given; duplicates are not prevented here.
     */
    private int sortIndex;
    // 1 marks the "all" row.
    private int isAll;
    private String createdAt;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorHex() {
        return colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public int getIsAll() {
        return isAll;
    }

    public void setIsAll(int isAll) {
        this.isAll = isAll;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
}
