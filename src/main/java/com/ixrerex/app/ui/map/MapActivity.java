/*
 * Base activity for the places map. initLayout takes the repository from the subclass, picks the
 * map fragment by the mobile services the device offers, and places the map and list fragments.
 * Each new visible region cancels any running load and asks the repository again. On success, the
 * map and the list both show the repository's places. Taps from either one go through
 * showPlaceDetails, which returns the place or shows its details.
 */
package com.ixrerex.app.ui.map;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.app.R;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.api.response.PlacesResponse;
import com.ixrerex.app.platform.MobileService;
import com.ixrerex.app.platform.MobileServiceKtKt;
import com.ixrerex.app.repository.MapRepository;
import com.ixrerex.app.ui.map.huawei.HuaweiMapFragment;
import com.ixrerex.app.ui.map.huawei.InfoWindowFragment;
import com.ixrerex.app.ui.map.huawei.MapContentFragment;
import com.ixrerex.app.ui.map.huawei.MapDataView;
import com.ixrerex.app.ui.map.list.PlaceListFragment;
import com.ixrerex.app.utils.rx.RxUtils;

import io.reactivex.disposables.Disposable;

/**
 * Map screen of places (offices or ATMs, chosen by the subclass's repository): the map (Google's on a
 * device with Google Play services, else Huawei's), the list of the places in the visible region
 * under it, and a place's details. Opened for a result (showClusters), choosing a place returns it
 * to the caller.
 */
public abstract class MapActivity extends BaseActivity implements MapContract.MapLoadListener, MapContract.MapRouter {

    /**
     * Key of the string resource id for the title; when it is missing, initLayout uses the offices
     * title.
     */
    private static final String TITLE_EXTRA = "map_title";

    /** Set by the for-result subclass before initLayout: a chosen place is returned. */
    protected boolean showClusters;

    private MapRepository repository;
    private MapDataView mapFragment;
    private PlaceListFragment listFragment;
    /**
     * The request for the current region, kept so that a newer region or onDestroy can dispose of
     * it.
     */
    private Disposable loading;

    public static Intent putTitleExtra(Intent intent, @StringRes int title) {
        return intent.putExtra(TITLE_EXTRA, title);
    }

    /** The repository the places come from. */
    protected abstract MapRepository createMapPresenterDependency();

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_map);
        repository = createMapPresenterDependency();
        int title = getIntent().getIntExtra(TITLE_EXTRA, R.string.map_offices_title);
        ((TextView) findViewById(R.id.map_title)).setText(title);
        findViewById(R.id.map_back).setOnClickListener(v -> onBackPressed());
        // Both map fragments receive showClusters, and the activity uses them only through
        // MapDataView.
        mapFragment = MobileServiceKtKt.getMobileService(this) == MobileService.GMS
                ? MapContentFragment.newInstance(showClusters) : HuaweiMapFragment.newInstance(showClusters);
        listFragment = PlaceListFragment.newInstance(true);
        // commitNow attaches both fragments before initLayout returns, so the map and the list
        // exist by the time regions and places arrive.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.map_container, (Fragment) mapFragment)
                .replace(R.id.map_list_container, listFragment)
                .commitNow();
    }

    @Override
    public void onMapReady() {
    }

    @Override
    public void onLoadFailed() {
        showMessageResource(R.string.map_location_title, R.string.map_location_refused, false);
    }

    /**
     * The places of the region between the two corners; the service takes its south-west and
     * north-east corners.
     */
    @Override
    public void onViewportChanged(LatLng corner, LatLng oppositeCorner, float zoom) {
        // The corners can come in any order: (10, 30) and (5, 40) give south-west (5, 30) and
        // north-east (10, 40).
        LatLng southWest = new LatLng(Math.min(corner.latitude, oppositeCorner.latitude),
                Math.min(corner.longitude, oppositeCorner.longitude));
        LatLng northEast = new LatLng(Math.max(corner.latitude, oppositeCorner.latitude),
                Math.max(corner.longitude, oppositeCorner.longitude));
        // Disposing first drops the answer for the old region, so it can't overwrite the newer
        // one; the repository is cleared before the new request.
        if (loading != null) loading.dispose();
        repository.clear();
        // The zoom is truncated to an int, so 12.8 is sent as 12. A failed load only ends the
        // map's loading state and shows no message.
        loading = repository.fetchPlaces(southWest, northEast, (int) zoom)
                .compose(RxUtils.applySingleSchedulers())
                .subscribe(this::onPlacesLoaded, error -> mapFragment.onLoadingCancelled());
    }

    private void onPlacesLoaded(PlacesResponse response) {
        // The response object is not read; places and clusters are taken from the repository once
        // the request completes.
        mapFragment.showMapItems(repository.getPlaces(), repository.getClusters());
        mapFragment.onLoadingFinished();
        listFragment.setPlaces(repository.getPlaces());
    }

    @Override
    public void showPlaceDetails(Place place) {
        if (showClusters) {
            // In for-result mode the place goes back under SERIALIZABLE_DATA_KEY and the screen
            // closes.
            setResult(Activity.RESULT_OK, new Intent().putExtra(SERIALIZABLE_DATA_KEY, place));
            finish();
        } else {
            replaceFragment(InfoWindowFragment.newInstance(place, false), R.id.map_list_container, true);
        }
    }

    @Override
    public void onPlaceSelected(Place place) {
        // A list row behaves exactly like a tap on the map.
        showPlaceDetails(place);
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.dispose();
        super.onDestroy();
    }
}
