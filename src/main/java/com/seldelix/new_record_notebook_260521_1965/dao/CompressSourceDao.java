/*
 * Room data-access interface for CompressSourceEntity rows: upsert, list every row or only visible
 * rows of one type with the newest modification first, and delete by primary key.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.seldelix.new_record_notebook_260521_1965.entitys.CompressSourceEntity;

import java.util.List;

@Dao
public interface CompressSourceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrUpdate(CompressSourceEntity item);

    @Query("SELECT * FROM CompressSourceEntity ORDER BY modifiedAt DESC, id DESC")
    List<CompressSourceEntity> queryAll();

    /**
     * Rows whose isHidden is not 0 are left out, unlike queryAll; ties on modifiedAt put the
     * larger id first.
     */
    @Query("SELECT * FROM CompressSourceEntity WHERE isHidden = 0 AND type = :type ORDER BY modifiedAt DESC, id DESC")
    List<CompressSourceEntity> queryByType(int type);

    @Delete
    void delete(CompressSourceEntity... record);
}
