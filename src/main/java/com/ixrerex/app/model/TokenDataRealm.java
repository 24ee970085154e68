/*
 * Realm-stored form of a token record. Its key is cardId, and this class has no tap-and-pay flag
 * or setters.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class TokenDataRealm implements RealmKeyedModel,Serializable {

    @SerializedName("tokenStatus")
    private String tokenStatus;

    @SerializedName("tokenReferenceId")
    private String tokenReferenceId;
    @SerializedName("cardId")
    private String cardId;

    /**
     * Realm model classes need a public no-argument constructor in order to create instances.
     */
    public TokenDataRealm() {
    }

    public String getCardId() {
        return cardId;
    }

    /**
     * getKey and getKeyField must stay in step: the value returned is cardId, and the field name
     * given is "cardId". updateQueryFilter returns null rather than a filter string.
     */
    @Override
    public String getKey() {
        return cardId;
    }

    @Override
    public String getKeyField() {
        return "cardId";
    }

    @Override
    public String updateQueryFilter() {
        return null;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public String getTokenStatus() {
        return tokenStatus;
    }

    public TokenDataRealm(String cardId, String tokenReferenceId, String tokenStatus) {
        this.cardId = cardId;
        this.tokenReferenceId = tokenReferenceId;
        this.tokenStatus = tokenStatus;
    }

}
