/*
 * Shows the tutorial screen and hands navigation to the main router. The next button only hides
 * the tutorial, while the skip text also calls markTutorialSeen. binding is assigned in
 * createContentView and read in onViewCreated, so the click wiring relies on the content view
 * being created first.
 */
package com.ixrerex.app.ui.main.tutorial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.TutorialBinding;
import com.ixrerex.app.ui.main.MainRouter;
import com.ixrerex.app.ui.main.MainRouterActivity;

public class TutorialFragment extends MainRouterActivity {

    TutorialBinding binding;

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.nextButton.setOnClickListener(this::onNextClicked);
        binding.skipText.setOnClickListener(this::onDoneClicked);
    }

    private void onDoneClicked(View view) {
        completeTutorial(getMainRouter());
    }

    private void navigateToMain(MainRouter router) {
        router.hideTutorial();
    }

    /**
     * Hides the tutorial before marking it seen; both calls go to the router passed in from
     * getMainRouter.
     */
    private void completeTutorial(MainRouter router) {
        router.hideTutorial();
        router.markTutorialSeen();
    }

    private void onNextClicked(View view) {
        navigateToMain(getMainRouter());
    }
}
