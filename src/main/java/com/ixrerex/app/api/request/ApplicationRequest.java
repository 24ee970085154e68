/*
 * Bundles a name, phone, card, office and one-time code into one JSON object whose keys match the
 * field names.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class ApplicationRequest {

    /**
     * Fields are package-private, not private, so other classes in this package can read them
     * without the getters.
     */
    @SerializedName("name")
    String name;

    @SerializedName("phone")
    String phone;

    @SerializedName("card")
    String card;

    @SerializedName("office")
    String office;

    @SerializedName("otp")
    String otp;


    /**
     * The only constructor; its five String arguments go in the order name, phone, card, office,
     * otp, and a swap is not caught by the compiler.
     */
    public ApplicationRequest(String name, String phone, String card, String office, String otp){
        this.name = name;
        this.phone = phone;
        this.card = card;
        this.office = office;
        this.otp = otp;
    }

    public String getCard() {
        return card;
    }

    public String getName() {
        return name;
    }

    public String getOffice() {
        return office;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhone() {
        return phone;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
