/*
 * Pairs a merchant location with its partner so the map clustering library can place it. The
 * position and snippet come from the merchant, and the title comes from the partner.
 */
package com.ixrerex.app.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.ixrerex.app.model.partners.MerchantModel;
import com.ixrerex.app.model.partners.PartnersModel;

import java.io.Serializable;

public class PartnerConteiner implements ClusterItem, Serializable {

    private MerchantModel merchantModel;
    private PartnersModel partnersModel;
    /**
     * Stays 0 until setDistance is called; nothing in this class computes it.
     */
    private float distance;

    public PartnerConteiner(MerchantModel merchantModel, PartnersModel partnersModel) {
        this.merchantModel = merchantModel;
        this.partnersModel = partnersModel;
    }

    public float getDistance() {
        return distance;
    }

    public MerchantModel getMerchantModel() {
        return merchantModel;
    }

    public PartnersModel getPartnersModel() {
        return partnersModel;
    }

    /**
     * getPosition, getSnippet and getTitle dereference their model directly, so merchantModel and
     * partnersModel must be non-null before the item is handed to a cluster manager.
     */
    @Override
    public LatLng getPosition() {
        return merchantModel.getLatLng();
    }

    @Override
    public String getSnippet() {
        return merchantModel.getAddress();
    }

    @Override
    public String getTitle() {
        return partnersModel.getCommercialName();
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setMerchantModel(MerchantModel merchantModel) {
        this.merchantModel = merchantModel;
    }

    public void setPartnersModel(PartnersModel partnersModel) {
        this.partnersModel = partnersModel;
    }
}
