package com.ixrerex.app.communal.listener;

import androidx.annotation.Nullable;

import com.ixrerex.app.model.User;

//callback for User info request
public interface UserListener {
    void onUserLoaded(@Nullable User data);
}
