/*
 * Callback that narrows or alters a query object of type Q in place.
 */
package com.ixrerex.app.communal.listener;

public interface QueryModifier<Q> {
    void apply(Q query);
}
