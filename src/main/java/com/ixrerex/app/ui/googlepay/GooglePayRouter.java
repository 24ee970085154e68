/*
 * Navigation that the hosting activity offers its Google Pay fragments: go back or close the
 * screen.
 */
package com.ixrerex.app.ui.googlepay;

import com.ixrerex.app.core.BaseRouter;

public interface GooglePayRouter extends BaseRouter {
    void goBack();
    void closeScreen();
}
