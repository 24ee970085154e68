/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.Wallet, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_WalletRealmProxyInterface {
    public RealmList realmGet$cards();
    public float realmGet$collectedMoneyBack();
    public boolean realmGet$enableCreditCardOrder();
    public RealmList realmGet$otherCards();
    public float realmGet$paidMoneyBack();
    public String realmGet$userId();
    public void realmSet$cards(RealmList cards);
    public void realmSet$collectedMoneyBack(float collectedMoneyBack);
    public void realmSet$enableCreditCardOrder(boolean enableCreditCardOrder);
    public void realmSet$otherCards(RealmList otherCards);
    public void realmSet$paidMoneyBack(float paidMoneyBack);
    public void realmSet$userId(String userId);
}
