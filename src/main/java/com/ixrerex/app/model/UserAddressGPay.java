/*
 * Address record built from a User, with the id, full name and phone copied from it. The address
 * parts start as empty strings and the country code as "UA", and setters can overwrite any field.
 * equals and hashCode both cover all nine fields and treat null fields the same way, so two
 * records built from the same user with no changes are equal and hash alike.
 */
package com.ixrerex.app.model;

import com.google.gson.annotations.SerializedName;

public class UserAddressGPay {
    @SerializedName("id")
    private String userId;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("phone")
    private String phone;

    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("locality")
    private String locality;

    @SerializedName("administrativeArea")
    private String administrativeArea;

    @SerializedName("postalCode")
    private String postalCode;

    /**
     * A null user leaves userId, fullName and phone null, while the address fields are still
     * filled with their defaults. fullName copies the raw getFullNameRu value, not the formatted
     * one.
     */
    public UserAddressGPay(User user) {
        if (user != null) {
            this.userId = user.getUserId();
            this.fullName = user.getFullNameRu();
            this.phone = user.getPhone();
        }
        this.address1 = "";
        this.address2 = "";
        this.countryCode = "UA";
        this.locality = "";
        this.administrativeArea = "";
        this.postalCode = "";
    }

    /**
     * getClass is compared rather than instanceof, so a subclass instance is never equal to a
     * plain UserAddressGPay. Each field is compared null-safely: two nulls match, and a null never
     * matches a value.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserAddressGPay that = (UserAddressGPay) o;

        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (fullName != null ? !fullName.equals(that.fullName) : that.fullName != null) return false;
        if (phone != null ? !phone.equals(that.phone) : that.phone != null) return false;
        if (address1 != null ? !address1.equals(that.address1) : that.address1 != null) return false;
        if (address2 != null ? !address2.equals(that.address2) : that.address2 != null) return false;
        if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null) return false;
        if (locality != null ? !locality.equals(that.locality) : that.locality != null) return false;
        if (administrativeArea != null ? !administrativeArea.equals(that.administrativeArea) : that.administrativeArea != null)
            return false;
        return postalCode != null ? postalCode.equals(that.postalCode) : that.postalCode == null;

    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAdministrativeArea() {
        return administrativeArea;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLocality() {
        return locality;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Starts from userId's hash and, for each further field, multiplies by 31 and adds that
     * field's hash. A null field adds 0. The fields are the same nine that equals compares, in the
     * same order, which keeps equal objects' hashes equal.
     */
    @Override
    public int hashCode() {
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (fullName != null ? fullName.hashCode() : 0);
        result = 31 * result + (phone != null ? phone.hashCode() : 0);
        result = 31 * result + (address1 != null ? address1.hashCode() : 0);
        result = 31 * result + (address2 != null ? address2.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (locality != null ? locality.hashCode() : 0);
        result = 31 * result + (administrativeArea != null ? administrativeArea.hashCode() : 0);
        result = 31 * result + (postalCode != null ? postalCode.hashCode() : 0);
        return result;
    }

    /**
     * Every setter changes a field that equals and hashCode use. Changing one while the object
     * sits in a HashSet or a HashMap key leaves it under its old hash, where lookups no longer
     * find it.
     */
    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAdministrativeArea(String administrativeArea) {
        this.administrativeArea = administrativeArea;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
