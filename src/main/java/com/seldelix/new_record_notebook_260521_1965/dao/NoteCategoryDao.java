/*
 * Room access for note categories: bulk insert that overwrites on a clashing primary key, and a
 * listing ordered by sortIndex.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.NoteCategoryEntity;

import java.util.List;

@Dao
public interface NoteCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NoteCategoryEntity... items);

    /**
     * Categories with equal sortIndex fall back to ascending id, so their order stays stable.
     */
    @Query("SELECT * FROM NoteCategoryEntity ORDER BY sortIndex ASC, id ASC")
    List<NoteCategoryEntity> getAll();

}
