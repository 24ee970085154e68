/*
 * Contract for tracking tutorial versions, a numeric current version and per-TemplateType shown
 * flags, implemented by SecureTutorialVersionStore.
 */
package com.ixrerex.app.storage;

import com.ixrerex.app.core.network.SecureClientConfigurator.TemplateType;

public interface TutorialVersionStore {
    boolean isShown(TemplateType type);

    boolean clear();

    boolean hasLatestTutorialVersion();

    boolean isVersionAtLeast(int atLeast);

    void markLatestTutorialVersion();

    void setCurrentVersion(int currentVersion);

    void setShown(TemplateType templateType, Boolean status);

    void markShown(TemplateType templateType);
}
