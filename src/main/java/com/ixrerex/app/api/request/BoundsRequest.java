/*
 * Carries a rectangular map area given by its south-west and north-east corners, sent by Gson
 * under the short keys swlat, swlng, nelat and nelng.
 */
package com.ixrerex.app.api.request;

import com.google.gson.annotations.SerializedName;

public class BoundsRequest {

    /**
     * Primitive doubles default to 0.0, so a corner missing from the JSON reads as 0.0, not null.
     */
    @SerializedName("swlat")
    double southWestLat;

    @SerializedName("swlng")
    double southWestLng;

    @SerializedName("nelat")
    double northEastLat;

    @SerializedName("nelng")
    double northEastLng;

    public BoundsRequest() {}

    public double getNorthEastLat() {
        return northEastLat;
    }

    public double getNorthEastLng() {
        return northEastLng;
    }

    public double getSouthWestLat() {
        return southWestLat;
    }

    public double getSouthWestLng() {
        return southWestLng;
    }

    public void setNorthEastLat(double northEastLat) {
        this.northEastLat = northEastLat;
    }

    public void setNorthEastLng(double northEastLng) {
        this.northEastLng = northEastLng;
    }

    public void setSouthWestLat(double southWestLat) {
        this.southWestLat = southWestLat;
    }

    public void setSouthWestLng(double southWestLng) {
        this.southWestLng = southWestLng;
    }

    /**
     * Order is south-west latitude, south-west longitude, then north-east latitude and longitude;
     * nothing checks that the first corner really lies south and west of the second.
     */
    public BoundsRequest(double southWestLat, double southWestLng, double northEastLat, double northEastLng){
        this.southWestLat = southWestLat;
        this.southWestLng = southWestLng;
        this.northEastLat = northEastLat;
        this.northEastLng = northEastLng;
    }

}
