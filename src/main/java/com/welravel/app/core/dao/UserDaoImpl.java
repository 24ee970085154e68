package com.welravel.app.core.dao;

import android.database.Cursor;

import com.welravel.app.core.dao.entity.UserEntity;

import e.x.h_2;
import e.x.i_2;
import e.x.v;
import e.x.y;

import java.util.ArrayList;
import java.util.List;

public final class UserDaoImpl implements UserDao {
  private final v __db;

  private final i_2<UserEntity> __insertionAdapterOfUserEntity;

  private final h_2<UserEntity> __deletionAdapterOfUserEntity;

  public UserDaoImpl(v __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEntity = new i_2<UserEntity>(__db) {
      @Override
      public String d() {
        // name is the primary key, so inserting a duplicate name aborts with a constraint error.
        // That error leaves insert() after its finally block runs.
        return "INSERT OR ABORT INTO `user`(`name`) VALUES (?)";
      }

      @Override
      public void g(e.z.a.h_2 statement, UserEntity value) {
        // A null name takes the D(1) path. The column is NOT NULL, so inserting such an entity
        // fails.
        if (value.getName() == null) {
          statement.D(1);
        } else {
          statement.v(1, value.getName());
        }
      }
    };
    this.__deletionAdapterOfUserEntity = new h_2<UserEntity>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `user` WHERE `name` = ?";
      }

      @Override
      public void g(e.z.a.h_2 statement, UserEntity value) {
        if (value.getName() == null) {
          statement.D(1);
        } else {
          statement.v(1, value.getName());
        }
      }
    };
  }

  @Override
  public List<UserEntity> getAll() {
    final String _sql = "SELECT * FROM user";
    final y _statement = y.e(_sql, 0);
    final Cursor _cursor = __db.r(_statement);
    try {
      // This throws at once if the result has no name column. It does not silently read the wrong
      // column.
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      // The list is presized to the row count. An empty table yields an empty list, never null.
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
      _statement.n();
    }
  }

  @Override
  public void delete(UserEntity user) {
    // If the adapter call throws, v() is skipped, but h() still runs.
    __db.b();
    try {
      __deletionAdapterOfUserEntity.h(user);
      __db.v();
    } finally {
      __db.h();
    }
  }

  @Override
  public void insert(UserEntity user) {
    __db.b();
    try {
      __insertionAdapterOfUserEntity.i(user);
      __db.v();
    } finally {
      __db.h();
    }
  }

  @Override
  public List<UserEntity> getAllUsers() {
    final String _sql = "SELECT * FROM user";
    final y _statement = y.e(_sql, 0);
    final Cursor _cursor = __db.r(_statement);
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
      _statement.n();
    }
  }
}
