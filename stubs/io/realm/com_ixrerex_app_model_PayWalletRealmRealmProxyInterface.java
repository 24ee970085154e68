/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.PayWalletRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_PayWalletRealmRealmProxyInterface {
    public RealmList realmGet$tokens();
    public String realmGet$userId();
    public void realmSet$tokens(RealmList tokens);
    public void realmSet$userId(String userId);
}
