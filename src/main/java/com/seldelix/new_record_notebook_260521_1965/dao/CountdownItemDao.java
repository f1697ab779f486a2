/*
 * Room access for CountdownItemEntity rows: upsert returning the row id, a sorted listing, lookup
 * by id and in-place update.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;

import java.util.List;

@Dao
public interface CountdownItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdate(CountdownItemEntity item);

    /**
     * Pinned rows lead: a row with isTop 1 and target 500 sorts before one with isTop 0 and target
     * 100, and within a group the earliest target comes first.
     */
    @Query("SELECT * FROM CountdownItemEntity ORDER BY isTop DESC, targetTimeMillis ASC, id DESC")
    List<CountdownItemEntity> queryAll();

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM CountdownItemEntity WHERE id = :id LIMIT 1")
    CountdownItemEntity getById(long id);

    /**
     * Matches rows by primary key; an item with no stored row is skipped, not inserted.
     */
    @Update
    void update(CountdownItemEntity... item);
}
