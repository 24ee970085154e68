/*
 * Gson-mapped list of AddCityItem entries from the cities key; it is null if the key is missing.
 */
package com.ixrerex.app.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CitiesResponse {

    @SerializedName("cities")
    private List<AddCityItem> cities;

    public List<AddCityItem> getCities() {
        return cities;
    }
}
