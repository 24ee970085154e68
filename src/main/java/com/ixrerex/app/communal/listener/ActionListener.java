/*
 * Callback with no arguments, called once an action has completed.
 */
package com.ixrerex.app.communal.listener;

public interface ActionListener {

    void onDone();
}
