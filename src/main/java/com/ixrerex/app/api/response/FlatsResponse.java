/*
 * Gson-mapped list of AddAddressItemKt entries from the flats key. It is not a BaseResponse, so it
 * has no message or info.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.app.model.AddAddressItemKt;

import java.util.List;

public class FlatsResponse {

    @SerializedName("flats")
    private List<AddAddressItemKt> flats;

    public List<AddAddressItemKt> getFlats() {
        return flats;
    }
}
