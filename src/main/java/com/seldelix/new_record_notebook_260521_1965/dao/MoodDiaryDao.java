package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;

import java.util.List;

@Dao
public interface MoodDiaryDao {

    /**
     * A new entry (null id) is inserted; an edited one replaces the row with its id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(MoodDiaryEntity item);

    /**
     * Newest id first.
     */
    @Query("SELECT * FROM MoodDiaryEntity ORDER BY id DESC")
    List<MoodDiaryEntity> getAll();

    @Delete
    void delete(MoodDiaryEntity... item);
}
