/*
 * Encrypted singleton store for tutorial state: a set of seen tutorial version strings, a current
 * version number, and one shown flag per TemplateType, stored under the enum constant's name.
 * markLatestTutorialVersion writes the fixed string "2.52", and hasLatestTutorialVersion tests for
 * that same string.
 */
package com.ixrerex.app.storage;

import android.content.Context;

import com.ixrerex.app.core.network.SecureClientConfigurator.TemplateType;

import java.util.HashSet;
import java.util.Set;

import com.ironz.binaryprefs.Preferences;

public class SecureTutorialVersionStore extends EncryptedStore implements TutorialVersionStore {

    private static final String TUTORIAL_VERSIONS_KEY = "tutorial_versions";
    private static final String CURRENT_VERSIONS_KEY = "current_versions";

    private static SecureTutorialVersionStore instance;

    private SecureTutorialVersionStore(Preferences preferences) {
        super(preferences);
    }

    public static SecureTutorialVersionStore getInstance(Context context) {
        if (instance == null) {
            instance = new SecureTutorialVersionStore(createSecureStore(context));
        }
        return instance;
    }

    @SuppressWarnings("SameParameterValue")
    private Set<String> getTutorialVersions() {
        // Returns a new empty set when the key is absent.
        return secureStore.getStringSet(TUTORIAL_VERSIONS_KEY, new HashSet<String>());
    }

    /**
     * Resets by writing an empty set rather than removing the key; always returns true.
     */
    @Override
    public boolean clear() {
        secureStore.edit().putStringSet(TUTORIAL_VERSIONS_KEY, new HashSet<String>()).apply();
        return true;
    }

    @Override
    public boolean hasLatestTutorialVersion() {
        Set<String> tutorialVersions = getTutorialVersions();
        boolean hasLatestTutorialVersion = false;
        for (String version : tutorialVersions) {
            // Matching ignores case and skips null entries; the first match ends the scan.
            if (version != null && version.equalsIgnoreCase("2.52")) {
                hasLatestTutorialVersion = true;
                break;
            }
        }
        return hasLatestTutorialVersion;
    }

    @Override
    public boolean isShown(TemplateType templateType) {
        return secureStore.getBoolean(templateType.name(), false);
    }

    @Override
    public void markLatestTutorialVersion() {
        // Reads the current set, adds the fixed version and writes the whole set back; adding a
        // version that is already present leaves the set unchanged.
        Set<String> currentTutorialVersions = getTutorialVersions();
        currentTutorialVersions.add("2.52");
        secureStore.edit().putStringSet(TUTORIAL_VERSIONS_KEY, currentTutorialVersions).apply();
    }

    @Override
    public void setCurrentVersion(int currentVersion) {
        secureStore.edit().putInt(CURRENT_VERSIONS_KEY, currentVersion).apply();
    }

    @Override
    public boolean isVersionAtLeast(int atLeast) {
        // Example: a stored 5 with atLeast 3 gives true, and a stored 2 gives false. An atLeast of
        // 0 or less always gives false, even when nothing was stored and the default 0 is read.
        int currentVersion = secureStore.getInt(CURRENT_VERSIONS_KEY, 0);
        return atLeast > 0 && currentVersion >= atLeast;
    }

    @Override
    public void setShown(TemplateType templateType, Boolean status) {
        secureStore.edit().putBoolean(templateType.name(), status).apply();
    }

    @Override
    public void markShown(TemplateType templateType) {
        secureStore.edit().putBoolean(templateType.name(), true).apply();
    }
}
