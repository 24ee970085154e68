/*
 * Holds one dwelling as Gson reads it: address parts, a few flags and the HouseBill list taken
 * from the JSON key "forms". Besides plain getters and setters, getAddress joins city, street,
 * house and flat into one line, and isPaymentPossible reports whether any bill is attached. House
 * and HouseBill both implement Serializable, so a House can be written to a Java object stream as
 * long as every object reachable from its bills is serializable too.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class House implements Serializable {
    @SerializedName("uid") private String uid;
    /**
     * Package-private, unlike the other fields. Gson fills it from "forms" and leaves it null when
     * that key is absent, and isPaymentPossible treats null as having no bills.
     */
    @SerializedName("forms") List<HouseBill> bills;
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
    /**
     * Boxed Boolean, so it is null when the JSON omits the key; HouseRealm keeps the same value as
     * a primitive boolean.
     */
    @SerializedName("addedByUser") private Boolean addedByUser;

    public House() {
    }

    /**
     * Stores the given list reference itself, not a copy, so later changes to that list show
     * through getBills.
     */
    public House(String uid, List<HouseBill> bills, String province, String county, String city, String postalIndex, String street, String houseNumber, String flatNumber, String flatId, String country, String temporaryResidence, Boolean addedByUser) {
        this.uid = uid;
        this.bills = bills;
        this.province = province;
        this.county = county;
        this.city = city;
        this.postalIndex = postalIndex;
        this.street = street;
        this.houseNumber = houseNumber;
        this.flatNumber = flatNumber;
        this.flatId = flatId;
        this.country = country;
        this.temporaryResidence = temporaryResidence;
        this.addedByUser = addedByUser;
    }

    public Boolean getAddedByUser() {
        return this.addedByUser;
    }

    /**
     * Returns the part followed by ", " unless last is true; a null or empty part gives "", so it
     * adds neither text nor separator.
     */
    private String concatAddress(String field, boolean last) {
        String result = "";
        if (field != null && !field.isEmpty()) {
            result = field + (last ? "" : ", ");
        }
        return result;
    }

    /**
     * Every non-null part is trimmed and passed with last = false, so each kept part ends in ", ",
     * and blank parts drop out entirely. The substring then removes one character, the space of
     * the final separator: "Kyiv", "Main", "5" and "12" give "Kyiv, Main, 5, 12,".
     */
    public String getAddress() {
        String res = (city != null ? concatAddress(city.trim(), false) : "");
        res += (street != null ? concatAddress(street.trim(), false) : "");
        res += (houseNumber != null ? concatAddress(houseNumber.trim(), false) : "");
        res += (flatNumber != null ? concatAddress(flatNumber.trim(), false) : "");
        // When all four parts are null or blank, res is empty; returning here keeps substring from
        // being called with an end index of -1, which would throw.
        if (res.isEmpty()) return res;
        res = res.substring(0, res.length()-1);
        return res;
    }

    public List<HouseBill> getBills() {
        return bills;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCounty() {
        return county;
    }

    public String getFlatId() {
        return flatId;
    }

    public String getFlatNumber() {
        return flatNumber;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getPostalIndex() {
        return postalIndex;
    }

    public String getProvince() {
        return province;
    }

    public String getStreet() {
        return street;
    }

    public String getTemporaryResidence() {
        return temporaryResidence;
    }

    public String getUid() {
        return uid;
    }

    /**
     * True only when the bill list exists and holds at least one entry; the bills' contents are
     * not inspected.
     */
    public boolean isPaymentPossible() {
        return getBills() != null && !getBills().isEmpty();
    }

    public void setAddedByUser(Boolean addedByUser) {
        this.addedByUser = addedByUser;
    }

    public void setBills(List<HouseBill> bills) {
        this.bills = bills;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setFlatId(String flatId) {
        this.flatId = flatId;
    }

    public void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setPostalIndex(String postalIndex) {
        this.postalIndex = postalIndex;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setTemporaryResidence(String temporaryResidence) {
        this.temporaryResidence = temporaryResidence;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
