/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.NotificationRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_NotificationRealmRealmProxyInterface {
    public String realmGet$balance();
    public String realmGet$balanceCurrency();
    public String realmGet$body();
    public String realmGet$bodyShort();
    public String realmGet$cardMask();
    public String realmGet$creditLimit();
    public String realmGet$creditLimitCurrency();
    public String realmGet$dateTime();
    public String realmGet$details();
    public String realmGet$messageId();
    public String realmGet$sessionId();
    public String realmGet$summary();
    public String realmGet$tail();
    public String realmGet$timestamp();
    public String realmGet$title();
    public String realmGet$transactionalSum();
    public String realmGet$transactionalSumCurrency();
    public String realmGet$type();
    public void realmSet$balance(String balance);
    public void realmSet$balanceCurrency(String balanceCurrency);
    public void realmSet$body(String body);
    public void realmSet$bodyShort(String bodyShort);
    public void realmSet$cardMask(String cardMask);
    public void realmSet$creditLimit(String creditLimit);
    public void realmSet$creditLimitCurrency(String creditLimitCurrency);
    public void realmSet$dateTime(String dateTime);
    public void realmSet$details(String details);
    public void realmSet$messageId(String messageId);
    public void realmSet$sessionId(String sessionId);
    public void realmSet$summary(String summary);
    public void realmSet$tail(String tail);
    public void realmSet$timestamp(String timestamp);
    public void realmSet$title(String title);
    public void realmSet$transactionalSum(String transactionalSum);
    public void realmSet$transactionalSumCurrency(String transactionalSumCurrency);
    public void realmSet$type(String type);
}
