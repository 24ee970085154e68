// Stand-in for InteractiveInfoWindow's InfoWindowManager (com.appolica:interactive-info-window),
// which no registry here serves. It shows one info window at a time above its marker, moves it with
// the camera, and hides it when the map is tapped; the app's own map click and camera idle listeners
// are called after that, as in the real manager.
package com.appolica.interactiveinfowindow;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class InfoWindowManager implements GoogleMap.OnMapClickListener, GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraIdleListener {

    private final FragmentManager fragmentManager;
    private final ViewGroup container;
    private GoogleMap map;
    private InfoWindow current;
    private GoogleMap.OnMapClickListener mapClickListener;
    private GoogleMap.OnCameraIdleListener cameraIdleListener;

    public InfoWindowManager(FragmentManager fragmentManager, ViewGroup container) {
        this.fragmentManager = fragmentManager;
        this.container = container;
        container.setVisibility(View.GONE);
        container.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
    }

    /** Called by MapInfoWindowFragment once the map is there. */
    public void onMapReady(GoogleMap googleMap) {
        this.map = googleMap;
        googleMap.setOnMapClickListener(this);
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnCameraIdleListener(this);
    }

    public void toggle(InfoWindow infoWindow, boolean animated) {
        if (current != null && current.getMarker().equals(infoWindow.getMarker())) {
            hide(current, animated);
        } else {
            show(infoWindow, animated);
        }
    }

    /**
     * The animated flag is ignored in this stub, and the window always appears and disappears at
     * once. The library animates the window in and out when the flag is true.
     */
    public void show(InfoWindow infoWindow, boolean animated) {
        if (current != null) {
            hide(current, animated);
        }
        current = infoWindow;
        fragmentManager.beginTransaction().replace(container.getId(), infoWindow.getWindowFragment()).commitNow();
        container.setVisibility(View.VISIBLE);
        place();
    }

    public void hide(InfoWindow infoWindow, boolean animated) {
        if (current == null || !current.getMarker().equals(infoWindow.getMarker())) {
            return;
        }
        fragmentManager.beginTransaction().remove(current.getWindowFragment()).commitNow();
        container.setVisibility(View.GONE);
        current = null;
    }

    private void place() {
        if (map == null || current == null) {
            return;
        }
        Point p = map.getProjection().toScreenLocation(current.getMarker().getPosition());
        InfoWindow.MarkerSpecification spec = current.getMarkerSpec();
        container.setX(p.x - container.getWidth() / 2f + spec.offsetX);
        container.setY(p.y - container.getHeight() - spec.offsetY);
    }

    public void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        this.cameraIdleListener = listener;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (current != null) {
            hide(current, true);
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    @Override
    public void onCameraMove() {
        place();
    }

    @Override
    public void onCameraIdle() {
        place();
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }
}
