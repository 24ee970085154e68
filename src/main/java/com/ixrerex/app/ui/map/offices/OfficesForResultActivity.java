/*
 * Opens the offices map so that a result comes back to the caller. It puts true under
 * "serializable_data" in the intent and in the launch options, and initLayout turns that value
 * into showClusters before the parent builds the layout.
 */
package com.ixrerex.app.ui.map.offices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixrerex.app.R;
import com.ixrerex.app.ui.map.MapActivity;

/**
 * Экран "Адреса отделений", открываемый для получения результата
 */
public class OfficesForResultActivity extends OfficesActivity {

    private static Intent createIntent(Context context) {
        Intent intent = new Intent(context, OfficesForResultActivity.class);
        return MapActivity.putTitleExtra(intent, R.string.map_offices_title);
    }


    public static void startForResult(Activity context, int request) {
        Bundle extras = new Bundle();
        extras.putSerializable("serializable_data", true);
        Intent forResult = createIntent(context);
        forResult.putExtras(extras);

        // The same extras bundle is used both on the intent and as the options of
        // startActivityForResult.
        context.startActivityForResult(forResult, request, extras);
    }

    @Override
    protected void initLayout() {
        // A missing value means false; it has to be set before super.initLayout so that the parent
        // layout uses it.
        showClusters = getSerializableData() != null && (Boolean) getSerializableData();
        super.initLayout();
    }

}
