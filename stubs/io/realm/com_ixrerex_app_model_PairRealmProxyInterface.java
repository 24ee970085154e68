/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.Pair, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_PairRealmProxyInterface {
    public String realmGet$key();
    public String realmGet$value();
    public void realmSet$key(String key);
    public void realmSet$value(String value);
}
