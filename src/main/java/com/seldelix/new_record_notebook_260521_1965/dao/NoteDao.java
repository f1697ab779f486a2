/*
 * Room access for NoteEntity rows: save with overwrite, list all notes or one category's notes,
 * and count all notes or one category's notes.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;

import java.util.List;

@Dao
public interface NoteDao {

    /**
     * REPLACE makes save an upsert: a note whose primary key exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(NoteEntity... items);

    /**
     * Larger ids come first, with no filter on category.
     */
    @Query("SELECT * FROM NoteEntity ORDER BY id DESC")
    List<NoteEntity> getAll();

    @Query("SELECT * FROM NoteEntity WHERE categoryId = :categoryId ORDER BY id DESC")
    List<NoteEntity> getByCategoryId(long categoryId);

    /**
     * Counts every note in the category, matching the size of getByCategoryId for the same id.
     */
    @Query("SELECT COUNT(*) FROM NoteEntity WHERE categoryId = :categoryId")
    int countByCategoryId(long categoryId);

    @Query("SELECT COUNT(*) FROM NoteEntity")
    int countAll();
}
