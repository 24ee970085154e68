/*
 * Shows places as a list and, when the showDetails argument is set, forwards a tapped place to the
 * router. setPlaces may be called before or after the view is made, since the adapter is attached
 * in either case.
 */
package com.ixrerex.app.ui.map.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.ui.map.MapBaseFragment;

import java.util.List;

public class PlaceListFragment extends MapBaseFragment {

    RecyclerView placesView;
    private PlaceListAdapter adapter;
    private boolean showDetails;

    public static PlaceListFragment newInstance(Boolean showDetails) {
        // A null flag is stored as false and read back in createContentView.
        return BaseFragment.withSerializable(new PlaceListFragment(), showDetails == null ? false : showDetails);
    }

    private void onPlaceSelected(Place place, int position) {
        // Taps only lead anywhere when the fragment was created with showDetails true.
        if (showDetails) getRouter().onPlaceSelected(place);
    }

    public void setPlaces(@Nullable List<Place> places) {
        // A null or empty list keeps the adapter already in place.
        if (places == null || places.isEmpty()) return;
        adapter = new PlaceListAdapter(places, this::onPlaceSelected);
        // The adapter is attached if the list view already exists, else when it is made.
        if (placesView != null) placesView.setAdapter(adapter);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        showDetails = getSerializableData() != null && (Boolean) getSerializableData();
        View view = inflater.inflate(R.layout.fragment_map_list, container, false);
        placesView = view.findViewById(R.id.list_places);
        // The adapter is still null if setPlaces has not been called yet.
        placesView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Row count changes do not resize the list, and nested scrolling is off so that a
        // scrolling parent handles it.
        placesView.setHasFixedSize(true);
        placesView.setNestedScrollingEnabled(false);

    }

}
