/*
 * Callback through which a loaded User is delivered to listeners.
 */
package com.ixrerex.app.ui.main.base;

import com.ixrerex.app.model.User;

public interface UserListener {
    void onUserLoaded(User user);
}
