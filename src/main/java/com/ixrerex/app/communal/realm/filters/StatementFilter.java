/*
 * Adds a condition to a Realm query on StatmentRealm so that it keeps only the rows whose cardUid
 * field equals the card id given at construction.
 */
package com.ixrerex.app.communal.realm.filters;

import com.ixrerex.app.communal.listener.QueryModifier;
import com.ixrerex.app.model.realm.StatmentRealm;

import io.realm.RealmQuery;

/**
 * Keeps the statement rows of one card.
 */
public class StatementFilter implements QueryModifier<RealmQuery<StatmentRealm>> {
    private final String cardUid;

    public StatementFilter(String cardUid) {
        this.cardUid = cardUid;
    }

    @Override
    public void apply(RealmQuery<StatmentRealm> query) {
        // Realm combines this condition by AND with any other conditions already on the same
        // query.
        query.equalTo("cardUid", cardUid);
    }
}
