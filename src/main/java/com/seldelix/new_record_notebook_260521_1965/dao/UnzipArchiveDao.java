/*
 * Room access for UnzipArchiveEntity rows with soft hiding. saveArchive upserts,
 * queryVisibleArchives skips rows whose isHidden is not 0, hideByPaths sets that flag by path, and
 * deleteArchive removes rows for good.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.UnzipArchiveEntity;

import java.util.List;

@Dao
public interface UnzipArchiveDao {

    /**
     * REPLACE overwrites a row with the same primary key; the return value is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveArchive(UnzipArchiveEntity item);

    /**
     * Newest modifiedAt first, with the larger id breaking ties; rows flagged by hideByPaths drop
     * out here.
     */
    @Query("SELECT * FROM UnzipArchiveEntity WHERE isHidden = 0 ORDER BY modifiedAt DESC, id DESC")
    List<UnzipArchiveEntity> queryVisibleArchives();

    @Query("SELECT * FROM UnzipArchiveEntity ORDER BY modifiedAt DESC, id DESC")
    List<UnzipArchiveEntity> queryAllArchives();

    /**
     * Hides rows without deleting them, so queryAllArchives still returns them. An empty list matches no
     * rows.
     */
    @Query("UPDATE UnzipArchiveEntity SET isHidden = 1 WHERE path IN (:paths)")
    void hideByPaths(List<String> paths);

    /**
     * Removes rows by primary key, unlike hideByPaths, which only flags them.
     */
    @Delete
    void deleteArchive(UnzipArchiveEntity... record);
}
