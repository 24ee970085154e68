// Stand-in for BinaryPrefs' Preferences (com.ironz:binaryprefs), which no registry here serves: a
// SharedPreferences whose entries are files of their own.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public interface Preferences extends SharedPreferences {

    @Override
    PreferencesEditor edit();
}
