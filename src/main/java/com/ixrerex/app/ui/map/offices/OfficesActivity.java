/*
 * A MapActivity that shows offices: it supplies the office locator repository and the offices
 * title, and sends a screen view on each resume.
 */
package com.ixrerex.app.ui.map.offices;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.repository.MapRepository;
import com.ixrerex.app.ui.map.MapActivity;

/**
 * Экран "Адреса отделений" на карте
 */
public class OfficesActivity extends MapActivity {

    public static void showOffices(Context context) {
        Intent intent = new Intent(context, OfficesActivity.class);
        // The title is attached to the intent before the activity is started.
        context.startActivity(MapActivity.putTitleExtra(intent, R.string.map_offices_title));
    }

    @Override
    protected MapRepository createMapPresenterDependency() {
        return RepositoryProvider.provideOfficeLocator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set before every hit, so each return to this screen is logged as a
        // view.
        getTracker().setScreenName("Help - Offices");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }
}
