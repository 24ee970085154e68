/*
 * Shows a list of places in a RecyclerView with a single row type. Rows show the title, the
 * address and the distance, and a tap on a row hands its place and position to the listener. The
 * list passed in is kept and read on every bind and count.
 */
package com.ixrerex.app.ui.map.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.model.Place;

import java.util.List;

/**
 * Адаптер для отображения списка точек
 */
class PlaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case row taps are ignored.
     */
    private final OnPlaceClickListener listener;
    private List<Place> places;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any holder it creates is
     * bound.
     */
    private Context context;
    private int greenColor;
    private int redColor;

    PlaceListAdapter(List<Place> places, OnPlaceClickListener listener) {
        this.listener = listener;
        this.places = places;
    }

    private void bindClick(PlaceViewHolder holder,
                           Place place, int position) {

        // The click listener is set again on every bind, so a recycled row reports the place it
        // currently shows.
        holder.rootView.setOnClickListener(v -> onItemClick(place, position, v));
    }

    private void onItemClick(Place place, int position, View view) {
        if (listener != null) {
            listener.onPlaceClick(place, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Place place = places.get(position);
        PlaceViewHolder viewHolder = (PlaceViewHolder) holder;
        viewHolder.titleView.setText(place.getDescription());
        viewHolder.addressView.setText(place.getAddress());
        // Same unit rule as PlaceInfoHolder: text shorter than four characters shows metres, and
        // anything longer is divided by 1000.
        if (String.valueOf(place.getDistance()).length() < 4) {
            viewHolder.distanceView.setText(String.format(context.getString(R.string.map_distance_meters), place.getDistance()));
        } else {
            viewHolder.distanceView.setText(String.format(context.getString(R.string.map_distance), place.getDistance() / 1000));
        }

        bindClick(viewHolder, place, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        context = parent.getContext();
        greenColor = ContextCompat.getColor(parent.getContext(), R.color.app_green);
        redColor = ContextCompat.getColor(parent.getContext(), R.color.app_red);
        return new PlaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_place, parent, false));
    }

    public Place getItem(int position) {
        // No bounds check is made, so a position outside the list throws
        // IndexOutOfBoundsException.
        return places.get(position);
    }

    @Override
    public int getItemCount() {
        // places has to be non-null; PlaceListFragment only builds the adapter from a non-empty
        // list.
        return places.size();
    }

    @FunctionalInterface
    public interface OnPlaceClickListener {

        void onPlaceClick(Place place, int position);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter.
     */
    class PlaceViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView addressView;
        TextView distanceView;
        TextView statusView;
        View rootView;

        PlaceViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            addressView = itemView.findViewById(R.id.address);
            distanceView = itemView.findViewById(R.id.distance);
            statusView = itemView.findViewById(R.id.status);
            rootView = itemView;
        }
    }

}
