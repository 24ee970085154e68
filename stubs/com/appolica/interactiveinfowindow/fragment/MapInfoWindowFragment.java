// Stand-in for InteractiveInfoWindow's MapInfoWindowFragment (com.appolica:interactive-info-window),
// which no registry here serves: a Google map (the served play-services-maps SupportMapFragment) with
// a layer above it for interactive info windows, which its InfoWindowManager runs.
package com.appolica.interactiveinfowindow.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appolica.interactiveinfowindow.InfoWindowManager;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

public class MapInfoWindowFragment extends Fragment {

    private InfoWindowManager infoWindowManager;

    private final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
    private int mapContainerId;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout mapContainer = new FrameLayout(inflater.getContext());
        mapContainerId = View.generateViewId();
        mapContainer.setId(mapContainerId);
        root.addView(mapContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout windowContainer = new FrameLayout(inflater.getContext());
        windowContainer.setId(View.generateViewId());
        root.addView(windowContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        infoWindowManager = new InfoWindowManager(getChildFragmentManager(), windowContainer);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getChildFragmentManager().beginTransaction().replace(mapContainerId, mapFragment).commitNow();
        mapFragment.getMapAsync(infoWindowManager::onMapReady);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        mapFragment.getMapAsync(callback);
    }

    public InfoWindowManager infoWindowManager() {
        return infoWindowManager;
    }
}
