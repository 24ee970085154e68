/*
 * A MapActivity variant whose map presenter gets its data from
 * RepositoryProvider.provideAtmLocator(), opened through launch() with the ATM title string
 * attached. Each time the screen resumes it sets the analytics screen name and sends a screen-view
 * hit, so every return to it counts as a new view.
 */
package com.ixrerex.app.ui.map.terminals;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.core.di.provider.RepositoryProvider;
import com.ixrerex.app.repository.MapRepository;
import com.ixrerex.app.ui.map.MapActivity;

public class TerminalsActivity extends MapActivity {

	public static void launch(Context context) {
		Intent intent = new Intent(context, TerminalsActivity.class);
		context.startActivity(putTitleExtra(intent, R.string.map_atm_title));
	}

	@Override protected MapRepository createMapPresenterDependency() {
		return RepositoryProvider.provideAtmLocator();
	}

	@Override public void onResume() {
		super.onResume();
		getTracker().setScreenName("Help - ATMs");
		getTracker().send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override protected void initLayout() {
		super.initLayout();
	}

}
