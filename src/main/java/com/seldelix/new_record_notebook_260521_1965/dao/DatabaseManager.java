/*
 * Room database over eleven entity tables, with one abstract DAO getter per table that Room
 * implements. getInstance lazily builds a single shared database in the file named by DB_NAME_MGR.
 * Every later call returns that same object, so callers get their DAOs through it instead of
 * building their own database.
 */
package com.seldelix.new_record_notebook_260521_1965.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_record_notebook_260521_1965.entitys.CompressSourceEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownItemEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownSmallItemEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.MemoEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.MoodDiaryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.NoteEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoCategoryEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.TodoEntity;
import com.seldelix.new_record_notebook_260521_1965.entitys.UnzipArchiveEntity;

/**
 * Any change to an entity's columns needs version raised above 10. With the destructive fallback
 * set in create, the old tables are then dropped and recreated, so stored rows are lost instead of
 * migrated. exportSchema false means no schema file is kept for writing migrations.
 */
@Database(entities = {NoteEntity.class, NoteCategoryEntity.class,
        MemoEntity.class, MemoCategoryEntity.class,
        TodoEntity.class, TodoCategoryEntity.class, MoodDiaryEntity.class,
        UnzipArchiveEntity.class, CompressSourceEntity.class,
        CountdownItemEntity.class, CountdownSmallItemEntity.class}, version = 10, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    public static final String DB_NAME_MGR = "new_record_notebook_260521_1965.db";

    public abstract NoteDao getNoteDao();
    public abstract NoteCategoryDao getNoteCategoryDao();

    public abstract MemoDao getMemoDao();
    public abstract MemoCategoryDao getMemoCategoryDao();

    public abstract TodoDao getTodoDao();
    public abstract TodoCategoryDao getTodoCategoryDao();

    public abstract MoodDiaryDao getMoodDiaryDao();

    public abstract UnzipArchiveDao getUnzipArchiveDao();

    public abstract CompressSourceDao getCompressSourceDao();

    public abstract CountdownItemDao getCountdownItemDao();

    public abstract CountdownSmallItemDao getCountdownSmallItemDao();

    // volatile makes the fully built database visible to other threads once it is assigned, which
    // the unlocked first check in getInstance relies on.
    private static volatile DatabaseManager instance;

    // allowMainThreadQueries lets every DAO method run on the UI thread without Room throwing, so
    // a long query blocks that thread.
    private static DatabaseManager create(Context context) {
        return Room.databaseBuilder(
                        context,
                        DatabaseManager.class,
                        DB_NAME_MGR)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    // Double-checked locking: the outer null check skips the lock after the first build, and the
    // inner check stops two threads that both saw null from building two databases. Only the first
    // call's context is used; later contexts are ignored.
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = create(context);
                }
            }
        }
        return instance;
    }
}
