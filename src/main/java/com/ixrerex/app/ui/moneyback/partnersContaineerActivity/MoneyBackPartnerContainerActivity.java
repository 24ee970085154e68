/*
 * Shows the money-back partners in two tabs, a list page and a map page, switched either by a
 * radio group or by swiping a ViewPager, with each side kept in step with the other. The partner
 * load starts only when the map reports it is ready, or when a location request returns RESULT_OK.
 * The presenter then calls showPartners, which passes the same list to both fragments. A failed
 * map load or a refused location request closes the screen. The launching intent can open the map
 * tab first.
 */
package com.ixrerex.app.ui.moneyback.partnersContaineerActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.model.LatLng;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.ActivityContainerPartnersMoneybackBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.location.GoogleLocationProvider;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.model.partners.PartnersModel;
import com.ixrerex.app.ui.map.MapContract;
import com.ixrerex.app.ui.moneyback.MoneyBackActivity;
import com.ixrerex.app.ui.moneyback.partnermap.PartnerMapFragment;
import com.ixrerex.app.ui.moneyback.partners.PartnersFragment;
import com.ixrerex.app.ui.payments.communal.payment.CommunalPagerAdapter;
import com.ixrerex.app.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MoneyBackPartnerContainerActivity extends BaseActivity implements MapContract.MapLoadListener, PartnerContainerContract.View2, ViewPager.OnPageChangeListener {

    private static String TITLE_EXTRA = "title";
    private ActivityContainerPartnersMoneybackBinding binding;
    private PartnerContainerContract.Presenter presenter;
    private PartnersFragment moneyBackFragment;
    private PartnerMapFragment partnersFragment;
    public static final int REQUEST_CODE = 202;

    /**
     * Selects the map tab only when the launching intent carries OPEN_MONEY_BACK_PARTNER_MAP_EXTRA
     * set to true. A missing intent, missing extras or an absent key all leave the list tab
     * selected.
     */
    private void initFromIntent() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean(MoneyBackActivity.OPEN_MONEY_BACK_PARTNER_MAP_EXTRA, false)) {
            binding.secondRadioButton.setChecked(true);
        }
    }

    private void setupTabSwitching() {
        // The list tab is checked before the listener is attached, so this first selection does
        // not drive the pager.
        binding.firstRadioButton.setChecked(true);
        binding.radioGroup.setOnCheckedChangeListener(this::onTabChecked);
    }

    /**
     * Order matters here. The pager and its adapter are built first so the tab listener has
     * something to move. initFromIntent runs last, after both the pager and the listener exist.
     */
    private void setupViews() {
        binding.title.setOnClickListener(this::onBackClicked);
        setupViewPager();
        setupTabSwitching();
        initFromIntent();
    }

    private void setupViewPager() {
        // Both fragments are kept in fields because showPartners later gives the loaded list to
        // each of them directly.
        moneyBackFragment = new PartnersFragment();
        partnersFragment = PartnerMapFragment.newInstance(true);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(moneyBackFragment);
        fragments.add(partnersFragment);
        // With only two pages, a limit of one keeps the page that is not shown alive next to the
        // visible one.
        binding.viewPager.setOffscreenPageLimit(1);

        CommunalPagerAdapter pagerAdapter = new CommunalPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.addOnPageChangeListener(MoneyBackPartnerContainerActivity.this);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    /**
     * checkedId is ignored and only the first button's state decides the page. If it is checked
     * the pager goes to page 0, and in any other state it goes to page 1, with a smooth scroll.
     */
    private void onTabChecked(RadioGroup group, int checkedId) {
        if (binding.firstRadioButton.isChecked()) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            binding.viewPager.setCurrentItem(1, true);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Starts the partner load. This is reached as the map-load callback, and also from
     * onActivityResult after a granted location request.
     */
    @Override
    public void onMapReady() {
        presenter.create();
    }

    @Override
    protected UpdateView createPresenter() {
        // The presenter is stored in the field as well as returned. onMapReady and onDestroy both
        // use it, so this must have run first.
        return presenter = new PartnerContainerPresenter();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors swipes back onto the radio buttons: page 0 checks the first button, and any
        // other page checks the second.
        if (position == 0) {
            binding.firstRadioButton.setChecked(true);
        } else {
            binding.secondRadioButton.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onLoadFailed() {
        finish();
    }

    @Override
    public void onViewportChanged(LatLng latLngBottomLeft, LatLng latLngTopRight, float zoom) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the GoogleLocationProvider request is handled. RESULT_OK retries the load through
        // onMapReady, and any other result code finishes the activity through onLoadFailed.
        if (requestCode == GoogleLocationProvider.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onMapReady();
            } else {
                onLoadFailed();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the presenter's subscriptions, so a partner request still running no longer
        // delivers to this screen.
        presenter.destroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showPartners(List<PartnersModel> partners) {
        // The same list goes to both tabs, so the list and the map show one set of partners.
        moneyBackFragment.setPartners(partners);
        partnersFragment.setPartners(partners);
    }

    @Override
    protected void initLayout() {
        // binding has to be assigned before setupViews, because every view it touches is reached
        // through binding.
        StatusBarUtils.setStatusBarFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_container_partners_moneyback);
        setupViews();
    }
}
