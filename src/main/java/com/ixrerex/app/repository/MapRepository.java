/*
 * Contract for map points of one place type: fetching places inside a bounding box at a zoom
 * level, and reading or clearing the accumulated places and clusters.
 */
package com.ixrerex.app.repository;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.app.api.response.PlacesResponse;
import com.ixrerex.app.model.Cluster;
import com.ixrerex.app.model.Place;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface MapRepository {

    /**
     * Source-only marker whose two constants are the type values MapRepositoryImpl accepts.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface PlaceType {
        String OFFICE_TYPE = "OFFICE";
        String ATM_TYPE = "ATM";
    }

    Single<LatLng> getLastLocation();

    Single<PlacesResponse> fetchPlaces(LatLng topLeft, LatLng bottomRight, int zoom);

    List<Place> getPlaces();

    /**
     * Clear all places and clusters.
     */
    void clear();

    /**
     * Reset places and clusters.
     */
    void reset();

    /**
     * Returns all clusters.
     */
    List<Cluster> getClusters();
}
