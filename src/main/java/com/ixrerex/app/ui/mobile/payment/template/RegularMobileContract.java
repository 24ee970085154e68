/*
 * Declares the view and presenter pair for the regular mobile payment template screen. The
 * presenter deletes templates by id and runs or edits them by model. It reports back through view
 * callbacks for the wallet, loading state, template responses, and success, info and error
 * messages.
 */
package com.ixrerex.app.ui.mobile.payment.template;

import android.content.Context;

import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.Wallet;

interface RegularMobileContract {
    interface View extends ErrorView, LoadableView {
        void showWallet(Wallet wallet);

        void hideLoading();

        void showDeleteSuccess();

        void showTemplateResponse(RegularMobileTemplateResponse response);

        void showErrorMessage(String error);

        void showSuccess(String info);

        void showInfo(String info);

        void showTemplateUpdate(RegularMobileTemplateResponse response);

    }

    interface Presenter extends MvpPresenter<View> {
        void deleteTemplate(long temId);

        void init(Context context);

        void destroy();

        void executeTemplate(RegularMobileModel itemAt);

        void editTemplate(RegularMobileModel itemAt);
    }
}
