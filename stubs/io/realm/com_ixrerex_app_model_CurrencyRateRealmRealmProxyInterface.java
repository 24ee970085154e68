/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.CurrencyRateRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_CurrencyRateRealmRealmProxyInterface {
    public String realmGet$createdAt();
    public String realmGet$currency();
    public String realmGet$currencyCod();
    public String realmGet$date();
    public double realmGet$id();
    public float realmGet$purchaseRate();
    public float realmGet$sellingRate();
    public String realmGet$unit();
    public String realmGet$updatedAt();
    public double realmGet$userId();
    public void realmSet$createdAt(String value);
    public void realmSet$currency(String value);
    public void realmSet$currencyCod(String value);
    public void realmSet$date(String value);
    public void realmSet$id(double value);
    public void realmSet$purchaseRate(float value);
    public void realmSet$sellingRate(float value);
    public void realmSet$unit(String value);
    public void realmSet$updatedAt(String value);
    public void realmSet$userId(double value);
}
