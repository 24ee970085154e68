/*
 * Adds no condition, so the Realm query is left as given wherever a QueryModifier is required but
 * no filtering is wanted.
 */
package com.ixrerex.app.data.realm.filters;

import com.ixrerex.app.communal.listener.QueryModifier;

import io.realm.RealmQuery;
import io.realm.RealmModel;

public class EmptyFilter<T extends RealmModel> implements QueryModifier<RealmQuery<T>> {

    public EmptyFilter() {
    }

    @Override
    public void apply(RealmQuery<T> query) {
    }
}
