/*
 * Callbacks through which the map screen receives loading state, places and clusters to draw, and
 * user location updates in Google LatLng form.
 */
package com.ixrerex.app.ui.map.huawei;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.app.model.Cluster;
import com.ixrerex.app.model.Place;

import java.util.List;

public interface MapDataView {

    void onLoadingFinished();

    void dismissDialog();

    void onLoadingCancelled();

    void showMapItems(@Nullable List<Place> places, @Nullable List<Cluster> clusters);

    void onLocationChanged(LatLng location);
}
