/*
 * Pairs one utility payment history entry with a visibility flag that callers can toggle.
 */
package com.ixrerex.app.model;

import com.ixrerex.app.model.history.UtilityPayHistory;

public class CommunalHistoryContainer {
    private UtilityPayHistory history;
    /**
     * The only constructor overwrites this initializer, so the flag always starts at the value
     * passed in.
     */
    private boolean isVisible = false;

    public CommunalHistoryContainer(UtilityPayHistory history, boolean isVisible) {
        this.history = history;
        this.isVisible = isVisible;
    }

    public UtilityPayHistory getHistory() {
        return history;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
