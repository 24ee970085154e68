/*
 * Fills the place detail views inside a given root view with data from a Place. The constructor
 * looks up the views and reads colours and format strings once, and bind then writes the title,
 * the address and the distance text.
 */
package com.ixrerex.app.ui.map.info;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;
import com.ixrerex.app.model.Place;

public class PlaceInfoHolder {

    TextView titleView;

    TextView addressView;
    TextView distanceView;
    TextView statusView;
    TextView mondayTimeView;
    TextView saturdayTimeView;
    TextView sundayTimeView;
    private int redColor;
    private int greenColor;
    private String distanceFormat;
    private String workTimeFormat;
    private String metersFormat;

    /**
     * Views are found under rootView; an id that is missing there leaves its field null.
     */
    public PlaceInfoHolder(View rootView) {
        titleView = rootView.findViewById(R.id.title);
        addressView = rootView.findViewById(R.id.address);
        distanceView = rootView.findViewById(R.id.distance);
        statusView = rootView.findViewById(R.id.status);
        mondayTimeView = rootView.findViewById(R.id.monday_time);
        saturdayTimeView = rootView.findViewById(R.id.saturday_time);
        sundayTimeView = rootView.findViewById(R.id.sunday_time);
        redColor = ContextCompat.getColor(rootView.getContext(), R.color.app_red);
        greenColor = ContextCompat.getColor(rootView.getContext(), R.color.app_green);

        distanceFormat = rootView.getContext().getString(R.string.map_distance);
        metersFormat = rootView.getContext().getString(R.string.map_distance_meters);
        workTimeFormat = rootView.getContext().getString(R.string.map_work_time);
    }

    public void bind(Place place) {

        titleView.setText(place.getDescription());
        addressView.setText(place.getAddress());
        // The number of characters in the distance's text picks the unit: a value printing as 850
        // has three characters and is formatted as metres, while one printing as 1500 has four and
        // is divided by 1000 for the longer format.
        if (String.valueOf(place.getDistance()).length() < 4) {
            distanceView.setText(String.format(metersFormat, place.getDistance()));
        } else {
            distanceView.setText(String.format(distanceFormat,  place.getDistance() / 1000));
        }
    }

}
