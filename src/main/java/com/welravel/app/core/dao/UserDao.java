/*
 * Room builds insert and delete from UserEntity's primary key, the name, and both queries return
 * every row of the table.
 */
package com.welravel.app.core.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.welravel.app.core.dao.entity.UserEntity;

import java.util.List;

/**
 * Queries on the `user` table; UserDaoImpl is the generated implementation.
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM user")
    List<UserEntity> getAll();

    @Query("SELECT * FROM user")
    List<UserEntity> getAllUsers();

    @Insert
    void insert(UserEntity user);

    @Delete
    void delete(UserEntity user);
}
