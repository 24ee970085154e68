/*
 * Reads, inserts and deletes rows of the single-column `user` table for the Room database that
 * builds it in userDao(). The constructor creates one insertion adapter and one deletion adapter,
 * both bound to that shared database. insert() and delete() each wrap one adapter call in a
 * transaction of their own. getAll() and getAllUsers() run the same query and turn each row's name
 * into a new UserEntity.
 */
package com.welravel.app.core.dao;

import android.database.Cursor;

import com.welravel.app.core.dao.entity.UserEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class UserDaoImpl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, an entity whose name already exists breaks the primary key. The insert
        // then throws, and insert() never marks its transaction successful, so the transaction is
        // rolled back.
        return "INSERT OR ABORT INTO `user`(`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserEntity value) {
        // A null name takes the bindNull(1) path. The column is NOT NULL, so inserting such an entity
        // fails.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserEntity value) {
        // With a null name the WHERE clause compares against NULL, which matches no row, so such
        // an entity deletes nothing.
        if (value.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getName());
        }
      }
    };
  }

  @Override
  public List<UserEntity> getAll() {
    final String _sql = "SELECT * FROM user";
    // The query has no placeholders, so it takes zero bind arguments. The pooled statement must be
    // released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // getCount() presizes the list. An empty table gives an empty list, not null.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserEntity _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new UserEntity(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(UserEntity user) {
    // If the adapter call throws, setTransactionSuccessful() is skipped, but endTransaction() still runs.
    __db.beginTransaction();
    try {
      // A name with no matching row deletes nothing and raises no error.
      __deletionAdapterOfUserEntity.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UserEntity user) {
    __db.beginTransaction();
    try {
      // This runs inside the transaction begun above, so if it throws, endTransaction() rolls back
      // without a commit.
      __insertionAdapterOfUserEntity.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserEntity> getAllUsers() {
    final String _sql = "SELECT * FROM user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserEntity _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new UserEntity(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
