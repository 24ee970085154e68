/*
 * Narrows a Realm query over Statement to rows whose id field equals the string passed at
 * construction.
 */
package com.ixrerex.app.data.realm.filters;

import com.ixrerex.app.model.statements.Statement;
import com.ixrerex.app.communal.listener.QueryModifier;

import io.realm.RealmQuery;

public class IdFilter implements QueryModifier<RealmQuery<Statement>> {

    private final String id;

    public IdFilter(String id) {
        this.id = id;
    }

    @Override
    public void apply(RealmQuery<Statement> query) {
        query.equalTo("id", id);
    }
}
