package com.seldelix.new_record_notebook_260521_1965.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_record_notebook_260521_1965.entitys.CountdownSmallItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes CountdownSmallItemEntity rows through the shared __db. Each write runs in its
 * own transaction. Each read closes its cursor and releases its pooled statement before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CountdownSmallItemDao_Impl implements CountdownSmallItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountdownSmallItemEntity> __insertionAdapterOfCountdownSmallItemEntity;

  private final EntityDeletionOrUpdateAdapter<CountdownSmallItemEntity> __deletionAdapterOfCountdownSmallItemEntity;

  private final EntityDeletionOrUpdateAdapter<CountdownSmallItemEntity> __updateAdapterOfCountdownSmallItemEntity;

  public CountdownSmallItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountdownSmallItemEntity = new EntityInsertionAdapter<CountdownSmallItemEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that conflicts on a key and inserts this one whole. It does
        // not merge fields into the existing row.
        return "INSERT OR REPLACE INTO `CountdownSmallItemEntity` (`id`,`countdownItemId`,`itemName`,`targetDate`,`targetTimeMillis`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CountdownSmallItemEntity value) {
        // Bind positions 1 to 5 must match the column list in the INSERT text. Reordering one
        // without the other puts values in the wrong columns.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // countdownItemId and targetTimeMillis are primitives, so they are never bound as NULL. An
        // unset value is stored as 0.
        statement.bindLong(2, value.getCountdownItemId());
        if (value.getItemName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getItemName());
        }
        if (value.getTargetDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTargetDate());
        }
        statement.bindLong(5, value.getTargetTimeMillis());
      }
    };
    this.__deletionAdapterOfCountdownSmallItemEntity = new EntityDeletionOrUpdateAdapter<CountdownSmallItemEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `CountdownSmallItemEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CountdownSmallItemEntity value) {
        // A null id binds NULL, and `id = NULL` never matches in SQL, so deleting an entity
        // without an id removes nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfCountdownSmallItemEntity = new EntityDeletionOrUpdateAdapter<CountdownSmallItemEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint violation undo this statement and throw.
        return "UPDATE OR ABORT `CountdownSmallItemEntity` SET `id` = ?,`countdownItemId` = ?,`itemName` = ?,`targetDate` = ?,`targetTimeMillis` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CountdownSmallItemEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getCountdownItemId());
        if (value.getItemName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getItemName());
        }
        if (value.getTargetDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTargetDate());
        }
        statement.bindLong(5, value.getTargetTimeMillis());
        // Position 6 is the WHERE key. It reuses the same id as position 1, so the matched row
        // keeps its id.
        if (value.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getId());
        }
      }
    };
  }

  // No type converters are needed because every column maps to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final CountdownSmallItemEntity item) {
    // Throws if called inside a suspending transaction, because this blocking call cannot join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new rowid, or -1 if SQLite reports that nothing was inserted.
      final long _result = __insertionAdapterOfCountdownSmallItemEntity.insertAndReturnId(item);
      // If the insert throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountdownSmallItemEntity> getItemsByCountdownItemId(final long countdownItemId) {
    // Puts the earliest target first. Items with equal targets are ordered newest id first.
    final String _sql = "SELECT * FROM CountdownSmallItemEntity WHERE countdownItemId = ? ORDER BY targetTimeMillis ASC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countdownItemId);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so rows are read from the live cursor. No cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCountdownItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "countdownItemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfTargetDate = CursorUtil.getColumnIndexOrThrow(_cursor, "targetDate");
      final int _cursorIndexOfTargetTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "targetTimeMillis");
      // An unknown countdownItemId gives an empty list, never null.
      final List<CountdownSmallItemEntity> _result = new ArrayList<CountdownSmallItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CountdownSmallItemEntity _item;
        _item = new CountdownSmallItemEntity();
        final Long _tmpId;
        // id is a nullable Long, so a NULL column becomes null instead of the 0 that getLong would
        // return.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final long _tmpCountdownItemId;
        // There is no null check here, so a NULL in this column would read as 0.
        _tmpCountdownItemId = _cursor.getLong(_cursorIndexOfCountdownItemId);
        _item.setCountdownItemId(_tmpCountdownItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpTargetDate;
        if (_cursor.isNull(_cursorIndexOfTargetDate)) {
          _tmpTargetDate = null;
        } else {
          _tmpTargetDate = _cursor.getString(_cursorIndexOfTargetDate);
        }
        _item.setTargetDate(_tmpTargetDate);
        final long _tmpTargetTimeMillis;
        _tmpTargetTimeMillis = _cursor.getLong(_cursorIndexOfTargetTimeMillis);
        _item.setTargetTimeMillis(_tmpTargetTimeMillis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs even if mapping throws. Once released, the pooled statement must not be used
      // again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByCountdownItemId(final long countdownItemId) {
    final String _sql = "SELECT COUNT(*) FROM CountdownSmallItemEntity WHERE countdownItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, countdownItemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row. The 0 branch only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(final CountdownSmallItemEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are deleted in one transaction. If any delete throws, none of the deletions are
      // kept.
      __deletionAdapterOfCountdownSmallItemEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
