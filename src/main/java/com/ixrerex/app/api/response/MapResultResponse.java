/*
 * Wraps the result key as a PlacesResponse; null when the key is absent.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

public class MapResultResponse  {

    @SerializedName("result")
    private PlacesResponse result;

    public PlacesResponse getResult() {
        return result;
    }
}
