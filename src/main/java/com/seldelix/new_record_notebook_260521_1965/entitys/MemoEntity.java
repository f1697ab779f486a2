/*
 * A Room table row for one memo: title and content, the creation time as text, a skin background,
 * a picture URL, and an optional category given by id and name. It implements Serializable, so a
 * whole instance can be put into a Bundle or Intent extra.
 */
package com.seldelix.new_record_notebook_260521_1965.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class MemoEntity implements Serializable {

    /**
     * The id is boxed so that a new row can carry null and receive an id from Room when inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    // A new memo starts with an empty title and content: the editor renders both as HTML.
    private String title = "";
    private String content = "";
    private String createdAt;
    private String skinBg;
    private String picurl;
    // null when the memo belongs to no category.
    private Long categoryId;
    /**
     * categoryName is a copy stored beside categoryId. Renaming the category does not change this
     * value.
     */
    private String categoryName;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getSkinBg() {
        return skinBg;
    }

    public void setSkinBg(String skinBg) {
        this.skinBg = skinBg;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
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
}
