/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.statements.Statement, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_statements_StatementRealmProxyInterface {
    public String realmGet$address();
    public double realmGet$amount();
    public String realmGet$cardFilter();
    public String realmGet$category();
    public String realmGet$currency();
    public String realmGet$date();
    public boolean realmGet$debit();
    public String realmGet$desc();
    public double realmGet$fee();
    public String realmGet$filter();
    public String realmGet$id();
    public boolean realmGet$online();
    public String realmGet$timestamp();
    public String realmGet$uuid();
    public void realmSet$address(String value);
    public void realmSet$amount(double value);
    public void realmSet$cardFilter(String value);
    public void realmSet$category(String value);
    public void realmSet$currency(String value);
    public void realmSet$date(String value);
    public void realmSet$debit(boolean value);
    public void realmSet$desc(String value);
    public void realmSet$fee(double value);
    public void realmSet$filter(String value);
    public void realmSet$id(String value);
    public void realmSet$online(boolean value);
    public void realmSet$timestamp(String value);
    public void realmSet$uuid(String value);
}
