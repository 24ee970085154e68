/*
 * Holds a user's wallet tokens as parsed by Gson and converts them into Realm token objects on
 * demand.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.List;

public class PayWallet {
    /**
     * Stays an empty string when the JSON has no "userId" key and the no-arg constructor is used.
     */
    @SerializedName("userId")
    private String userId = "";
    @SerializedName("tokens")
    private List<TokenData> tokens;

    public PayWallet() {
    }

    public String getUserId() {
        return userId;
    }

    public List<TokenData> getTokens() {
        return tokens;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTokens(List<TokenData> tokens) {
        this.tokens = tokens;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PayWallet payWallet = (PayWallet) o;

        if (userId != null ? !userId.equals(payWallet.userId) : payWallet.userId != null)
            return false;
        // Compares the token lists with List.equals, element by element and in order.
        return tokens != null ? tokens.equals(payWallet.tokens) : payWallet.tokens == null;
    }

    @Override
    public int hashCode() {
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (tokens != null ? tokens.hashCode() : 0);
        return result;
    }

    public PayWallet(String userId, List<TokenData> tokens) {
        this.userId = userId;
        this.tokens = tokens;
    }

    /**
     * Builds a new unmanaged RealmList on every call, with one TokenDataRealm per token, copying
     * cardId, tokenReferenceId and tokenStatus in list order. tokens must be set beforehand,
     * because the loop iterates it directly.
     */
    public RealmList<TokenDataRealm> getTokensRealm() {
        RealmList<TokenDataRealm> arr =  new RealmList<>();
        for (TokenData t: tokens){
            arr.add(new TokenDataRealm(t.getCardId(), t.getTokenReferenceId(), t.getTokenStatus()));
        }
        return arr;
    }

}
