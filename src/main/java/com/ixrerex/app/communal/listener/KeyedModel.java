/*
 * Supplies a model's key value and the name of its key field.
 */
package com.ixrerex.app.communal.listener;

public interface KeyedModel {
    String getKeyField();

    String getKey();
}
