/*
 * Shows places and clusters as markers on a map hosted in a MapInfoWindowFragment child, with a
 * bottom sheet and an info window for the chosen place. onViewCreated calls setupMap, which asks
 * the child for the map asynchronously; onMapReady then sets style, icons, gestures and listeners,
 * and finally resolves the location permission before telling the activity's MapLoadListener that
 * the map is ready. Each time the camera goes idle, the visible corners and zoom are reported to
 * that listener, and the answer arrives through showMapItems, which redraws the markers and
 * records which marker belongs to which Place. A marker click looks up that record: a place marker
 * is highlighted and its details are shown, and any other marker is zoomed into. googleMap stays
 * null until onMapReady, so most methods check it first.
 */
package com.ixrerex.app.ui.map.huawei;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.appolica.interactiveinfowindow.fragment.MapInfoWindowFragment;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixrerex.app.R;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.model.Cluster;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.ui.map.MapBaseFragment;
import com.ixrerex.app.ui.map.MapContract;
import com.ixrerex.app.ui.map.info.PlaceInfoHolder;
import com.ixrerex.app.utils.BitmapUtils;
import com.ixrerex.app.utils.PermissionUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.ClusterCountDrawable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment registers itself as the map-ready callback, the marker-click listener and, through
 * the info window manager, the map-click listener.
 */
public class MapContentFragment extends MapBaseFragment implements MapDataView,
        OnMapReadyCallback, GoogleMap.OnMapClickListener, GoogleMap.OnMarkerClickListener {

    /**
     * Request code handed to PermissionUtils with the location permission request.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 12;
    /**
     * Zoom level used both when centring on a selected place and when centring on a new user
     * location.
     */
    private static final int PLACE_ZOOM = 11;
    View progressView;
    MapInfoWindowFragment mapFragment;
    CoordinatorLayout slidingLayout;
    View dragView;
    View detailView;
    /**
     * Read from the fragment's serializable argument in createContentView and handed to every info
     * window created for a place.
     */
    private boolean showDetails;
    private GoogleMap googleMap;
    /**
     * The place marker that currently carries selectedMarkerIcon, or null when nothing is
     * selected; onMapClick and the next selection put the normal icon back on it.
     */
    private Marker selectedMarker;
    /**
     * Removed and added again by updateUserMarker; googleMap.clear() also removes it, which is why
     * showMapItems redraws it afterwards.
     */
    private Marker userMarker;
    /**
     * The three icons are built once in onMapReady and stay null until then.
     */
    private BitmapDescriptor markerIcon;
    private BitmapDescriptor selectedMarkerIcon;
    private BitmapDescriptor userMarkerIcon;
    /**
     * Holds only place markers, so a click on a marker missing from it is treated as a cluster;
     * stays null until the first clearMarkers and is replaced on every redraw.
     */
    private Map<Marker, Place> markerPlaces;
    private BottomSheetBehavior<View> sheetBehavior;
    private int acceptButtonHeight;
    /**
     * Last location passed to onLocationChanged; kept even while the map is not ready so that
     * later redraws can place the user marker.
     */
    private LatLng userLocation;
    private PlaceInfoHolder infoHolder;

    /**
     * The info window's content is a new InfoWindowFragment for the place, carrying the current
     * showDetails flag.
     */
    private com.appolica.interactiveinfowindow.InfoWindow createInfoWindow(Marker marker, Place place) {
        com.appolica.interactiveinfowindow.InfoWindow.MarkerSpecification windowSpecification = new com.appolica.interactiveinfowindow.InfoWindow.MarkerSpecification(50, 50);

        return new com.appolica.interactiveinfowindow.InfoWindow(marker, windowSpecification,
                InfoWindowFragment.newInstance(place, showDetails));
    }

    /**
     * The object returned by getActivity() must implement MapLoadListener; otherwise this throws
     * IllegalStateException on every call.
     */
    private MapContract.MapLoadListener getListener() {
        if (!(getActivity() instanceof MapContract.MapLoadListener))
            throw new IllegalStateException("Activity must implements NPMapListener");
        return (MapContract.MapLoadListener) getActivity();
    }

    private void setupMap() {

        // The map child is looked up in the inflated layout; if it is missing, getMapAsync is
        // never called and onMapReady never runs.
        mapFragment = ((MapInfoWindowFragment) getChildFragmentManager()
                .findFragmentById(R.id.map));

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    public static MapContentFragment newInstance(Boolean showDetails) {
        // A null flag is stored as false, and createContentView reads it back from the
        // serializable argument.
        return BaseFragment.withSerializable(new MapContentFragment(), showDetails == null ? false : showDetails);
    }

    /**
     * Called by PermissionUtils after the request: if the permission is granted the listener gets
     * onMapReady, and if it is refused it gets onLoadFailed.
     */
    private void onPermissionResult(boolean value) {
        if (value) {
            getListener().onMapReady();
        } else {
            getListener().onLoadFailed();
        }
    }

    private void showDragView() {
        dragView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once slidingLayout has been laid out, so the sheet starts hidden; the drag view is made
     * visible 500 ms after the hide is requested.
     */
    private void hideSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        dragView.postDelayed(this::showDragView, 500);
    }

    private void reportVisibleRegion() {
        // The near-right and far-left corners bound the visible area; together with the zoom they
        // let the listener ask for the items of this viewport.
        LatLng nearRightLoc = googleMap.getProjection().getVisibleRegion().nearRight;
        LatLng farLeftLoc = googleMap.getProjection().getVisibleRegion().farLeft;
        getListener().onViewportChanged(nearRightLoc, farLeftLoc, googleMap.getCameraPosition().zoom);
    }

    private void zoomToMarker(Marker marker) {

        if (googleMap != null) {
            // One level deeper than the current zoom, for example from 7 to 8, centred on the
            // clicked cluster marker.
            float zoom = googleMap.getCameraPosition().zoom + 1;
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom));
        }
    }

    private void hideProgressView() {
        progressView.setVisibility(View.GONE);
    }

    private void hideProgressOnRemove() {
        progressView.setVisibility(View.GONE);
    }

    private void showProgressView() {
        progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Called from onMapClick; it hides the sheet and gives scrolling back, since the sheet
     * callback turns scrolling off while the sheet is shown.
     */
    private void resetSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
    }

    private void selectPlace(Marker marker, @NonNull Place place) {
        infoHolder.bind(place);
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), PLACE_ZOOM));
        }
        // The manager toggles a fresh info window built for this marker and place, with the
        // animation flag set.
        mapFragment.infoWindowManager().toggle(createInfoWindow(marker, place), true);
    }

    /**
     * Fixed starting camera at zoom 5, used before any location is known.
     */
    private void moveToDefaultPosition(GoogleMap googleMap) {
        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(
                    new LatLng(49.0275, 31.48278), 5f)));
        }
    }

    /**
     * Does nothing without a known location; if the map is not ready, the old marker is still
     * removed but no new one is added.
     */
    private void updateUserMarker() {

        if (userLocation != null) {
            if (userMarker != null) userMarker.remove();
            if (googleMap != null) {
                userMarker = googleMap.addMarker(new MarkerOptions()
                        .icon(userMarkerIcon)
                        .position(userLocation));
            }
        }
    }

    private void requestLocation() {
        // Without the permission, the request goes out and onPermissionResult decides later; with
        // it, the listener hears onMapReady at once.
        if (!PermissionUtils.hasLocationPermission(getActivity())) {
            PermissionUtils.requestLocationPermission(getActivity(), REQUEST_LOCATION_PERMISSION,
                    this::onPermissionResult);
        } else {
            getListener().onMapReady();
        }
    }


    /**
     * clear() removes every marker on the map, the user marker included, so the old Marker keys
     * are dropped by replacing the map.
     */
    private void clearMarkers() {
        googleMap.clear();
        markerPlaces = new HashMap<>();
    }

    @Override
    public void onLocationChanged(LatLng location) {

        // A null location is ignored; the camera only moves if the map is ready, but the location
        // is stored either way.
        if (location != null) {
            CameraUpdate update = CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(location, PLACE_ZOOM));
            if (googleMap != null) googleMap.animateCamera(update);
            userLocation = location;
            updateUserMarker();
        }
    }

    @Override
    public void showMapItems(@Nullable List<Place> places, @Nullable List<Cluster> clusters) {

        // The selection is forgotten before redrawing, because clearMarkers makes the old Marker
        // objects stale.
        selectedMarker = null;
        boolean markersSet = false;
        if (places != null && !places.isEmpty()) {

            // Until the map is ready the whole update is dropped, not queued.
            if (googleMap == null) return;
            clearMarkers();

            for (Place place : places) {

                Marker marker = googleMap.addMarker(new MarkerOptions()
                        .icon(markerIcon)
                        .position(place.getLatLng())
                );

                // Each place marker becomes the key that onMarkerClick uses to find its Place.
                markerPlaces.put(marker, place);
            }

            markersSet = true;
        }


        if (clusters != null && !clusters.isEmpty()) {
            if (googleMap == null) return;
            // Skips clearing when place markers were just drawn, so they are not erased.
            if (!markersSet) clearMarkers();
            markersSet = true;

            for (Cluster cluster : clusters) {
                // The cluster count is drawn as text into a drawable and turned into a bitmap
                // icon; each cluster gets its own icon, and cluster markers are not entered in
                // markerPlaces.
                ClusterCountDrawable mClusterImage = new ClusterCountDrawable(getActivity(),
                        String.valueOf(cluster.getCount()));
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(
                        BitmapUtils.drawableToBitmap(mClusterImage));


                googleMap.addMarker(new MarkerOptions()
                        .icon(icon)
                        .position(new LatLng(cluster.getLatitude(), cluster.getLongitude()))
                );
            }
        }

        // The user marker is added again because clearMarkers removed it.
        if (markersSet && googleMap != null) {
            updateUserMarker();
        }


    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing argument means false.
        showDetails = getSerializableData() != null && (Boolean) getSerializableData();
        View view = inflater.inflate(R.layout.fragment_map_content, container, false);
        progressView = view.findViewById(R.id.progress);
        slidingLayout = view.findViewById(R.id.sliding_layout);
        dragView = view.findViewById(R.id.drag_view);
        detailView = view.findViewById(R.id.detail_view);
        return view;
    }

    @Override
    public void onLoadingFinished() {
        // commitAllowingStateLoss lets the show go through even after the state has been saved;
        // the progress view is hidden on a later message of the view's queue.
        if (mapFragment == null) return;
        getChildFragmentManager().beginTransaction()
                .show(mapFragment)
                .commitAllowingStateLoss();
        progressView.post(this::hideProgressOnRemove);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // dragView has to be a child of a CoordinatorLayout with a bottom sheet behaviour, or
        // BottomSheetBehavior.from throws.
        sheetBehavior = BottomSheetBehavior.from(dragView);
        acceptButtonHeight = (int) getResources().getDimension(R.dimen.accept_button_height);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The sheet can change state before the map is ready; those changes are ignored.
                if (MapContentFragment.this.googleMap == null) return;
                // When hidden, the selection is cleared and gestures and padding are restored; in
                // every other state zoom and scroll stay off so the map does not move under the
                // sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    MapContentFragment.this.onMapClick(null);
                    MapContentFragment.this.googleMap.getUiSettings().setZoomGesturesEnabled(true);
                    MapContentFragment.this.googleMap.getUiSettings().setScrollGesturesEnabled(true);
                    MapContentFragment.this.googleMap.setPadding(0, 0, 0, 0);
                } else {
                    MapContentFragment.this.googleMap.getUiSettings().setZoomGesturesEnabled(false);
                    MapContentFragment.this.googleMap.getUiSettings().setScrollGesturesEnabled(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        ViewUtils.runOnLayout(slidingLayout, this::hideSheet);

        // getView() is already set here, because onViewCreated runs before onActivityCreated.
        infoHolder = new PlaceInfoHolder(getView());

    }

    @Override
    public void onMapClick(LatLng latLng) {

        // The map position is not used; the sheet callback passes null.
        if (selectedMarker != null) {
            selectedMarker.setIcon(markerIcon);
        }
        selectedMarker = null;

        resetSheet();

    }

    @Override
    public void onMapReady(GoogleMap map) {

        googleMap = map;
        // The camera goes to the default position before the style, icons and listeners are set
        // up.
        moveToDefaultPosition(googleMap);
        googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map));

        // Icons are made only once per fragment, so if the map becomes ready again the existing
        // descriptors are reused.
        if (markerIcon == null) {
            markerIcon = BitmapDescriptorFactory.fromBitmap(
                    BitmapUtils.loadResourceBitmap(getActivity(), R.drawable.ic_map_marker));
        }

        if (selectedMarkerIcon == null) {
            selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(
                    BitmapUtils.loadResourceBitmap(getActivity(), R.drawable.ic_map_selected_marker));
        }

        if (userMarkerIcon == null) {
            userMarkerIcon = BitmapDescriptorFactory.fromBitmap(
                    BitmapUtils.loadResourceBitmap(getActivity(), R.drawable.ic_map_user_marker));
        }

        // Every gesture is turned off and then zoom and scroll are turned back on, so tilt and
        // rotate stay disabled.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.setOnMarkerClickListener(this);

        if (mapFragment != null) {
            mapFragment.infoWindowManager().setOnMapClickListener(this);
            mapFragment.infoWindowManager().setOnCameraIdleListener(this::reportVisibleRegion);
        }

        // Runs last, so the listener only hears that the map is ready once everything above is
        // configured.
        requestLocation();

    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Returning false keeps the map's default click handling; clicking the marker that is
        // already selected changes nothing.
        if (marker == null || marker == selectedMarker) return false;

        // Before the first redraw markerPlaces is null and clicks do nothing.
        if (markerPlaces != null) {

            if (selectedMarker != null) {
                selectedMarker.setIcon(markerIcon);
            }

            // A null result covers cluster markers and also the user marker, since neither is
            // entered in markerPlaces.
            Place place = markerPlaces.get(marker);

            if (place != null) {
                selectedMarker = marker;
                marker.setIcon(selectedMarkerIcon);
                selectPlace(marker, place);
            } else {
                // маркер кластера: приблизить карту к нему
                Handler handler = new Handler();
                // The Handler posts to the current thread's looper, and the zoom runs 100 ms after
                // the click.
                handler.postDelayed(() -> zoomToMarker(marker), 100);
            }
        }

        return false;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupMap runs after the view exists, so the map child in the inflated layout can be
        // found.
        setupMap();
    }

    @Override
    public void dismissDialog() {
        if (mapFragment == null) return;

        // Makes the progress view visible on a later message of its queue; nothing happens without
        // a map fragment.
        progressView.post(this::showProgressView);
    }

    @Override
    public void onLoadingCancelled() {
        if (mapFragment == null) return;
        getChildFragmentManager().beginTransaction()
                .show(mapFragment)
                .commitAllowingStateLoss();
        // Same as onLoadingFinished, except that the progress view is hidden through
        // hideProgressView.
        progressView.post(this::hideProgressView);
    }
}
