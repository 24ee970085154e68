/*
 * Single-method callback that handleTabSelected in BaseActivity calls with the chosen tab's item
 * id.
 */
package com.ixrerex.app.core;

@FunctionalInterface
public interface OnTabSelectedListener {
    void onTabSelected(int itemId);
}
