package com.welravel.app.core.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AuthDatabaseMsb_Impl extends AuthDatabaseMsb {
  private volatile UserDao _userDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The finally block runs even if the DELETE throws, so endTransaction(), the checkpoint and the optional
      // VACUUM always follow. The checkpoint's result is closed at once because only its side
      // effect is used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when inTransaction() returns false.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "user");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
    // The first hash passed below equals the identity_hash written in createAllTables(). Change both together,
    // or they no longer match.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a6f0295c3245b01d817379572b4144e3\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null. Then no entries are called. The size is read once before the loop.
        if (AuthDatabaseMsb_Impl.this.mCallbacks != null) {
          int _size = AuthDatabaseMsb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AuthDatabaseMsb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AuthDatabaseMsb_Impl.this.mDatabase = _db;
        AuthDatabaseMsb_Impl.this.internalInitInvalidationTracker(_db);
        if (AuthDatabaseMsb_Impl.this.mCallbacks != null) {
          int _size = AuthDatabaseMsb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AuthDatabaseMsb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that the existing `user` table matches the expected schema.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(1);
        // This must describe the same column as the CREATE TABLE in createAllTables(). Otherwise validateMigration() throws even
        // for a freshly created table.
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.welravel.app.core.dao.entity.UserEntity).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
        }
      }
    }, "a6f0295c3245b01d817379572b4144e3", "d83075d6f610e315fee4fadced3f2421");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(_openHelper).build();
    return _configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public UserDao userDao() {
    // The volatile field lets this unlocked read see a fully built instance. The second check
    // under the lock keeps racing threads on one instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
