/*
 * Holds the current user in memory and reports it to registered listeners.
 */
package com.ixrerex.app.communal;

import com.ixrerex.app.communal.listener.UserListener;
import com.ixrerex.app.model.User;

import java.util.HashSet;
import java.util.Set;

public class UserManager {

    private User user;
    private Set<UserListener> listeners;

    public UserManager() {
        listeners = new HashSet<>();
    }

    /**
     * Listeners already registered are not told; updateUser notifies them.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void addListener(UserListener listener) {
        // A new listener gets the current user at once, which is null if no user has been set yet.
        if (listener != null && listeners.add(listener)) {
            listener.onUserLoaded(user);
        }
    }

    public void removeListener(UserListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * A null user is ignored entirely; the copy lets listeners unregister in their callback.
     */
    public void updateUser(User user) {
        if (user != null) {
            this.user = user;
            for (UserListener listener : new HashSet<>(listeners)) {
                listener.onUserLoaded(user);
            }
        }
    }

}
