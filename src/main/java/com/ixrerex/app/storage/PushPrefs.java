/*
 * Lazily created singleton over two private SharedPreferences files: "push" for its own entries
 * and "tag_shared_pref" for the unread tag counter, both opened on the first getInstance call.
 */
package com.ixrerex.app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class PushPrefs {

    private static final String TOKEN_SAVED_KEY = "token_saved";
    private static final String TOKEN_KEY = "token";

    private static PushPrefs instance;
    /**
     * Static and assigned together with instance, so it is non-null whenever an instance exists.
     */
    private static SharedPreferences tagPrefs;
    private final SharedPreferences prefs;

    private PushPrefs(SharedPreferences preferences) {
        this.prefs = preferences;
    }

    public static PushPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new PushPrefs(
                    context.getSharedPreferences("push", Context.MODE_PRIVATE)
            );
            tagPrefs = context.getSharedPreferences("tag_shared_pref",
                    Context.MODE_PRIVATE);
        }
        return instance;
    }

    /**
     * Wipes the push file but only sets the counter in the tag file to zero, leaving any other tag
     * entries in place.
     */
    public void clearAll() {
        prefs.edit().clear().apply();
        setTagCountNotRead(0);
    }

    public void resetTagCount() {
        setTagCountNotRead(0);
    }

    private void setTagCountNotRead(Integer mCounterValue) {
        tagPrefs.edit().putInt("tag_count_not_readed", mCounterValue).apply();
    }
}
