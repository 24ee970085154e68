/*
 * Realm-stored record keyed by a user id that holds a list of token records. Every public getter
 * and setter goes through the realmGet$/realmSet$ methods, so Realm's generated proxy can step in
 * for managed instances. getTokensModel copies the stored tokens into plain TokenData objects for
 * callers.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ixrerex_app_model_PayWalletRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@RealmClass
public class PayWalletRealm implements RealmKeyedModel, Serializable, com_ixrerex_app_model_PayWalletRealmRealmProxyInterface {
    @PrimaryKey
    @SerializedName("userId")
    private String userId;

    @SerializedName("tokens")
    private RealmList<TokenDataRealm> tokens;

    public PayWalletRealm() {
        // A managed proxy needs its object context injected before the setter below runs, because
        // that setter is routed through the proxy.
        if(this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The primary key starts as an empty string rather than null.
        realmSet$userId("");
    }

    @Override
    public String getKey() {
        return realmGet$userId();
    }

    public RealmList<TokenDataRealm> getTokens() {
        return realmGet$tokens();
    }

    /**
     * Builds a fresh list in stored order, copying the card id, token reference id and status of
     * each token into a new TokenData.
     */
    public List<TokenData> getTokensModel() {
        List<TokenData> tokensOut = new ArrayList<>();
        for (TokenDataRealm tokenRealm : (RealmList<TokenDataRealm>) realmGet$tokens()) {
            TokenData tokenModel = new TokenData(tokenRealm.getCardId(), tokenRealm.getTokenReferenceId(), tokenRealm.getTokenStatus());
            tokensOut.add(tokenModel);
        }
        return tokensOut;
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setTokens(RealmList<TokenDataRealm> tokens) {
        realmSet$tokens(tokens);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Must stay equal to the name of the primary-key field declared above, whose value getKey
     * returns.
     */
    @Override
    public String getKeyField() {
        return "userId";
    }

    @Override
    public String updateQueryFilter() {
        return null;
    }

    @Override
    public RealmList realmGet$tokens() {
        return this.tokens;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$tokens(RealmList tokens) {
        this.tokens = tokens;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }
}
