/*
 * Declares the view and presenter contract for an account screen: the view receives wallet, user
 * and tab visibility updates, while the presenter exposes create, destroy and email entry.
 */
package com.ixrerex.app.ui.main.base;

import androidx.annotation.StringRes;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.Wallet;

public interface AccountContract {
    interface View2 extends ErrorView, LoadableView {
        void setWallet(Wallet wallet);

        void setUser(User user);

        /**
         * titleRes identifies the tab by its string resource.
         */
        void setTabVisible(@StringRes int titleRes, boolean b);
    }

    interface Presenter<V> extends MvpPresenter<V> {
        void create();

        void onEmailEntered(String email);

        void destroy();
    }
}
