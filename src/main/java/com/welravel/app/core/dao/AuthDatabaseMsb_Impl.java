package com.welravel.app.core.dao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class AuthDatabaseMsb_Impl extends AuthDatabaseMsb {
  private volatile UserDao _userDao;

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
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
  protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration _configuration) {
    // The first hash passed below equals the identity_hash written in createAllTables(). Change both together,
    // or they no longer match.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(_configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a6f0295c3245b01d817379572b4144e3\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // mCallbacks may be null. Then no entries are called. The size is read once before the loop.
        if (AuthDatabaseMsb_Impl.this.mCallbacks != null) {
          int _size = AuthDatabaseMsb_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AuthDatabaseMsb_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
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
      protected void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
        // This must describe the same column as the CREATE TABLE in createAllTables(). Otherwise validateMigration() throws even
        // for a freshly created table.
        _columnsUser.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysUser = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.welravel.app.core.dao.entity.UserEntity).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
        }
      }
    }, "a6f0295c3245b01d817379572b4144e3", "d83075d6f610e315fee4fadced3f2421");
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_configuration.context).name(_configuration.name).callback(_openHelper).build();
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
