// Stand-in for HMS Map Kit's Projection (com.huawei.hms:maps), which no registry here serves: Web
// Mercator between the camera's view of the world and the map view's pixels.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.VisibleRegion;

public final class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    private double worldSize() {
        return 256.0 * density * Math.pow(2.0, camera.zoom);
    }

    private double[] toWorld(LatLng latLng) {
        double size = worldSize();
        double x = (latLng.longitude + 180.0) / 360.0 * size;
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
        return new double[]{x, y};
    }

    private LatLng fromWorld(double x, double y) {
        double size = worldSize();
        double lng = x / size * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / size;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /**
     * Tilt and bearing are ignored here: points are a plain north-up offset from the camera
     * target, whereas the real projection rotates and tilts them.
     */
    Point toScreenLocation(LatLng latLng) {
        double[] center = toWorld(camera.target);
        double[] p = toWorld(latLng);
        return new Point((int) Math.round(p[0] - center[0] + width / 2.0),
                (int) Math.round(p[1] - center[1] + height / 2.0));
    }

    LatLng fromScreenLocation(float x, float y) {
        double[] center = toWorld(camera.target);
        return fromWorld(center[0] + x - width / 2.0, center[1] + y - height / 2.0);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(fromScreenLocation(0, height), fromScreenLocation(width, height),
                fromScreenLocation(0, 0), fromScreenLocation(width, 0));
    }
}
