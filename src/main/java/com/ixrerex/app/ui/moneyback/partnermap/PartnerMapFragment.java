/*
 * Shows partner offices as clustered markers on a map, together with the user's position, a bottom
 * sheet and info windows for individual markers. onViewCreated requests the map; onMapReady styles
 * it, loads the icons, starts location updates and checks permission before reporting readiness to
 * the host activity. setPartners adds one cluster item per merchant that has coordinates, and the
 * renderer records each marker's partner. Tapping a marker selects it and opens its info window;
 * tapping the map or hiding the sheet clears the selection. Camera idle events report the viewport
 * to the host.
 */
package com.ixrerex.app.ui.moneyback.partnermap;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.appolica.interactiveinfowindow.fragment.MapInfoWindowFragment;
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
import com.ixrerex.app.core.di.provider.ErrorHandlerProvider;
import com.ixrerex.app.core.location.GoogleLocationProvider;
import com.ixrerex.app.model.PartnerConteiner;
import com.ixrerex.app.model.partners.MerchantModel;
import com.ixrerex.app.model.partners.PartnersModel;
import com.ixrerex.app.ui.map.MapBaseFragment;
import com.ixrerex.app.ui.map.MapContract;
import com.ixrerex.app.ui.map.info.PlaceInfoHolder;
import com.ixrerex.app.utils.BitmapUtils;
import com.google.maps.android.SphericalUtil;
import com.ixrerex.app.utils.PermissionUtils;
import com.ixrerex.app.utils.ViewUtils;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartnerMapFragment extends MapBaseFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener {

    /**
     * Zoom level selectMarker uses when centring on a chosen partner.
     */
    private static final int MARKER_ZOOM = 11;
    /**
     * Request code sent with the location permission request.
     */
    private static final int LOCATION_PERMISSION_REQUEST = 12;

    /**
     * Set by selectMarker so the next camera-idle event skips reporting the viewport once;
     * reportVisibleBounds clears it.
     */
    private boolean cameraAnimating = false;

    View progressView;

    CoordinatorLayout slidingLayout;

    View dragView;

    View detailView;

    private MapInfoWindowFragment mapFragment;

    private boolean showOffices;
    private LatLng userLocation;

    private BottomSheetBehavior<View> sheetBehavior;

    private GoogleMap map;

    /**
     * Links rendered markers to their partners. The cluster renderer fills it, and clearMarkers
     * replaces it with an empty map. While it is null, onMarkerClick ignores taps.
     */
    private Map<Marker, PartnerConteiner> markerPartners;


    private BitmapDescriptor defaultMarkerIcon;
    private BitmapDescriptor selectedMarkerIcon;
    private BitmapDescriptor userMarkerIcon;
    /**
     * The marker currently showing the selected icon, or null; it is reset by map clicks and by
     * setPartners.
     */
    private Marker selectedMarker;

    private Marker userMarker;

    private PlaceInfoHolder infoWindowAdapter;

    private ClusterManager<PartnerConteiner> clusterManager;

    /**
     * map.clear removes every marker, including the user marker, and the lookup map is replaced so
     * keys for removed markers are dropped.
     */
    private void clearMarkers() {
        map.clear();
        markerPartners = new HashMap<>();
    }

    private com.appolica.interactiveinfowindow.InfoWindow createInfoWindow (Marker marker, PartnerConteiner conteiner) {

        // Distance is recalculated first so the new info window shows a value based on the latest
        // user location.
        updateDistance(conteiner);

        com.appolica.interactiveinfowindow.InfoWindow.MarkerSpecification markerSpec = new com.appolica.interactiveinfowindow.InfoWindow.MarkerSpecification(100, 100);

         com.appolica.interactiveinfowindow.InfoWindow infoWindow = new com.appolica.interactiveinfowindow.InfoWindow(marker, markerSpec, PartnerInfoWindowFragment.newInstance(conteiner, showOffices));

         return infoWindow;
    }


    private MapContract.MapLoadListener getListener() {
        // Whatever getActivity() returns must implement MapLoadListener, otherwise this throws.
        if(!(getActivity() instanceof MapContract.MapLoadListener)) {
            throw new IllegalStateException("Activity must implements NPMapListener");
        }
        return (MapContract.MapLoadListener) getActivity();
    }


    private void initMap() {
        mapFragment = (MapInfoWindowFragment) getChildFragmentManager().findFragmentById(R.id.map);
        // The map is delivered later in onMapReady; until then the map field stays null, which
        // several methods check.
        mapFragment.getMapAsync(this);
    }


    /**
     * Permission result: granted reports the map as ready to the host, denied reports a failed
     * load.
     */
    private void onLocationResult(boolean result) {
        if(result) {
            getListener().onMapReady();
        } else {
            getListener().onLoadFailed();
        }
    }

    private void checkLocationPermission() {
        if(!PermissionUtils.hasLocationPermission(getActivity())) {
            PermissionUtils.requestLocationPermission(getActivity(), LOCATION_PERMISSION_REQUEST, this::onLocationResult);
        } else {
            getListener().onMapReady();
        }
    }

    /**
     * Show Drag view
     */
    private void showDragView() {
        dragView.setVisibility(View.VISIBLE);
    }

    private void onSheetCollapsed() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // The drag view is shown 500 ms after the sheet is hidden.
        dragView.postDelayed(this::showDragView, 500);
    }

    private void reportVisibleBounds() {
        // A camera move started by selectMarker consumes the flag here, so the host is not told
        // about that viewport.
        if(cameraAnimating) {
            cameraAnimating = false;
            return;
        }
        LatLng northeast = map.getProjection().getVisibleRegion().nearRight;
        LatLng southwest = map.getProjection().getVisibleRegion().farLeft;
        // Sends the visible region's nearRight and farLeft corners together with the current zoom.
        getListener().onViewportChanged(northeast, southwest, map.getCameraPosition().zoom);
    }

    private void onLocationChanged(Location location) {
        // Each location fix replaces the stored position and redraws the user marker, which also
        // recentres the camera on it.
        this.userLocation = new LatLng(location.getLatitude(), location.getLongitude());
        updateUserMarker();
    }

    private void animateToMarker (Marker marker) {
        if(map != null) {
            CameraPosition cameraPosition = map.getCameraPosition();
            // Zooms one level beyond the current camera, for example from 9 to 10, centred on the
            // marker; onMarkerClick uses it for markers without a partner entry, such as cluster
            // or user markers.
            float zoom = cameraPosition.zoom + 1f;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), zoom));
        }
    }

    private void measureDetailView() {
        detailView.getMeasuredHeight();
    }

    private void showProgressView () {
        progressView.setVisibility(View.VISIBLE);
    }

    private void collapseSheet() {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // Scroll gestures come back here right away, instead of waiting for the sheet state
        // callback.
        map.getUiSettings().setScrollGesturesEnabled(true);
    }

    private void selectMarker (Marker marker, @NonNull PartnerConteiner conteiner) {
        // Set before the camera animation so the idle event that animation causes skips the
        // viewport report.
        cameraAnimating = true;
        ViewUtils.runOnLayout(detailView, this::measureDetailView);


        if(map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(conteiner.getPosition(), MARKER_ZOOM));
        }
        // Toggles an info window built fresh for this marker and partner, so it shows the
        // partner's current data.
        mapFragment.infoWindowManager().toggle(createInfoWindow(marker, conteiner), true);
    }

    @Override
    public void showProgress() {
        // Before initMap has found the map fragment, the progress view is left as it is.
        if (mapFragment == null) {
            return;
        }
        // Posting queues the visibility change on the view's message queue, which runs on the UI
        // thread.
        progressView.post(this::showProgressView);
    }

    public static PartnerMapFragment newInstance(Boolean shoAll) {
        // A null argument is stored as false; createContentView reads it back into showOffices.
        return BaseFragment.withSerializable(new PartnerMapFragment(), shoAll == null ? false : shoAll);
    }

    private void setupClusterManager() {
        // Without a view there is no context, so the method returns and leaves any earlier cluster
        // manager in place.
        if (getView() == null || getView ().getContext() == null) return;
        clusterManager = new ClusterManager<>(getView ().getContext(), map);

        // Replaces the idle listener set in onMapReady: each idle event now reclusters first and
        // then reports the viewport.
        mapFragment.infoWindowManager().setOnCameraIdleListener(() -> {
            clusterManager.onCameraIdle();
            reportVisibleBounds();
        });


        clusterManager.setRenderer(new DefaultClusterRenderer<PartnerConteiner>(getView ().getContext(), map, clusterManager) {
            @Override
            protected void onBeforeClusterItemRendered(PartnerConteiner item, MarkerOptions markerOptions) {
                // Every partner marker starts with the default icon; the selected icon is only set
                // when a marker is tapped.
                markerOptions.icon(defaultMarkerIcon);
            }

            @Override
            protected void onClusterItemRendered(PartnerConteiner item, Marker marker) {
                super.onClusterItemRendered (item, marker);
                // Each rendered item marker is recorded so onMarkerClick can find the partner
                // behind it.
                markerPartners.put(marker, item);
            }
        });
        // The map keeps only one marker click listener, so setting it here sends taps to this
        // fragment instead of the cluster manager.
        map.setOnMarkerClickListener(this);
    }

    public void setPartners (@Nullable List<PartnersModel> partners){
        // Any previous selection is forgotten before the markers are rebuilt.
        selectedMarker = null;
        setupClusterManager();

        boolean hasPartners = false;
        // With no partners or no map, nothing is added, and cluster() runs on whatever items the
        // manager already holds.
        if(partners != null && !partners.isEmpty() && map != null) {
            hasPartners = true;
            clearMarkers();
            for (PartnersModel partner : partners) {
                // Each partner expands into one item per merchant location; merchants without
                // coordinates are skipped.
                for (MerchantModel partners_model : partner.getMerchants()) {

                    if (partners_model.getLatLng() != null) {
                        clusterManager.addItem(new PartnerConteiner(partners_model, partner));
                    }
                }
            }
        }
        clusterManager.cluster();
        if(hasPartners && map != null) {
            // The user marker is drawn again because clearMarkers removed it along with the
            // partner markers.
            updateUserMarker();
        }
    }

    private PartnerConteiner updateDistance(@NonNull PartnerConteiner conteiner) {
        // Without a known user location, the container keeps its previous distance.
        if (userLocation != null ) {
            // SphericalUtil returns metres along the sphere; dividing by 1000 gives kilometres,
            // for example 2500 m becomes 2.5.
            Float res = (float) SphericalUtil.computeDistanceBetween(userLocation, conteiner.getPosition()) / 1000.0F;
            conteiner.setDistance(res);
        }
        return conteiner;
    }

    private void updateUserMarker() {
        if(userLocation != null) {
            if(userMarker != null) {
                // The old marker is removed so that only one user marker is ever on the map.
                userMarker.remove();
            }
            if(map != null) {

                userMarker = map.addMarker(new MarkerOptions()
                        .icon(userMarkerIcon)
                        .position(userLocation));
            }
            // The camera recentres on the user at zoom 11 on every update.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(userLocation, 11f));
        }
    }


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the flag stored by newInstance; a missing value counts as false.
        showOffices = getSerializableData() == null ? false : ( Boolean) getSerializableData ();
        View view = inflater.inflate(R.layout.fragment_map_content, container, false);
        progressView = view.findViewById(R.id.progress);
        slidingLayout = view.findViewById(R.id.sliding_layout);
        dragView = view.findViewById(R.id.drag_view);
        detailView = view.findViewById(R.id.detail_view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // from requires dragView to be a CoordinatorLayout child that has a bottom sheet behaviour
        // set in the layout.
        sheetBehavior =  BottomSheetBehavior.from (dragView);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(map == null) {
                    return;
                }
                // A hidden sheet clears the selection, enables zoom and scroll, and removes map
                // padding; any other sheet state disables zoom and scroll on the map.
                if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                    onMapClick(null);
                    map.getUiSettings().setZoomGesturesEnabled(true);
                    map.getUiSettings().setScrollGesturesEnabled(true);
                    map.setPadding(0, 0, 0, 0);
                } else {
                    map.getUiSettings().setZoomGesturesEnabled(false);
                    map.getUiSettings().setScrollGesturesEnabled(false);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

        });
        // After the first layout pass, the sheet is hidden and the drag view appears half a second
        // later.
        ViewUtils.runOnLayout(slidingLayout, this::onSheetCollapsed);
        infoWindowAdapter = new PlaceInfoHolder(getView());

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The sheet callback also calls this, passing null; latLng is not read.
        if(selectedMarker != null) {
            selectedMarker.setIcon(defaultMarkerIcon);
        }
        selectedMarker = null;
        collapseSheet();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;

        // The map style comes from a raw resource in the JSON format that loadRawResourceStyle
        // expects.
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.map));


        // Icons are built only once and reused on any later onMapReady call.
        if(defaultMarkerIcon == null) {
            defaultMarkerIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(getActivity(), R.drawable.ic_map_marker));
        }

        if(selectedMarkerIcon == null) {
            selectedMarkerIcon = BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(getActivity(), R.drawable.ic_map_selected_marker));
        }

        if(userMarkerIcon == null) {
            userMarkerIcon =  BitmapDescriptorFactory.fromBitmap(BitmapUtils.loadResourceBitmap(getActivity(), R.drawable.ic_map_user_marker));
        }

        // All gestures are switched off, then only zoom and scroll are switched back on, so tilt
        // and rotate stay disabled.
        map.getUiSettings().setAllGesturesEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setZoomGesturesEnabled(true);
        map.getUiSettings().setScrollGesturesEnabled(true);
        if(mapFragment != null) {
            mapFragment.infoWindowManager().setOnMapClickListener(this);
            // This first idle listener only reports the viewport; setupClusterManager later
            // replaces it with one that also reclusters.
            mapFragment.infoWindowManager().setOnCameraIdleListener(this::reportVisibleBounds);
        }

        GoogleLocationProvider locationProvider = new GoogleLocationProvider(getActivity(), ErrorHandlerProvider.provideErrorHandler());
        locationProvider.start(this::onLocationChanged);
        // If setPartners has already created a cluster manager, a location fix is requested and
        // the user marker and clusters are redrawn.
        if(clusterManager != null) {
            locationProvider.requestLocation();
            updateUserMarker();
            clusterManager.cluster();
        }
        // The permission check runs last, so the host hears that the map is ready either here or
        // after the permission result.
        checkLocationPermission();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false for a null marker, the already selected marker, or before any marker has
        // rendered lets the map handle the tap itself.
        if(marker == null || marker == selectedMarker || markerPartners == null) {
            return false;
        }
        if(selectedMarker != null) {
            // A failed icon reset only prints the stack trace, and the new selection still goes
            // ahead.
            try {
                selectedMarker.setIcon(defaultMarkerIcon);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PartnerConteiner conteiner = markerPartners.get(marker);
        if (conteiner != null) {

            try {
                selectedMarker = marker;
                marker.setIcon(selectedMarkerIcon);
                selectMarker(marker, conteiner);
            } catch (Exception e) {
                e.printStackTrace ();
            }
        } else {
            // Markers without a partner entry get a one-level zoom toward them after 100 ms.
            new Handler().postDelayed(() -> animateToMarker(marker), 100);
        }

        // Returning true consumes the tap, so the map's default centring and info window do not
        // run.
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map fragment is looked up here because the view and its child fragments exist by
        // this point.
        initMap();
    }
}
