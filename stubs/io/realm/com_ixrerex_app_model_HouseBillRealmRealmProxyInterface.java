/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.HouseBillRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_HouseBillRealmRealmProxyInterface {
    public String realmGet$id();
    public RealmList realmGet$fields();
    public void realmSet$id(String id);
    public void realmSet$fields(RealmList newFields);
}
