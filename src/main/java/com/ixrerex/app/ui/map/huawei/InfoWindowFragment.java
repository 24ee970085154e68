/*
 * Shows the title, address and distance of one place, with an optional choose button that opens
 * its details. newInstance stores the place and the flag in arguments, createContentView reads
 * them and binds views and formats, and onViewCreated fills the views, so these steps must run in
 * that order.
 */
package com.ixrerex.app.ui.map.huawei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixrerex.app.R;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.ui.map.MapBaseFragment;
import com.ixrerex.app.utils.ViewUtils;

public class InfoWindowFragment extends MapBaseFragment {

    /**
     * Key for the choose-button flag; the place itself is stored under "serializable_data".
     */
    private static final String NEED_OFFICES_KEY = "need_offices_result";

    private Place place;
    private boolean needOffices;

    private int redColor;
    private int greenColor;
    private String distanceFormat;
    private String distanceMetersFormat;
    private String workTimeFormat;

    TextView titleView;

    TextView addressView;

    TextView distanceView;

    Button chooseButton;

    public static InfoWindowFragment newInstance(Place place, Boolean needOffices) {
        InfoWindowFragment f = new InfoWindowFragment();

        Bundle args = new Bundle();
        // The flag is saved with putBoolean and read back with getSerializable, which returns the
        // same boxed Boolean.
        args.putBoolean(NEED_OFFICES_KEY, needOffices);
        args.putSerializable("serializable_data", place);
        f.setArguments(args);

        return f;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before inflation so place and needOffices are set before
        // onViewCreated uses them.
        readArguments();
        View content = inflater.inflate(R.layout.info_window_form_fragment, container, false);
        titleView = (TextView) content.findViewById(R.id.title);
        addressView = (TextView) content.findViewById(R.id.address);
        distanceView = (TextView) content.findViewById(R.id.distance);
        chooseButton = (Button) content.findViewById(R.id.choose_place);
        redColor = ContextCompat.getColor(content.getContext(), R.color.app_red);
        greenColor = ContextCompat.getColor(content.getContext(), R.color.app_green);
        // Format strings are cached here because fillInfo runs after the view exists and uses them
        // directly.
        distanceFormat = content.getContext().getString(R.string.map_distance);
        distanceMetersFormat = content.getContext().getString(R.string.map_distance_meters);
        workTimeFormat = content.getContext().getString(R.string.map_work_time);
        return content;
    }

    private void readArguments() {
        if (getArguments() != null) {
            place = (Place) getArguments().getSerializable("serializable_data");
            needOffices = (Boolean) getArguments().getSerializable(NEED_OFFICES_KEY);
        }
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Views and formats are bound in createContentView, which runs before this point.
        fillInfo(place);
        setupChooseButton(place);
    }

    private void setupChooseButton(Place place) {
        // Unlike the map banner, the listener is attached even when the button is hidden.
        ViewUtils.setVisible(chooseButton, needOffices);
        chooseButton.setOnClickListener(v -> {
            onChoosePlace(place, v);
        });
    }

    private void onChoosePlace(Place place, View v) {
        getRouter().showPlaceDetails(place);
    }

    public void fillInfo(Place place) {
        titleView.setText(place.getDescription());
        addressView.setText(place.getAddress());
        // Uses the same rule as the map banner: a distance whose string form is shorter than 4
        // characters is shown in meters, longer ones divided by 1000 and shown in kilometers.
        if (String.valueOf(place.getDistance()).length() < 4) {
            distanceView.setText(String.format(distanceMetersFormat, place.getDistance()));
        } else {
            distanceView.setText(String.format(distanceFormat, place.getDistance() / 1000));
        }
    }
}
