/*
 * A Room database with one table of UserEntity rows at schema version 1, reached only through
 * userDao.
 */
package com.welravel.app.core.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welravel.app.core.dao.entity.UserEntity;

/**
 * The business part's login database: the user names entered on this device. Room builds
 * AuthDatabaseMsb_Impl, the generated implementation, by name.
 */
@Database(entities = {UserEntity.class}, version = 1)
public abstract class AuthDatabaseMsb extends RoomDatabase {

    public abstract UserDao userDao();
}
