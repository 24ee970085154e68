// Stand-in for BinaryPrefs' BinaryPreferencesBuilder (com.ironz:binaryprefs), which no registry here
// serves. As the real one, it opens the preferences named "default" under the app's files directory
// (files/preferences/default/values), one file per key: the file is named by the key encryption and
// holds the value sealed by the value encryption. Instances of one name share the loaded entries.
package com.ironz.binaryprefs;

import android.content.Context;

import com.ironz.binaryprefs.encryption.KeyEncryption;
import com.ironz.binaryprefs.encryption.ValueEncryption;

import java.io.File;

public final class BinaryPreferencesBuilder {

    private static final String DEFAULT_NAME = "default";

    private final Context context;
    private KeyEncryption keyEncryption;
    private ValueEncryption valueEncryption;

    public BinaryPreferencesBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public BinaryPreferencesBuilder keyEncryption(KeyEncryption keyEncryption) {
        this.keyEncryption = keyEncryption;
        return this;
    }

    public BinaryPreferencesBuilder valueEncryption(ValueEncryption valueEncryption) {
        this.valueEncryption = valueEncryption;
        return this;
    }

    public Preferences build() {
        File dir = new File(new File(new File(context.getFilesDir(), "preferences"), DEFAULT_NAME), "values");
        return BinaryPreferences.open(dir, keyEncryption, valueEncryption);
    }
}
