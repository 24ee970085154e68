/*
 * Pairs a card uid with one statement entry so both can be passed around as one serializable
 * value; toRealm turns it into the stored StatmentRealm, and StatmentRealm.toContainer turns a
 * stored record back into this pair.
 */
package com.ixrerex.app.model;

import com.ixrerex.app.api.response.statement.StatementResponse;
import com.ixrerex.app.model.realm.StatmentRealm;

import java.io.Serializable;

/**
 * A statement transaction together with the uid of the card it belongs to.
 */
public class StatementItemKontainer implements Serializable {
    private final String uid;
    private final StatementResponse statement;

    public StatementItemKontainer(String uid, StatementResponse statement) {
        this.uid = uid;
        this.statement = statement;
    }

    public String getUid() {
        return uid;
    }

    public StatementResponse getStatement() {
        return statement;
    }

    /**
     * The stored record copies the statement's fields, and a statement with no id is stored with
     * id 0.
     */
    public StatmentRealm toRealm() {
        return new StatmentRealm(uid, statement);
    }
}
