/*
 * Loads offices or ATMs for a map viewport, the kind being fixed by the constructor's type, and
 * accumulates what each fetch returns. fetchPlaces picks the InfoService endpoint and unwraps the
 * result. On success it merges points, warehouses and clusters into sets. getPlaces and
 * getClusters return copies of those sets until clear or reset empties them.
 */
package com.ixrerex.app.repository;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.app.api.response.MapResultResponse;
import com.ixrerex.app.api.response.PlacesResponse;
import com.ixrerex.app.api.services.InfoService;
import com.ixrerex.app.model.Cluster;
import com.ixrerex.app.model.Place;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public class MapRepositoryImpl extends BaseService implements MapRepository {

    /**
     * Sets, so an item returned by overlapping fetches is kept once, as decided by its equals and
     * hashCode.
     */
    private Set<Place> places = new HashSet<>();
    private Set<Cluster> clusters = new HashSet<>();
    private final String type;

    public MapRepositoryImpl(@PlaceType String type) {
        this.type = type;
    }

    @Override
    public List<Place> getPlaces() {
        // A copy, so callers can't change the stored set and later fetches don't alter lists
        // already handed out.
        return new ArrayList<>(places);
    }

    @Override
    public Single<PlacesResponse> fetchPlaces(LatLng topLeft, LatLng bottomRight, int zoom) {
        Single<PlacesResponse> result;
        // Any type other than the two PlaceType constants fails here with IllegalArgumentException
        // on each fetch, not at construction.
        switch (type) {
            case PlaceType.OFFICE_TYPE:
                result = appDependencies.getApiService(InfoService.class)
                        .getOffices(
                                topLeft.latitude, topLeft.longitude,
                                bottomRight.latitude, bottomRight.longitude,
                                zoom).map(MapResultResponse::getResult);
                break;
            case PlaceType.ATM_TYPE:
                result = appDependencies.getApiService(InfoService.class)
                        .getAtm(
                                topLeft.latitude, topLeft.longitude,
                                bottomRight.latitude, bottomRight.longitude,
                                zoom).map(MapResultResponse::getResult);
                break;
            default:
                throw new IllegalArgumentException("type");
        }
        // Runs only when a subscriber receives a result; a failed request leaves the sets as they
        // were.
        result = result.doOnSuccess(this::processPlaces);
        return result
                .map(response -> response);
    }

    /**
     * Keeps what a fetch found (the points and warehouses as places, and the clusters), so
     * getPlaces and getClusters give the last result.
     */
    void processPlaces(PlacesResponse response) {
        places.addAll(response.getPoints());
        places.addAll(response.getWarehouses());
        clusters.addAll(response.getClusters());
    }

    @Override
    public void reset() {
        clear();
    }

    @Override
    public List<Cluster> getClusters() {
        return new ArrayList<>(clusters);
    }

    @Override
    public void clear() {
        places.clear();
        clusters.clear();
    }

    @Override
    public Single<LatLng> getLastLocation() {
        // Always fails with NoSuchElementException; no location is tracked here.
        return Single.error(new NoSuchElementException("No last location"));
    }
}
