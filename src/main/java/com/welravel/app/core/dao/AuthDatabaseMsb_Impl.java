package com.welravel.app.core.dao;

import e.x.n_2;
import e.x.x;

import java.util.HashMap;
import java.util.HashSet;

public final class AuthDatabaseMsb_Impl extends AuthDatabaseMsb {
  private volatile UserDao _userDao;

  @Override
  public void c() {
    super.a();
    final e.z.a.c _db = super.k().d();
    try {
      super.b();
      _db.h("DELETE FROM `user`");
      super.v();
    } finally {
      super.h();
      // The finally block runs even if the DELETE throws, so h(), the checkpoint and the optional
      // VACUUM always follow. The checkpoint's result is closed at once because only its side
      // effect is used.
      _db.j3("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM runs only when V0() returns false.
      if (!_db.V0()) {
        _db.h("VACUUM");
      }
    }
  }

  @Override
  protected n_2 f() {
    return new n_2(this, "user");
  }

  @Override
  protected e.z.a.d_2 g(e.x.d_2 _configuration) {
    // The first hash passed below equals the identity_hash written in a(). Change both together,
    // or they no longer match.
    final x _openHelper = new x(_configuration, new x.a(1) {
      @Override
      public void a(e.z.a.c _db) {
        _db.h("CREATE TABLE IF NOT EXISTS `user` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"a6f0295c3245b01d817379572b4144e3\")");
      }

      @Override
      public void b(e.z.a.c _db) {
        _db.h("DROP TABLE IF EXISTS `user`");
      }

      @Override
      protected void c(e.z.a.c _db) {
        // g may be null. Then no entries are called. The size is read once before the loop.
        if (AuthDatabaseMsb_Impl.this.g != null) {
          int _size = AuthDatabaseMsb_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AuthDatabaseMsb_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(e.z.a.c _db) {
        AuthDatabaseMsb_Impl.this.a_4 = _db;
        AuthDatabaseMsb_Impl.this.o(_db);
        if (AuthDatabaseMsb_Impl.this.g != null) {
          int _size = AuthDatabaseMsb_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            AuthDatabaseMsb_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      // Checks that the existing `user` table matches the expected schema.
      @Override
      protected void e(e.z.a.c _db) {
        final HashMap<String, e.x.i0.b.a> _columnsUser = new HashMap<String, e.x.i0.b.a>(1);
        // This must describe the same column as the CREATE TABLE in a(). Otherwise e() throws even
        // for a freshly created table.
        _columnsUser.put("name", new e.x.i0.b.a("name", "TEXT", true, 1));
        final HashSet<e.x.i0.b.b_2> _foreignKeysUser = new HashSet<e.x.i0.b.b_2>(0);
        final HashSet<e.x.i0.b.d_2> _indicesUser = new HashSet<e.x.i0.b.d_2>(0);
        final e.x.i0.b _infoUser = new e.x.i0.b("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final e.x.i0.b _existingUser = e.x.i0.b.a(_db, "user");
        if (!_infoUser.equals(_existingUser)) {
          throw new IllegalStateException("Migration didn't properly handle user(com.welravel.app.core.dao.entity.UserEntity).\n"
              + " Expected:\n" + _infoUser + "\n"
              + " Found:\n" + _existingUser);
        }
      }
    }, "a6f0295c3245b01d817379572b4144e3", "d83075d6f610e315fee4fadced3f2421");
    final e.z.a.d_2.b _sqliteConfig = e.z.a.d_2.b.a(_configuration.b).c(_configuration.c).b(_openHelper).a();
    return _configuration.a.a(_sqliteConfig);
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
