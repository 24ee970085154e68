/*
 * Stands in for Realm 10.11.1: the proxy interface that Realm's annotation processor generates for
 * com.ixrerex.app.model.HouseRealm, with the accessors that class implements.
 */
package io.realm;

public interface com_ixrerex_app_model_HouseRealmRealmProxyInterface {
    public boolean realmGet$addedByUser();
    public RealmList realmGet$bills();
    public String realmGet$city();
    public String realmGet$country();
    public String realmGet$county();
    public String realmGet$flatId();
    public String realmGet$flatNumber();
    public String realmGet$houseNumber();
    public Long realmGet$lastUpdate();
    public String realmGet$postalIndex();
    public String realmGet$province();
    public String realmGet$street();
    public String realmGet$temporaryResidence();
    public String realmGet$uid();
    public void realmSet$addedByUser(boolean addedByUser);
    public void realmSet$bills(RealmList bills);
    public void realmSet$city(String city);
    public void realmSet$country(String country);
    public void realmSet$county(String county);
    public void realmSet$flatId(String flatId);
    public void realmSet$flatNumber(String flatNumber);
    public void realmSet$houseNumber(String houseNumber);
    public void realmSet$lastUpdate(Long lastUpdate);
    public void realmSet$postalIndex(String postalIndex);
    public void realmSet$province(String province);
    public void realmSet$street(String street);
    public void realmSet$temporaryResidence(String temporaryResidence);
    public void realmSet$uid(String uid);
}
