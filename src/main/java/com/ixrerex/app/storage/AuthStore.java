/*
 * Contract for storing login credentials, the deep-link URL and data, and requisites data;
 * SecureAuthStore implements it over an encrypted preference store.
 */
package com.ixrerex.app.storage;

public interface AuthStore {
    void clear();

    String getDeepLinkData();

    String getDeepLinkUrl();

    void setDeepLinkUrl(String url);

    void setDeepLinkData(String data);

    String getPhoneNumber();

    void setPhoneNumber(String phoneNumber);

    String getPassword();

    void setPassword(String password);

    void setRequisitesData(String mDeepLink);

    String getRequisitesData();

    void resetCredentials();
}
