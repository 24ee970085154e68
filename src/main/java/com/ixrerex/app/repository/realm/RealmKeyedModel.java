package com.ixrerex.app.repository.realm;

import com.ixrerex.app.communal.listener.KeyedModel;
import com.ixrerex.app.communal.listener.QueryFilterable;

import io.realm.i1;

/**
 * Stored types must supply a key for lookups and a text for TextContainsFilter.
 */
public interface RealmKeyedModel extends i1, KeyedModel, QueryFilterable {

}
