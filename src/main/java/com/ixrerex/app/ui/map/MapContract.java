/*
 * MapActivity implements both interfaces, so one activity receives the map events and the place
 * choices; there, its two place methods lead to the same result.
 */
package com.ixrerex.app.ui.map;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.app.model.Place;

/**
 * Contract between the map screens (MapActivity and its subclasses) and their fragments: the map
 * fragments report readiness and the visible region, and the fragments route place choices
 * through MapRouter.
 */
public interface MapContract {

    interface MapLoadListener {
        /** The map is shown and the location permission settled as granted. */
        void onMapReady();

        /** The location permission was refused. */
        void onLoadFailed();

        /** Two opposite corners of the visible region, in any order, and the camera zoom. */
        void onViewportChanged(LatLng corner, LatLng oppositeCorner, float zoom);
    }

    /**
     * Each method takes a place, which the host either shows or returns, depending on how the
     * screen was opened.
     */
    interface MapRouter {
        /** A place tapped on the map or chosen from its info window. */
        void showPlaceDetails(Place place);

        /** A row of the place list. */
        void onPlaceSelected(Place place);
    }
}
