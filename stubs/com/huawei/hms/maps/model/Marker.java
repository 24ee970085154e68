// Stand-in for HMS Map Kit's Marker (com.huawei.hms:maps), which no registry here serves: a marker
// on the in-process map, drawn at its position with its icon (anchored at the icon's bottom centre).
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class Marker {

    /** What the map does when a marker changes or goes. */
    public interface Host {
        void onMarkerChanged(Marker marker);

        void onMarkerRemoved(Marker marker);
    }

    private final Host host;
    private LatLng position;
    private BitmapDescriptor icon;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor descriptor) {
        this.icon = descriptor;
        host.onMarkerChanged(this);
    }

    public void remove() {
        host.onMarkerRemoved(this);
    }

    /** The icon drawn on the map, or null for the default pin. */
    public Bitmap getIconBitmap() {
        return icon != null ? icon.bitmap : null;
    }
}
