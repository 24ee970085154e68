/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.FieldBillRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_FieldBillRealmRealmProxyInterface {
    public String realmGet$caption();
    public String realmGet$id();
    public String realmGet$inputMask();
    public String realmGet$invisible();
    public String realmGet$items();
    public String realmGet$mandatory();
    public String realmGet$name();
    public String realmGet$ordering();
    public String realmGet$owner();
    public String realmGet$readonly();
    public String realmGet$regex();
    public String realmGet$type();
    public String realmGet$value();
    public void realmSet$caption(String value);
    public void realmSet$id(String value);
    public void realmSet$inputMask(String value);
    public void realmSet$invisible(String value);
    public void realmSet$items(String value);
    public void realmSet$mandatory(String value);
    public void realmSet$name(String value);
    public void realmSet$ordering(String value);
    public void realmSet$owner(String value);
    public void realmSet$readonly(String value);
    public void realmSet$regex(String value);
    public void realmSet$type(String value);
    public void realmSet$value(String value);
}
