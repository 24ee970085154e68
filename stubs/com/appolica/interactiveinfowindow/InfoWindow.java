// Stand-in for InteractiveInfoWindow's InfoWindow (com.appolica:interactive-info-window), which no
// registry here serves: a fragment shown as the info window of a map marker, at an offset from it.
package com.appolica.interactiveinfowindow;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Marker;

public class InfoWindow {

    private final Marker marker;
    private final MarkerSpecification markerSpec;
    private final Fragment windowFragment;

    public InfoWindow(Marker marker, MarkerSpecification markerSpec, Fragment windowFragment) {
        this.marker = marker;
        this.markerSpec = markerSpec;
        this.windowFragment = windowFragment;
    }

    Marker getMarker() {
        return marker;
    }

    MarkerSpecification getMarkerSpec() {
        return markerSpec;
    }

    Fragment getWindowFragment() {
        return windowFragment;
    }

    /** Where the window sits from the marker's anchor, in pixels. */
    public static class MarkerSpecification {

        final int offsetX;
        final int offsetY;

        public MarkerSpecification(int offsetX, int offsetY) {
            this.offsetX = offsetX;
            this.offsetY = offsetY;
        }
    }
}
