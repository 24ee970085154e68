/*
 * The stored form of a statement transaction. StatementItemKontainer.toRealm builds it from a card
 * uid and a StatementResponse, and toContainer rebuilds that pair when the record is read back.
 * Its RealmKeyedModel methods give id as the key field and its string form as the key.
 */
package com.ixrerex.app.model.realm;

import com.ixrerex.app.api.response.statement.StatementResponse;
import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A statement transaction as it is stored, keyed by its id, with the uid of its card (cardUid,
 * which the statement filter matches).
 */
@RealmClass
public class StatmentRealm implements RealmKeyedModel {
    @PrimaryKey
    private long id;
    private String cardUid;
    private long date;
    private String mcc;
    private String reference;
    private String description;
    private Double amount;
    private String currency;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads records.
     */
    public StatmentRealm() {
    }

    public StatmentRealm(String cardUid, StatementResponse statement) {
        // A statement with a null id gets 0, so toContainer later hands back id 0 rather than
        // null.
        this.id = statement.getId() == null ? 0L : statement.getId();
        this.cardUid = cardUid;
        this.date = statement.getDate();
        this.mcc = statement.getMcc();
        this.reference = statement.getReference();
        this.description = statement.getDescription();
        this.amount = statement.getAmount();
        this.currency = statement.getCurrency();
    }

    public long getId() {
        return id;
    }

    public String getCardUid() {
        return cardUid;
    }

    public StatementItemKontainer toContainer() {
        // The arguments go in the order date, mcc, reference, description, amount, currency and
        // id, and this order must match StatementResponse's constructor.
        return new StatementItemKontainer(cardUid,
                new StatementResponse(date, mcc, reference, description, amount, currency, id));
    }

    @Override
    public String getKeyField() {
        return "id";
    }

    @Override
    public String getKey() {
        // The key is the id as text, for example 42 becomes "42".
        return String.valueOf(id);
    }

    @Override
    public String updateQueryFilter() {
        return null;
    }
}
