/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.CurrencyRate, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_CurrencyRateRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$currA();
    public String realmGet$currB();
    public String realmGet$date();
    public Float realmGet$rate();
    public String realmGet$type();
    public void realmSet$code(String value);
    public void realmSet$currA(String value);
    public void realmSet$currB(String value);
    public void realmSet$date(String value);
    public void realmSet$rate(Float value);
    public void realmSet$type(String value);
}
