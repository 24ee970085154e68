/*
 * Describes a partner with its names, category, money-back range, site, logo file and the merchant
 * locations where it can be found. Gson fills it from JSON, or code fills it by hand through the
 * setters and the full constructor. Every value stays the string it was given, and nothing here
 * parses or checks it, so turning the money-back bounds into numbers is left to callers.
 */
package com.ixrerex.app.model.partners;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PartnersModel implements Serializable {

    @SerializedName("commercialName")
    private String commercialName;

    /**
     * Null when the JSON has no merchants key; each MerchantModel brings its own coordinates.
     */
    @SerializedName("merchants")
    private ArrayList<MerchantModel> merchants;

    @SerializedName("category")
    private String category;

	@SerializedName("subCategory")
	private String subCategory;

    @SerializedName("moneyBackMin")
    private String moneyBackMin;

    @SerializedName("moneyBackMax")
    private String moneyBackMax;

    /**
     * The JSON key is siteKeyCard, not site, so renaming this field does not change what Gson
     * reads.
     */
    @SerializedName("siteKeyCard")
    private String site;

    @SerializedName("logoFileName")
    private String logoFileName;

    /**
     * Gson uses this no-argument constructor, leaving every field null until the JSON fills it.
     */
    public PartnersModel() {

    }

    public String getCategory() {
        return category;
    }

    public String getCommercialName() {
        return commercialName;
    }

    public String getLogoFileName() {
        return logoFileName;
    }

    public ArrayList<MerchantModel> getMerchants() {
        return merchants;
    }

    public String getMoneyBackMax() {
        return moneyBackMax;
    }

    public String getMoneyBackMin() {
        return moneyBackMin;
    }

    public String getSite() {
        return site;
    }

	public String getSubCategory() {
		return subCategory;
	}

	public void setCategory(String category) {
        this.category = category;
    }

    public void setCommercialName(String commercialName) {
        this.commercialName = commercialName;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

    public void setMerchants(ArrayList<MerchantModel> merchants) {
        this.merchants = merchants;
    }

    public void setMoneyBackMax(String moneyBackMax) {
        this.moneyBackMax = moneyBackMax;
    }

    public void setMoneyBackMin(String moneyBackMin) {
        this.moneyBackMin = moneyBackMin;
    }

    public void setSite(String site) {
        this.site = site;
    }

	public void setSubCategory(String subCategory) {
		this.subCategory = subCategory;
	}

	/**
	 * Stores the merchants list reference as given, so later changes the caller makes to that list
	 * show up in getMerchants.
	 */
	public PartnersModel(String commercialName, ArrayList<MerchantModel> merchants, String category,
                         String subCategory, String moneyBackMin, String moneyBackMax, String site,
                         String logoFileName) {
        this.commercialName = commercialName;
        this.merchants = merchants;
        this.category = category;
		this.subCategory = subCategory;
        this.moneyBackMin = moneyBackMin;
        this.moneyBackMax = moneyBackMax;
        this.site = site;
        this.logoFileName = logoFileName;
    }
}
