/*
 * Realm model type that also supplies a key and a search filter string.
 */
package com.ixrerex.app.repository.realm;

import com.ixrerex.app.communal.listener.KeyedModel;
import com.ixrerex.app.communal.listener.QueryFilterable;

import io.realm.RealmModel;

public interface RealmKeyedModel extends RealmModel, KeyedModel, QueryFilterable {

}
