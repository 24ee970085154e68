// Stand-in for BinaryPrefs' PreferencesEditor (com.ironz:binaryprefs), which no registry here serves.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public interface PreferencesEditor extends SharedPreferences.Editor {
}
