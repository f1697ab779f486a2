/*
 * Room access for memo categories: bulk insert that overwrites on a clashing primary key, and a
 * listing ordered by sortIndex.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;

import java.util.List;

@Dao
public interface MemoCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MemoCategoryEntity... items);

    /**
     * Categories with equal sortIndex fall back to ascending id, so their order stays stable.
     */
    @Query("SELECT * FROM MemoCategoryEntity ORDER BY sortIndex ASC, id ASC")
    List<MemoCategoryEntity> getAll();
}
