package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;

import java.util.List;

@Dao
public interface TodoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdate(TodoEntity item);

    @Query("SELECT * FROM TodoEntity ORDER BY isCompleted ASC, urgent DESC, reminderTimeMillis ASC, id DESC")
    List<TodoEntity> queryAll();

    /**
     * Same order as queryAll, limited to one category; the two ORDER BY clauses must change
     * together to keep both lists consistent.
     */
    @Query("SELECT * FROM TodoEntity WHERE categoryId = :categoryId ORDER BY isCompleted ASC, urgent DESC, reminderTimeMillis ASC, id DESC")
    List<TodoEntity> queryByCategoryId(long categoryId);

    @Query("SELECT COUNT(*) FROM TodoEntity WHERE categoryId = :categoryId")
    int countByCategoryId(long categoryId);

    @Query("SELECT COUNT(*) FROM TodoEntity")
    int countAll();

    @Delete
    void delete(TodoEntity... record);
}
