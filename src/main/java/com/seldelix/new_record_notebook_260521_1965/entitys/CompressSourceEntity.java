/*
 * A Room table row describing one scanned file: its path, name, size, modification time, kind,
 * last scan time and a hidden flag. The fields are private and are reached only through plain
 * getters and setters, which Room also uses to read and write the columns.
 */
package com.seldelix.new_record_notebook_260521_1965.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class CompressSourceEntity {

    /**
     * The id is boxed so that a new row can carry null, which lets Room assign the id when the row
     * is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    private String path;
    private String name;
    private long size;
    private long modifiedAt;
    // 1 image, 2 video, 3 audio, 4 document.
    private int type;
    private long lastScanAt;
    /**
     * isHidden is stored as an int rather than a boolean, and it defaults to 0.
     */
    private int isHidden;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getModifiedAt() {
        return modifiedAt;
    }

    public void setModifiedAt(long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLastScanAt() {
        return lastScanAt;
    }

    public void setLastScanAt(long lastScanAt) {
        this.lastScanAt = lastScanAt;
    }

    public int getIsHidden() {
        return isHidden;
    }

    public void setIsHidden(int isHidden) {
        this.isHidden = isHidden;
    }
}
