/*
 * Lists AddAddressItemKt entries from the streets key, like houses and flats; null when the key is
 * absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.AddAddressItemKt;

import java.util.List;

public class StreetsResponse {

    @SerializedName("streets")
    private List<AddAddressItemKt> streets;

    public List<AddAddressItemKt> getStreets() {
        return streets;
    }

}
