package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;

import java.util.List;

@Dao
public interface MemoDao {

    /**
     * A new memo (null id) is inserted; an edited one replaces the row with its id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(MemoEntity item);

    /**
     * Newest id first, as for notes.
     */
    @Query("SELECT * FROM MemoEntity ORDER BY id DESC")
    List<MemoEntity> getAll();

    @Query("SELECT * FROM MemoEntity WHERE categoryId = :categoryId ORDER BY id DESC")
    List<MemoEntity> getByCategoryId(long categoryId);

    @Query("SELECT COUNT(*) FROM MemoEntity")
    int count();

    @Query("SELECT COUNT(*) FROM MemoEntity WHERE categoryId = :categoryId")
    int countByCategoryId(long categoryId);
}
