/*
 * Shows places and clusters on an HMS map and lets the user pick a place from a banner. initMap
 * adds the child SupportMapFragment, which delivers the map to onMapReady; that sets style, icons,
 * gestures and listeners, then resolves location permission and tells the host activity, as a
 * MapContract.MapLoadListener, that the map is ready. Camera-idle events report the visible
 * corners and zoom to the host, and the host pushes places, clusters and location back through
 * MapDataView. Coordinates cross that boundary as Google LatLng and are converted to HMS LatLng
 * here.
 */
package com.ixrerex.app.ui.map.huawei;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;
import com.ixrerex.app.R;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.model.Cluster;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.ui.map.MapBaseFragment;
import com.ixrerex.app.ui.map.MapContract;
import com.ixrerex.app.utils.BitmapUtils;
import com.ixrerex.app.utils.PermissionUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.ClusterCountDrawable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HuaweiMapFragment extends MapBaseFragment
  implements MapDataView, OnMapReadyCallback, HuaweiMap.OnMapClickListener, HuaweiMap.OnMarkerClickListener
{
    /**
     * Request code handed to PermissionUtils when asking for location access.
     */
    private static final int PERMISSION_REQUEST_CODE = 12;
    /**
     * Zoom used both when centering on the user and when focusing a tapped place.
     */
    private static final int DEFAULT_ZOOM = 11;

    /**
     * Set in onMapReady; stays null until then, so methods that can run earlier check it first.
     */
    private HuaweiMap huaweiMap;

    /**
     * When true, the place banner shows a choose button that opens the place details.
     */
    private boolean needOfficesResult;
    /**
     * Flips to true after the first animated centering on the user, so later location updates only
     * move the user marker.
     */
    private boolean cameraCentered = false;

    /**
     * Last known user location, kept so the user marker can be redrawn after markers are cleared.
     */
    private LatLng userLatLng;

    View progressView;

    View placeBanner;

    View detailBanner;

    /**
     * The three icons are built once, on the first onMapReady, and reused afterwards.
     */
    private BitmapDescriptor pinIcon;
    private BitmapDescriptor selectedPinIcon;
    private BitmapDescriptor userIcon;

    /**
     * Holds only place markers; cluster markers are never added, so a lookup returning null marks
     * a cluster.
     */
    private Map<Marker, Place> markerPlaces;
    private Marker selectedMarker;
    private Marker userMarker;

    private SupportMapFragment mapFragment;

    /**
     * A null argument becomes false; the value is stored as serializable data and read back in
     * createContentView.
     */
    public static HuaweiMapFragment newInstance(Boolean needOfficesResult) {
        if (needOfficesResult == null) {
            needOfficesResult = false;
        }

        HuaweiMapFragment f = new HuaweiMapFragment();
        return BaseFragment.withSerializableData(f, needOfficesResult);
    }

    private void setClickListeners(HuaweiMap map) {
        map.setOnMapClickListener(this);
        map.setOnMarkerClickListener(this);
    }

    /**
     * Reached only from onMapClick, which fires only after onMapReady has set huaweiMap, so it is
     * not null-checked here.
     */
    private void resetSelection() {
        if (selectedMarker != null) {
            selectedMarker.setIcon(pinIcon);
            selectedMarker = null;
        }
        huaweiMap.getUiSettings().setScrollGesturesEnabled(true);
    }

    private void selectMarker(Marker m, @NonNull Place place) {
        selectedMarker = m;
        m.setIcon(selectedPinIcon);

        if (huaweiMap != null) {
            // Centers on the place at zoom 11, whatever the current zoom is.
            huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(toHuaweiLatLng(place.getLatLng()), DEFAULT_ZOOM));
        }
    }

    // Centers the camera on the user only the first time a location arrives
    private void moveToUserLocation(LatLng location) {
        // The location is stored even before the map exists; if a fix arrives while huaweiMap is
        // null, cameraCentered stays false and the next fix after the map is ready does the
        // centering.
        userLatLng = location;
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, DEFAULT_ZOOM));

        if (huaweiMap != null && !cameraCentered) {
            huaweiMap.animateCamera(update);
            cameraCentered = true;
        }
    }

    /**
     * Google LatLng is the type used by the models and MapDataView; the HMS map needs its own
     * LatLng type.
     */
    private LatLng toHuaweiLatLng(com.google.android.gms.maps.model.LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }

    private com.google.android.gms.maps.model.LatLng toGoogleLatLng(LatLng latLng) {
        return new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude);
    }


    /**
     * Jumps without animation to a fixed point at zoom 5, giving a wide starting view before any
     * user location arrives.
     */
    private void moveToCountryCenter(HuaweiMap map) {
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(
                    new LatLng(49.0275, 31.48278), 5f)));
        }
    }

    private void setCameraIdleListener(final HuaweiMap map) {
        // Each time the camera stops moving, the new viewport is reported to the host.
        map.setOnCameraIdleListener(() -> reportVisibleRegion(map));
    }

    private void clearMarkers() {
        // clear() also removes the user marker, which is why showMapItems redraws it afterwards.
        huaweiMap.clear();
        markerPlaces = new HashMap<>();
    }

    // Replaces the user marker, placed at the last known user location
    private void updateUserMarker(LatLng userLatLng) {
        // A null location leaves the current user marker in place rather than removing it.
        if (userLatLng != null && userMarker != null) {
            userMarker.remove();
        }
        if (userLatLng != null && huaweiMap != null) {
            userMarker = huaweiMap.addMarker(new MarkerOptions()
                    .icon(userIcon)
                    .position(this.userLatLng));
        }
    }

    private void showPlaceBanner(@NonNull Place place) {
        if (placeBanner != null && detailBanner != null) {
            // The text views and the button live inside detailBanner, while placeBanner is the
            // container made visible.
            TextView mTitle = detailBanner.findViewById(R.id.title_banner);
            TextView mAddress = detailBanner.findViewById(R.id.address_banner);
            TextView mDistance = detailBanner.findViewById(R.id.distance_banner);
            Button chooseButton = detailBanner.findViewById(R.id.choose_place_banner_bt);
            fillBannerInfo(place, mTitle, mAddress, mDistance);
            setupChooseButton(place, chooseButton);
            ViewUtils.showView(placeBanner);
        }
    }

    private void setupChooseButton(Place place, Button chooseButton) {
        // When needOfficesResult is false the button is hidden and no listener is attached.
        ViewUtils.setVisible(chooseButton, needOfficesResult);
        if (needOfficesResult) {
            chooseButton.setOnClickListener(v -> {
                onChoosePlace(place, v);
            });
        }
    }

    private void onChoosePlace(Place place, View v) {
        getRouter().showPlaceDetails(place);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Missing serializable data counts as false.
        needOfficesResult = getSerializableData() != null && (Boolean) getSerializableData();

        View mContent = inflater.inflate(R.layout.fragment_huawei_map_content, container, false);
        progressView = mContent.findViewById(R.id.progress);
        placeBanner = mContent.findViewById(R.id.place_container_banner);
        detailBanner = mContent.findViewById(R.id.detail_banner);

        return mContent;
    }

    public void checkLocationPermission() {
        // Without permission the request runs asynchronously and onPermissionResult reports the
        // outcome; with it, readiness is reported at once.
        if (!PermissionUtils.hasLocationPermission(getHostContext())) {
            PermissionUtils.requestLocationPermission(getHostContext(), PERMISSION_REQUEST_CODE, this::onPermissionResult);
        } else {
            getMapListener().onMapReady();
        }
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            getMapListener().onMapReady();
        } else {
            getMapListener().onLoadFailed();
        }
    }

    private MapContract.MapLoadListener getMapListener() {
        // The host context must implement the listener; otherwise every call through here throws
        // IllegalStateException.
        if (!(getHostContext() instanceof MapContract.MapLoadListener)) {
            throw new IllegalStateException("Activity must implements NPMapListener");
        }
        return (MapContract.MapLoadListener) getHostContext();
    }

    private void hidePlaceBanner() {
        ViewUtils.hideView(placeBanner);
    }

    private void reportVisibleRegion(final HuaweiMap map) {
        // nearRight and farLeft are opposite corners, so together they bound the visible region
        // sent to the host.
        com.huawei.hms.maps.model.LatLng nearRight = map.getProjection().getVisibleRegion().nearRight;
        com.huawei.hms.maps.model.LatLng farLeft = huaweiMap.getProjection().getVisibleRegion().farLeft;

        getMapListener().onViewportChanged(toGoogleLatLng(nearRight), toGoogleLatLng(farLeft), huaweiMap.getCameraPosition().zoom);
    }

    private void zoomToMarker(Marker marker) {
        if (huaweiMap != null) {
            float zoom = huaweiMap.getCameraPosition().zoom;
            // Zooms one step in around the marker, for example from 11 to 12.
            huaweiMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom + 1));
        }
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        this.huaweiMap = huaweiMap;

        // Sets the starting view before styling and listeners, so the first camera-idle report
        // already covers it.
        moveToCountryCenter(huaweiMap);

        huaweiMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getHostContext(), R.raw.map));

        // Icons are created only when still null, so a later onMapReady reuses them.
        if (pinIcon == null) {
            pinIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(getHostContext(), R.drawable.ic_map_marker));
        }
        if (selectedPinIcon == null) {
            selectedPinIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(getHostContext(), R.drawable.ic_map_selected_marker));
        }
        if (userIcon == null) {
            userIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(getHostContext(), R.drawable.ic_map_user_marker));
        }

        final UiSettings uiSettings = huaweiMap.getUiSettings();
        // Turns everything off and then re-enables only zoom and scroll, leaving other gestures
        // such as rotate and tilt off.
        uiSettings.setAllGesturesEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);

        // The my-location layer is enabled only if fine location is already granted; a grant given
        // later in checkLocationPermission does not enable it here.
        if(ContextCompat.checkSelfPermission(getHostContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED){
            huaweiMap.setMyLocationEnabled(true);
        }
        setClickListeners(huaweiMap);
        setCameraIdleListener(huaweiMap);
        // Runs last, so the host hears the map is ready only after listeners and icons are in
        // place.
        checkLocationPermission();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicks are ignored before the first showMapItems call (markerPlaces is still null) and
        // on the marker that is already selected.
        if (marker != null && marker != selectedMarker && markerPlaces != null) {
            if (selectedMarker != null) {
                selectedMarker.setIcon(pinIcon);
            }
            Place place = markerPlaces.get(marker);

            if (place != null) {
                selectMarker(marker, place);
                showPlaceBanner(place);
            } else {
                // A cluster marker: zoom in one level around it
                new Handler().postDelayed(() -> zoomToMarker(marker), 100);
            }
        }
        // Returning false lets the map's default marker handling run as well.
        return false;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        resetSelection();
        hidePlaceBanner();
    }

    @Override
    public void dismissDialog() {
        // The three loading callbacks do nothing until initMap has set mapFragment; posting to
        // progressView runs the visibility change on the view's message queue.
        if (mapFragment == null) {
            return;
        }
        if (progressView != null) {
            progressView.post(this::showProgress);
        }
    }

    @Override
    public void onLoadingFinished() {
        if (mapFragment == null) {
            return;
        }
        if (progressView != null) {
            progressView.post(this::dismissProgress);
        }
    }

    @Override
    public void onLoadingCancelled() {
        if (mapFragment == null) {
            return;
        }
        if (progressView != null) {
            progressView.post(this::hideProgress);
        }
    }

    @Override
    public void showMapItems(@Nullable List<Place> places, @Nullable List<Cluster> clusters) {
        // The old selection is dropped because its marker may be removed by the clear below.
        selectedMarker = null;
        // Markers are cleared only once, before the first group that has items
        boolean doWork = false;
        // If both lists are null or empty, nothing is cleared and the existing markers and user
        // marker stay as they are.
        if (places != null && !places.isEmpty() && huaweiMap != null) {
            doWork = true;
            clearMarkers();
            for (Place p : places) {
                Marker m = huaweiMap.addMarker(new MarkerOptions()
                        .icon(pinIcon)
                        .position(toHuaweiLatLng(p.getLatLng())));
                markerPlaces.put(m, p);
            }
        }
        if (clusters != null && !clusters.isEmpty() && huaweiMap != null) {
            if (!doWork) {
                clearMarkers();
            }
            doWork = true;
            for (Cluster cluster : clusters) {
                // Each cluster icon is drawn from its count; for a count of 25 the drawable gets
                // the text "25".
                ClusterCountDrawable d = new ClusterCountDrawable(getHostContext(), String.valueOf(cluster.getCount()));
                BitmapDescriptor pp = BitmapDescriptorFactory.fromBitmap(BitmapUtils.drawableToBitmap(d));
                huaweiMap.addMarker(new MarkerOptions()
                        .icon(pp)
                        .position(new LatLng(cluster.getLatitude(), cluster.getLongitude())));

            }
        }
        if (doWork && huaweiMap != null) {
            // Re-adds the user marker that clearMarkers removed.
            updateUserMarker(userLatLng);
        }
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
    }

    private void dismissProgress() {
        progressView.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onLocationChanged(com.google.android.gms.maps.model.LatLng location) {
        if (location != null) {
            // A null location is ignored; otherwise the camera centers (first time only) and the
            // user marker moves.
            LatLng userLatLng = toHuaweiLatLng(location);
            moveToUserLocation(userLatLng);
            updateUserMarker(userLatLng);
        }
    }

    private void initMap() {
        // Reuses a map fragment the child manager already holds, for example after recreation,
        // instead of adding a second one.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.huawei_map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.huawei_map, mapFragment)
                    .commit();
        }
        if (mapFragment != null) {
            // getMapAsync calls onMapReady later, once the map is available.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Runs after super so the view, and the container the map fragment is placed in, already
        // exist.
        initMap();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void fillBannerInfo(Place place, TextView title, TextView address, TextView distance) {
        title.setText(place.getDescription());
        address.setText(place.getAddress());
        // The choice depends on the length of the distance's string form: a value printed as "999"
        // uses the meters format, while one printed as "1500" uses the kilometers format with the
        // value divided by 1000.
        if (String.valueOf(place.getDistance()).length() < 4) {
            String meters = getContext().getString(R.string.map_distance_meters);
            distance.setText(String.format(meters, place.getDistance()));
        } else {
            String kilometers = getContext().getString(R.string.map_distance);
            distance.setText(String.format(kilometers, place.getDistance() / 1000));
        }
    }
}
