/*
 * Lets cashback fragments call their host through one interface instead of each casting the
 * activity itself.
 */
package com.ixrerex.app.ui.moneyback;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.core.BaseFragment;

/**
 * Base of the cashback (money back) screens shown in MoneyBackActivity; they reach it through
 * Router.
 */
public abstract class MoneyBackBaseFragment extends BaseFragment {

    /**
     * Implemented by MoneyBackActivity; setToolbarTitle takes a string resource id.
     */
    public interface Router {
        void openPartners(Fragment target);

        void openWithdraw(Fragment target);

        void openHistory(Fragment target);

        void showActivity();

        void refresh();

        void setToolbarTitle(@StringRes int title);
    }

    /**
     * Throws IllegalArgumentException unless the host activity is a Router.
     */
    protected Router getRouter() {
        // A detached fragment has no activity, which also fails this check.
        if (getActivity() instanceof Router) {
            return (Router) getActivity();
        }
        throw new IllegalArgumentException("Activity must implements MoneyBackBaseFragment.Router");
    }
}
