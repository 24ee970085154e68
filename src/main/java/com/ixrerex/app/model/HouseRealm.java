/*
 * Realm-stored form of a dwelling that mirrors House, but keeps the bills in a RealmList of
 * HouseBillRealm, stores addedByUser as a primitive and adds a lastUpdate time. Every public
 * getter and setter goes through the realmGet$/realmSet$ methods of the proxy interface, so a
 * RealmObjectProxy subclass, which the constructor checks for, can replace plain field access.
 * equals and hashCode cover every stored field, and getKey/getKeyField expose the uid primary key
 * to RealmKeyedModel callers.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.repository.realm.RealmKeyedModel;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ixrerex_app_model_HouseRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

/**
 * The raw RealmList in the realmGet$/realmSet$ signatures would otherwise raise unchecked and
 * raw-type warnings where the typed getters and setters pass it on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
@RealmClass
public class HouseRealm implements RealmKeyedModel, com_ixrerex_app_model_HouseRealmRealmProxyInterface {
    // A null or empty part yields ""; any other part is followed by ", " unless last is true.
    private String concatAddress(String field, boolean last) {
        String result = "";
        if (field != null && !field.isEmpty()) {
            result = field + (last ? "" : ", ");
        }
        return result;
    }

    // Gson key "uid" and Realm primary key. getKeyField returns this field's name as a string, so
    // both must change together.
    @SerializedName("uid") @PrimaryKey private String uid;
    // Filled from the JSON key "forms", the same key House uses for its bill list.
    @SerializedName("forms") RealmList<HouseBillRealm> bills;
    @SerializedName("province") private String province;
    @SerializedName("county") private String county;
    @SerializedName("city") private String city;
    @SerializedName("postalIndex") private String postalIndex;
    @SerializedName("street") private String street;
    @SerializedName("houseNumber") private String houseNumber;
    @SerializedName("flatNumber") private String flatNumber;
    @SerializedName("flat_id") private String flatId;
    @SerializedName("country") private String country;
    @SerializedName("temporaryResidence") private String temporaryResidence;
    // Primitive, so it reads false when never set, whereas House keeps a Boolean that can be null.
    @SerializedName("addedByUser") private boolean addedByUser;
    // House has no such field. equals and hashCode include it, so two copies that differ only in
    // this time are unequal.
    @SerializedName("lastUpdate") private Long lastUpdate;

    public HouseRealm() {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Compares the primitive addedByUser with != first, then each object field null-safely: a pair
    // matches when both are null or equals holds. The bill lists are compared with
    // RealmList.equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        HouseRealm houseRealm = (HouseRealm) o;

        if (this.realmGet$addedByUser() != houseRealm.realmGet$addedByUser()) return false;
        if (this.realmGet$uid() != null ? !this.realmGet$uid().equals(houseRealm.realmGet$uid()) : houseRealm.realmGet$uid() != null)
            return false;
        if (this.realmGet$bills() != null ? !this.realmGet$bills().equals(houseRealm.realmGet$bills()) : houseRealm.realmGet$bills() != null)
            return false;
        if (this.realmGet$province() != null ? !this.realmGet$province().equals(houseRealm.realmGet$province()) : houseRealm.realmGet$province() != null)
            return false;
        if (this.realmGet$county() != null ? !this.realmGet$county().equals(houseRealm.realmGet$county()) : houseRealm.realmGet$county() != null)
            return false;
        if (this.realmGet$city() != null ? !this.realmGet$city().equals(houseRealm.realmGet$city()) : houseRealm.realmGet$city() != null)
            return false;
        if (this.realmGet$postalIndex() != null ? !this.realmGet$postalIndex().equals(houseRealm.realmGet$postalIndex()) : houseRealm.realmGet$postalIndex() != null)
            return false;
        if (this.realmGet$street() != null ? !this.realmGet$street().equals(houseRealm.realmGet$street()) : houseRealm.realmGet$street() != null)
            return false;
        if (this.realmGet$houseNumber() != null ? !this.realmGet$houseNumber().equals(houseRealm.realmGet$houseNumber()) : houseRealm.realmGet$houseNumber() != null)
            return false;
        if (this.realmGet$flatNumber() != null ? !this.realmGet$flatNumber().equals(houseRealm.realmGet$flatNumber()) : houseRealm.realmGet$flatNumber() != null)
            return false;
        if (this.realmGet$flatId() != null ? !this.realmGet$flatId().equals(houseRealm.realmGet$flatId()) : houseRealm.realmGet$flatId() != null)
            return false;
        if (this.realmGet$country() != null ? !this.realmGet$country().equals(houseRealm.realmGet$country()) : houseRealm.realmGet$country() != null)
            return false;
        if (this.realmGet$temporaryResidence() != null ? !this.realmGet$temporaryResidence().equals(houseRealm.realmGet$temporaryResidence()) : houseRealm.realmGet$temporaryResidence() != null)
            return false;
        return this.realmGet$lastUpdate() != null ? this.realmGet$lastUpdate().equals(houseRealm.realmGet$lastUpdate()) : houseRealm.realmGet$lastUpdate() == null;
    }

    // Unlike House.getAddress, trim() is called on each non-null part, and a null part is left
    // out like an empty one. Only flatNumber is added as last,
    // so "Kyiv", "Main", "5", "12" gives "Kyiv, Main, 5, 12". A part that is empty after trimming
    // is left out together with its separator.
    public String getAddress() {
        // When flatNumber is null or blank, the house number keeps its separator, so "Kyiv",
        // "Main" and "5" with no flat give "Kyiv, Main, 5, ".
        String res = concatAddress(this.realmGet$city() == null ? null : this.realmGet$city().trim(), false)
                + concatAddress(this.realmGet$street() == null ? null : this.realmGet$street().trim(), false)
                + concatAddress(this.realmGet$houseNumber() == null ? null : this.realmGet$houseNumber().trim(), false)
                + concatAddress(this.realmGet$flatNumber() == null ? null : this.realmGet$flatNumber().trim(), true);
        return res;
    }

    // Returns the list held by realmGet$bills, not a copy, so changes made through it affect this
    // object.
    public RealmList<HouseBillRealm> getBills() {
        return this.realmGet$bills();
    }

    public String getCity() {
        return this.realmGet$city();
    }

    public String getCountry() {
        return this.realmGet$country();
    }

    public String getCounty() {
        return this.realmGet$county();
    }

    public String getFlatId() {
        return this.realmGet$flatId();
    }

    public String getFlatNumber() {
        return this.realmGet$flatNumber();
    }

    public String getHouseNumber() {
        return this.realmGet$houseNumber();
    }

    // Returns the primary key value; it pairs with the field name from getKeyField.
    @Override
    public String getKey() {
        return this.realmGet$uid();
    }

    @Override
    public String getKeyField() {
        return "uid";
    }

    // Boxed Long, so it is null when no time was set; no unit or format is enforced here.
    public Long getLastUpdate() {
        return this.realmGet$lastUpdate();
    }

    public String getPostalIndex() {
        return this.realmGet$postalIndex();
    }

    public String getProvince() {
        return this.realmGet$province();
    }

    public String getStreet() {
        return this.realmGet$street();
    }

    public String getTemporaryResidence() {
        return this.realmGet$temporaryResidence();
    }

    public String getUid() {
        return this.realmGet$uid();
    }

    // Mixes the same fields as equals with the 31 * result + part pattern, counting addedByUser as
    // 1 or 0, so objects equal by equals get the same hash.
    @Override
    public int hashCode() {
        int result = this.realmGet$uid() != null ? this.realmGet$uid().hashCode() : 0;
        result = 31 * result + (this.realmGet$bills() != null ? this.realmGet$bills().hashCode() : 0);
        result = 31 * result + (this.realmGet$province() != null ? this.realmGet$province().hashCode() : 0);
        result = 31 * result + (this.realmGet$county() != null ? this.realmGet$county().hashCode() : 0);
        result = 31 * result + (this.realmGet$city() != null ? this.realmGet$city().hashCode() : 0);
        result = 31 * result + (this.realmGet$postalIndex() != null ? this.realmGet$postalIndex().hashCode() : 0);
        result = 31 * result + (this.realmGet$street() != null ? this.realmGet$street().hashCode() : 0);
        result = 31 * result + (this.realmGet$houseNumber() != null ? this.realmGet$houseNumber().hashCode() : 0);
        result = 31 * result + (this.realmGet$flatNumber() != null ? this.realmGet$flatNumber().hashCode() : 0);
        result = 31 * result + (this.realmGet$flatId() != null ? this.realmGet$flatId().hashCode() : 0);
        result = 31 * result + (this.realmGet$country() != null ? this.realmGet$country().hashCode() : 0);
        result = 31 * result + (this.realmGet$temporaryResidence() != null ? this.realmGet$temporaryResidence().hashCode() : 0);
        result = 31 * result + (this.realmGet$addedByUser() ? 1 : 0);
        result = 31 * result + (this.realmGet$lastUpdate() != null ? this.realmGet$lastUpdate().hashCode() : 0);
        return result;
    }

    public boolean isAddedByUser() {
        return this.realmGet$addedByUser();
    }

    // Same rule as House.isPaymentPossible: true only for a non-null, non-empty bill list.
    public boolean isPaymentPossible() {
        return getBills() != null && !getBills().isEmpty();
    }

    // Here the realmGet$ methods read the plain fields directly. The public getters call these
    // methods instead of the fields, so an overriding subclass supplies the value.
    @Override
    public boolean realmGet$addedByUser() {
        return this.addedByUser;
    }

    @Override
    public RealmList realmGet$bills() {
        return this.bills;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public String realmGet$country() {
        return this.country;
    }

    @Override
    public String realmGet$county() {
        return this.county;
    }

    @Override
    public String realmGet$flatId() {
        return this.flatId;
    }

    @Override
    public String realmGet$flatNumber() {
        return this.flatNumber;
    }

    @Override
    public String realmGet$houseNumber() {
        return this.houseNumber;
    }

    @Override
    public Long realmGet$lastUpdate() {
        return this.lastUpdate;
    }

    @Override
    public String realmGet$postalIndex() {
        return this.postalIndex;
    }

    @Override
    public String realmGet$province() {
        return this.province;
    }

    @Override
    public String realmGet$street() {
        return this.street;
    }

    @Override
    public String realmGet$temporaryResidence() {
        return this.temporaryResidence;
    }

    @Override
    public String realmGet$uid() {
        return this.uid;
    }

    // Plain field writes here; the public setters below delegate to these methods.
    @Override
    public void realmSet$addedByUser(boolean addedByUser) {
        this.addedByUser = addedByUser;
    }

    @Override
    public void realmSet$bills(RealmList bills) {
        this.bills = bills;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$county(String county) {
        this.county = county;
    }

    @Override
    public void realmSet$flatId(String flatId) {
        this.flatId = flatId;
    }

    @Override
    public void realmSet$flatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    @Override
    public void realmSet$houseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    @Override
    public void realmSet$lastUpdate(Long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public void realmSet$postalIndex(String postalIndex) {
        this.postalIndex = postalIndex;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$street(String street) {
        this.street = street;
    }

    @Override
    public void realmSet$temporaryResidence(String temporaryResidence) {
        this.temporaryResidence = temporaryResidence;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    // Like every setter here, this delegates to its realmSet$ method instead of assigning the
    // field, so an overriding subclass receives the write.
    public void setAddedByUser(boolean addedByUser) {
        this.realmSet$addedByUser(addedByUser);
    }

    public void setBills(RealmList<HouseBillRealm> bills) {
        this.realmSet$bills(bills);
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public void setCountry(String country) {
        this.realmSet$country(country);
    }

    public void setCounty(String county) {
        this.realmSet$county(county);
    }

    public void setFlatId(String flatId) {
        this.realmSet$flatId(flatId);
    }

    public void setFlatNumber(String flatNumber) {
        this.realmSet$flatNumber(flatNumber);
    }

    public void setHouseNumber(String houseNumber) {
        this.realmSet$houseNumber(houseNumber);
    }

    // Accepts null, which clears the time and makes getLastUpdate return null.
    public void setLastUpdate(Long time) {
        this.realmSet$lastUpdate(time);
    }

    public void setPostalIndex(String postalIndex) {
        this.realmSet$postalIndex(postalIndex);
    }

    public void setProvince(String province) {
        this.realmSet$province(province);
    }

    public void setStreet(String street) {
        this.realmSet$street(street);
    }

    public void setTemporaryResidence(String temporaryResidence) {
        this.realmSet$temporaryResidence(temporaryResidence);
    }

    public void setUid(String uid) {
        this.realmSet$uid(uid);
    }

    // Returns null, so this class gives no update filter.
    @Override
    public String updateQueryFilter() {
        return null;
    }
}
