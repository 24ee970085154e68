/*
 * Contract for the tutorial-seen and fingerprint-dialog flags, implemented by SecureTutorialPrefs.
 */
package com.ixrerex.app.storage;

public interface TutorialPrefs {
    boolean clear();

    void markTutorialSeen();

    void resetFingerprintDialog();

    boolean isTutorialSeen();

    boolean isWatchingFingerprintDialog();

    void setWatchingFingerprintDialog(boolean watch);
}
