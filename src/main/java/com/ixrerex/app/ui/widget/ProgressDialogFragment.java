package com.ixrerex.app.ui.widget;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrerex.app.R;

public class ProgressDialogFragment extends DialogFragment {
    private final String tag = "ActivityProgressDialog";

    public void show(FragmentManager fragmentManager) {
        showWithTag(fragmentManager, tag);
    }

    /**
     * Adds this dialog under the given tag only when no fragment already holds that tag, so
     * repeated calls do not stack dialogs. A null manager or tag does nothing.
     */
    public void showWithTag(FragmentManager fragmentManager, String tag) {
        // Content fragment must not already be active
        if (fragmentManager != null && tag != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Start the contentFragment as overlay
                fragmentTransaction.add(this, tag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Same check as showWithTag with the default tag, but the transaction is finished with commit()
     * instead of commitAllowingStateLoss().
     */
    public void showCommit(FragmentManager fragmentManager) {
        // Content fragment must not already be active
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag(this.tag);
            if (fragment == null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Start the contentFragment as overlay
                fragmentTransaction.add(this, this.tag);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Set the style to no title
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set here because it only takes effect if applied before the dialog is
        // created.
        super.onCreate(savedInstanceState);
        //Remove the title bar of DialogFragment
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
    }

    /**
     * Set the custom background.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Set transparent background and no title
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToRoot is false because the fragment adds the returned view itself.
        View layout = inflater.inflate(R.layout.dialog_material_progress, container, false);
        ProgressBar progressBar = layout.findViewById(R.id.full_screen_progress);
        // Tints the spinner with secondaryLightColor; SRC_IN keeps the spinner's shape and
        // replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.secondaryLightColor),
                PorterDuff.Mode.SRC_IN);
        return layout;
    }
}
