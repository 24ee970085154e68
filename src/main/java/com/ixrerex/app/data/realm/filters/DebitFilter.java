/*
 * Restricts a Realm query over Statement to rows whose debit field equals true.
 */
package com.ixrerex.app.data.realm.filters;

import com.ixrerex.app.model.statements.Statement;
import com.ixrerex.app.communal.listener.QueryModifier;

import io.realm.RealmQuery;

public class DebitFilter implements QueryModifier<RealmQuery<Statement>> {

    public DebitFilter() {
    }

    @Override
    public void apply(RealmQuery<Statement> query) {
        query.equalTo("debit", Boolean.TRUE);
    }
}
