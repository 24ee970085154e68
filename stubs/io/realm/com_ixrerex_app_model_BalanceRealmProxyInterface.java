/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.Balance, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_BalanceRealmProxyInterface {
    public double realmGet$balance();
    public float realmGet$collectedMoneyBack();
    public double realmGet$credit();
    public float realmGet$paidMoneyBack();
    public double realmGet$personal();
    public String realmGet$uid();
    public void realmSet$balance(double value);
    public void realmSet$collectedMoneyBack(float value);
    public void realmSet$credit(double value);
    public void realmSet$paidMoneyBack(float value);
    public void realmSet$personal(double value);
    public void realmSet$uid(String value);
}
