/*
 * Holds one postal address as a Gson data object, where each @SerializedName fixes the JSON key,
 * so renaming a Java field leaves the wire format alone but editing an annotation changes it.
 * Instances are filled either by Gson through the no-argument constructor or by the ten-argument
 * constructor, and read back through plain getters and setters that do no checking.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class Address {

    /**
     * Unlike the other keys this one is snake_case; Gson uses the annotation text as written, so
     * the key must stay "flat_id" for the value to map.
     */
    @SerializedName("flat_id")
    private String flatId;
    @SerializedName("province")
    private String province;
    @SerializedName("county")
    private String county;
    @SerializedName("city")
    private String city;
    @SerializedName("postalIndex")
    private String postalIndex;
    @SerializedName("street")
    private String street;
    @SerializedName("houseNumber")
    private String houseNumber;
    @SerializedName("flatNumber")
    private String flatNumber;
    @SerializedName("country")
    private String country;
    /**
     * Kept as a String rather than a boolean, so whatever text the JSON holds passes through
     * unchanged.
     */
    @SerializedName("temporaryResidence")
    private String temporaryResidence;

    /**
     * Gson can build instances through this constructor; any field absent from the JSON stays
     * null.
     */
    public Address() {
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

    /**
     * All ten parameters are Strings taken by position (flatId, province, county, city,
     * postalIndex, street, houseNumber, flatNumber, country, temporaryResidence), so swapping two
     * still compiles and silently puts values in the wrong fields.
     */
    public Address(String flatId, String province, String county, String city, String postalIndex, String street, String houseNumber, String flatNumber, String country, String temporaryResidence) {
        this.flatId = flatId;
        this.province = province;
        this.county = county;
        this.city = city;
        this.postalIndex = postalIndex;
        this.street = street;
        this.houseNumber = houseNumber;
        this.flatNumber = flatNumber;
        this.country = country;
        this.temporaryResidence = temporaryResidence;
    }
}
