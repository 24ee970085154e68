/*
 * Serializable holder of the cashbackPartnerList array as an ArrayList of PartnersModel.
 * getPartners returns the stored list itself, or null if the key is absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.partners.PartnersModel;

import java.io.Serializable;
import java.util.ArrayList;

public class PartnersResponseList implements Serializable {

    @SerializedName("cashbackPartnerList")
    ArrayList<PartnersModel> partners;

    public ArrayList<PartnersModel> getPartners() {
        return partners;
    }
}
