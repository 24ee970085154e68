/*
 * One Room row per user name; the name is both the only column and the primary key, so each name
 * is stored at most once.
 */
package com.welravel.app.core.dao.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A user name entered at login, keyed by the name itself.
 */
@Entity(tableName = "user")
public class UserEntity {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "name")
    private String name;

    /**
     * The name must not be null, because the primary-key column is NOT NULL.
     */
    public UserEntity(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    public String getName() {
        return name;
    }

    /** The same name, as RoomAuthStorage reads it. */
    @NonNull
    public String getUserName() {
        return name;
    }
}
