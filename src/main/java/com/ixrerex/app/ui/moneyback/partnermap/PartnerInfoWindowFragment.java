/*
 * Fills the info window shown for one partner office on the map. newInstance packs the partner
 * container and an offices flag into arguments, and createContentView reads them back before
 * inflating. onViewCreated looks up every view, binds the text and logo, then sets up the choose
 * button. The button is visible only when the flag is set, and it opens the office coordinates in
 * the maps app through a geo intent.
 */
package com.ixrerex.app.ui.moneyback.partnermap;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.ixrerex.app.R;
import com.ixrerex.app.model.PartnerConteiner;
import com.ixrerex.app.ui.map.MapBaseFragment;
import com.ixrerex.app.utils.ViewUtils;

public class PartnerInfoWindowFragment extends MapBaseFragment {
    /**
     * Holds the same string as the literal used in newInstance, so readArguments reads back the
     * flag written there.
     */
    private static final String NEED_OFFICES_RESULT_KEY = "need_offices_result";

    Button chooseButton;

    TextView addressView;

    TextView moneyBackPercentView;

    TextView titleView;

    ImageView logoView;

    TextView distanceView;

    TextView moneyBackTitleView;



    private PartnerConteiner partner;
    private boolean needOffices;

    public static PartnerInfoWindowFragment newInstance(PartnerConteiner conteiner, Boolean needOffices) {
        PartnerInfoWindowFragment fragment = new PartnerInfoWindowFragment();
        Bundle args = new Bundle();

        args.putBoolean("need_offices_result", needOffices);
        // The container must be Serializable to travel in the arguments bundle; readArguments
        // casts it back.
        args.putSerializable("serializable_data", conteiner);

        fragment.setArguments(args);
        return fragment;
    }
    private void openMaps (PartnerConteiner partner, View view) {
        // The query carries the merchant's coordinates as "lat, lng", for example geo:0,0?q=52.1,
        // 4.3, so the maps app searches that point.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + partner.getMerchantModel().getLatitude() + ", " + partner.getMerchantModel().getLongitude());
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Setting the package sends the intent straight to the Google Maps app instead of showing
        // a chooser.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    private void setupChooseButton(PartnerConteiner newInstance) {
        ViewUtils.setVisible(chooseButton, needOffices);
        // The listener is set even while the button is hidden; it captures the container passed
        // in, not the field.
        chooseButton.setOnClickListener( view -> openMaps (newInstance, view));
    }

    private void readArguments() {
        // Without arguments, partner stays null and needOffices stays false.
        if (getArguments () == null) return;
        this.partner = (PartnerConteiner) getArguments().getSerializable("serializable_data");
        this.needOffices = (Boolean) getArguments().getSerializable(NEED_OFFICES_RESULT_KEY);

    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read before inflation so partner and needOffices are set by the time
        // onViewCreated binds the views.
        readArguments ();
        return inflater.inflate(R.layout.info_window_partners_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chooseButton = view.findViewById(R.id.choose_place);
        addressView = view.findViewById(R.id.address);
        moneyBackPercentView = view.findViewById(R.id.money_back_procent);
        titleView = view.findViewById(R.id.tittle);
        logoView = view.findViewById(R.id.icon);
        distanceView = view.findViewById(R.id.distance);
        moneyBackTitleView = view.findViewById(R.id.money_back_tittle);
        // Binding has to follow every findViewById call, because bindPartner writes into those
        // views.
        bindPartner (partner);
        setupChooseButton(partner);
    }

    public void bindPartner(PartnerConteiner newInstance) {
        addressView.setText(newInstance.getMerchantModel().getAddress());
        // Min and max are compared as strings; if they are equal, one value is shown, for example
        // "5" becomes "5 %"; otherwise both go through a string resource and "%" is appended.
        if(newInstance.getPartnersModel().getMoneyBackMin().equals(newInstance.getPartnersModel().getMoneyBackMax())) {
            moneyBackPercentView.setText(newInstance.getPartnersModel().getMoneyBackMin().concat(" %"));
        } else {
            String percent = getContext().getString(R.string.manyback_partner_mock, newInstance.getPartnersModel().getMoneyBackMin(), newInstance.getPartnersModel().getMoneyBackMax());
            moneyBackPercentView.setText(percent.concat("%"));
        }
        titleView.setText(newInstance.getPartnersModel().getCommercialName());
        // Distance, in kilometres as set by the map fragment, is formatted through a string
        // resource.
        distanceView.setText(getString(R.string.distance_mask, newInstance.getDistance()));
        RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                .load(newInstance.getPartnersModel().getLogoFileName())
                .dontAnimate()
                .signature(new ObjectKey(newInstance.getPartnersModel().getLogoFileName()));
        requestBuilder.into(logoView);

    }

}
