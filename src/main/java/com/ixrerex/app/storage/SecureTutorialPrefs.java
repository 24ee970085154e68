/*
 * Encrypted singleton store for the tutorial-seen flag and the fingerprint dialog flag, built on
 * EncryptedStore; both flags read false until they are written.
 */
package com.ixrerex.app.storage;

import android.content.Context;

import com.ironz.binaryprefs.Preferences;

public class SecureTutorialPrefs extends EncryptedStore implements TutorialPrefs {

    private static final String WATCHING_FINGERPRINT_DIALOG_KEY = "watching_fingerprint_dialog";
    private static final String TUTORIAL_SEEN_KEY = "MSB";
    private static final String TUTORIAL_VERSIONS_KEY = "tutorial_versions";

    private static SecureTutorialPrefs instance;

    private SecureTutorialPrefs(Preferences preferences) {
        super(preferences);
    }

    /**
     * Every call after the first returns the cached instance and ignores context.
     */
    public static SecureTutorialPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new SecureTutorialPrefs(createSecureStore(context));
        }
        return instance;
    }

    private void removeKey(String key) {
        if (key != null) {
            secureStore.edit().remove(key).apply();
        }
    }

    /**
     * Removes the fingerprint dialog flag and the tutorial_versions entry, which is the key name
     * SecureTutorialVersionStore keeps its version set under. The tutorial-seen flag is kept.
     * Always returns true.
     */
    @Override
    public boolean clear() {
        removeKey(TUTORIAL_VERSIONS_KEY);
        removeKey(WATCHING_FINGERPRINT_DIALOG_KEY);
        return true;
    }

    @Override
    public void markTutorialSeen() {
        secureStore.edit().putBoolean(TUTORIAL_SEEN_KEY, true).apply();
    }

    /**
     * Removing the key makes isWatchingFingerprintDialog return its default of false, the same
     * result as writing false.
     */
    @Override
    public void resetFingerprintDialog() {
        removeKey(WATCHING_FINGERPRINT_DIALOG_KEY);
    }

    @Override
    public boolean isTutorialSeen() {
        return secureStore.getBoolean(TUTORIAL_SEEN_KEY, false);
    }

    @Override
    public boolean isWatchingFingerprintDialog() {
        return secureStore.getBoolean(WATCHING_FINGERPRINT_DIALOG_KEY, false);
    }

    @Override
    public void setWatchingFingerprintDialog(boolean watch) {
        secureStore.edit().putBoolean(WATCHING_FINGERPRINT_DIALOG_KEY, watch).apply();
    }
}
