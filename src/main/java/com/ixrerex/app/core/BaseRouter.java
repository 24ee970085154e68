/*
 * Lets a host activity decide whether back navigation is allowed.
 */
package com.ixrerex.app.core;

public interface BaseRouter {

    int ROUTE_MAIN = 1;
    int ROUTE_SECOND = 10;
    int ROUTE_THIRD = 11;
    int ROUTE_FOURTH = 12;
    int ROUTE_FIFTH = 13;

    boolean canGoBack();
}
