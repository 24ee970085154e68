/*
 * Lists AddAddressItemKt entries read from the houses key, the same item type used for flats and
 * streets; null if absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.AddAddressItemKt;

import java.util.List;

public class HousesResponse {

    @SerializedName("houses")
    private List<AddAddressItemKt> houses;

    public List<AddAddressItemKt> getHouses() {
        return houses;
    }

}
