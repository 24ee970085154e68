/*
 * Holds an OAuth token reply: access, refresh and type strings, the scope and a lifetime in
 * seconds. expiresAt starts at 0 and is set only by calculateExpiresAt or setExpiresAt, so
 * calculateExpiresAt must run after parsing for expiry checks to work. isExpired then compares the
 * current clock with that absolute epoch-millisecond deadline.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class OAuthToken {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;
    /**
     * token expiration time in seconds
     */
    @SerializedName("expires_in")
    private long expiresIn;

    @SerializedName("scope")
    private String scope;

    /**
     * 0 means no deadline is known, and isExpired treats it as not expired.
     */
    private long expiresAt = 0;

    /**
     * Deadline = now + expiresIn * 1000 ms; for example, expiresIn 3600 at time T gives T +
     * 3,600,000. A zero or negative lifetime leaves the previous expiresAt untouched.
     */
    public void calculateExpiresAt() {
        if (expiresIn > 0) {
            setExpiresAt(Calendar.getInstance().getTimeInMillis() + expiresIn * 1000);
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    /**
     * Covers the five reply fields but not expiresAt, so two tokens with different computed
     * deadlines still compare equal; hashCode mirrors this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OAuthToken oAuthToken = (OAuthToken) o;

        if (expiresIn != oAuthToken.expiresIn) return false;
        if (accessToken != null ? !accessToken.equals(oAuthToken.accessToken) : oAuthToken.accessToken != null)
            return false;
        if (tokenType != null ? !tokenType.equals(oAuthToken.tokenType) : oAuthToken.tokenType != null)
            return false;
        if (refreshToken != null ? !refreshToken.equals(oAuthToken.refreshToken) : oAuthToken.refreshToken != null)
            return false;
        return scope != null ? scope.equals(oAuthToken.scope) : oAuthToken.scope == null;

    }

    public long getExpiresAt() {
        return expiresAt;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * @return true if token is expired or false if not, Is use local method for detection whether token is expired or not
     */
    public boolean isExpired() {
        // Only a time strictly later than the deadline counts as expired; at exactly expiresAt the
        // token is still valid.
        if (expiresAt != 0 && Calendar.getInstance().getTimeInMillis() > expiresAt) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = accessToken != null ? accessToken.hashCode() : 0;
        result = 31 * result + (tokenType != null ? tokenType.hashCode() : 0);
        result = 31 * result + (refreshToken != null ? refreshToken.hashCode() : 0);
        // Folds the 64-bit expiresIn into an int by XOR of its high and low halves.
        result = 31 * result + (int) (expiresIn ^ (expiresIn >>> 32));
        result = 31 * result + (scope != null ? scope.hashCode() : 0);
        return result;
    }

    /**
     * Checks only for null, not for an empty string.
     */
    public boolean hasAccessToken() {
        return this.accessToken != null;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}
