package com.seldelix.new_record_notebook_260521_1965.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.seldelix.new_record_notebook_260521_1965.entitys.MemoCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes MemoCategoryEntity rows. Each write runs in its own transaction, and each read
 * releases its cursor and statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MemoCategoryDao_Impl implements MemoCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MemoCategoryEntity> __insertionAdapterOfMemoCategoryEntity;

  private final EntityDeletionOrUpdateAdapter<MemoCategoryEntity> __updateAdapterOfMemoCategoryEntity;

  public MemoCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMemoCategoryEntity = new EntityInsertionAdapter<MemoCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any conflicting row and inserts this one whole. It does not merge
        // fields.
        return "INSERT OR REPLACE INTO `MemoCategoryEntity` (`id`,`name`,`colorHex`,`iconResName`,`sortIndex`,`isAll`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MemoCategoryEntity value) {
        // Bind positions 1 to 7 must match the column list in the INSERT text. Keep the two in
        // step.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getColorHex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColorHex());
        }
        if (value.getIconResName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIconResName());
        }
        // sortIndex and isAll are primitives, so they are always bound as integers and never as
        // NULL.
        statement.bindLong(5, value.getSortIndex());
        statement.bindLong(6, value.getIsAll());
        if (value.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreatedAt());
        }
      }
    };
    this.__updateAdapterOfMemoCategoryEntity = new EntityDeletionOrUpdateAdapter<MemoCategoryEntity>(__db) {
      @Override
      public String createQuery() {
        // ABORT makes a constraint violation undo this statement and throw.
        return "UPDATE OR ABORT `MemoCategoryEntity` SET `id` = ?,`name` = ?,`colorHex` = ?,`iconResName` = ?,`sortIndex` = ?,`isAll` = ?,`createdAt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MemoCategoryEntity value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getColorHex() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getColorHex());
        }
        if (value.getIconResName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getIconResName());
        }
        statement.bindLong(5, value.getSortIndex());
        statement.bindLong(6, value.getIsAll());
        if (value.getCreatedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getCreatedAt());
        }
        // Position 8 is the WHERE key. It reuses the id from position 1, so the matched row keeps
        // its id.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getId());
        }
      }
    };
  }

  // No type converters are needed because every column maps to a number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final MemoCategoryEntity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction. If one insert throws, none of them are kept.
      __insertionAdapterOfMemoCategoryEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MemoCategoryEntity> getAll() {
    final String _sql = "SELECT * FROM MemoCategoryEntity ORDER BY sortIndex ASC, id ASC";
    // Acquired with zero arguments because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so SELECT * order does not matter. A missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "colorHex");
      final int _cursorIndexOfIconResName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconResName");
      final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sortIndex");
      final int _cursorIndexOfIsAll = CursorUtil.getColumnIndexOrThrow(_cursor, "isAll");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final List<MemoCategoryEntity> _result = new ArrayList<MemoCategoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MemoCategoryEntity _item;
        _item = new MemoCategoryEntity();
        final Long _tmpId;
        // id is a nullable Long, so a NULL column becomes null instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpColorHex;
        if (_cursor.isNull(_cursorIndexOfColorHex)) {
          _tmpColorHex = null;
        } else {
          _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
        }
        _item.setColorHex(_tmpColorHex);
        final String _tmpIconResName;
        if (_cursor.isNull(_cursorIndexOfIconResName)) {
          _tmpIconResName = null;
        } else {
          _tmpIconResName = _cursor.getString(_cursorIndexOfIconResName);
        }
        _item.setIconResName(_tmpIconResName);
        final int _tmpSortIndex;
        // These are read without null checks, so a NULL in sortIndex or isAll would read as 0.
        _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
        _item.setSortIndex(_tmpSortIndex);
        final int _tmpIsAll;
        _tmpIsAll = _cursor.getInt(_cursorIndexOfIsAll);
        _item.setIsAll(_tmpIsAll);
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item.setCreatedAt(_tmpCreatedAt);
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
}
