/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.WalletRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_WalletRealmRealmProxyInterface {
    public String realmGet$userId();
    public float realmGet$collectedMoneyBack();
    public float realmGet$paidMoneyBack();
    public RealmList realmGet$cards();
    public RealmList realmGet$otherCards();
    public boolean realmGet$enableCreditCardOrder();
    public void realmSet$cards(RealmList cards);
    public void realmSet$userId(String userId);
    public void realmSet$collectedMoneyBack(float collectedMoneyBack);
    public void realmSet$paidMoneyBack(float paidMoneyBack);
    public void realmSet$otherCards(RealmList otherCards);
    public void realmSet$enableCreditCardOrder(boolean enableCreditCardOrder);
}
