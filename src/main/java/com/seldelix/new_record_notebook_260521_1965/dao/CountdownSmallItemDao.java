/*
 * Room access for CountdownSmallItemEntity rows, which belong to a parent countdown through
 * countdownItemId: insert, list or count one parent's rows, and delete.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownSmallItemEntity;

import java.util.List;

@Dao
public interface CountdownSmallItemDao {

    /**
     * REPLACE means an item whose primary key already exists overwrites that row; the returned
     * long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CountdownSmallItemEntity item);

    /**
     * Earliest targetTimeMillis first; equal targets put the larger id first.
     */
    @Query("SELECT * FROM CountdownSmallItemEntity WHERE countdownItemId = :countdownItemId ORDER BY targetTimeMillis ASC, id DESC")
    List<CountdownSmallItemEntity> getByItemId(long countdownItemId);

    @Query("SELECT COUNT(*) FROM CountdownSmallItemEntity WHERE countdownItemId = :countdownItemId")
    int countByItemId(long countdownItemId);

    /**
     * Deletes by primary key only; the other fields of the passed items are ignored.
     */
    @Delete
    void delete(CountdownSmallItemEntity... item);
}
