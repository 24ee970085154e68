/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.statements.Original, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_statements_OriginalRealmProxyInterface {
    public double realmGet$amt();
    public int realmGet$ccy();
    public String realmGet$country();
    public double realmGet$rate();
    public void realmSet$amt(double value);
    public void realmSet$ccy(int value);
    public void realmSet$country(String value);
    public void realmSet$rate(double value);
}
