package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;

import java.util.List;

@Dao
public interface TodoCategoryDao {

    /**
     * Inserting a category whose key already exists replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TodoCategoryEntity item);

    /**
     * sortIndex sets the order, so the "all" row (sortIndex 0) comes first. id breaks ties.
     */
    @Query("SELECT * FROM TodoCategoryEntity ORDER BY sortIndex ASC, id ASC")
    List<TodoCategoryEntity> queryAll();
}
