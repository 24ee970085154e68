/*
 * Contract between the regular-transfer screen and its presenter. The view side takes messages,
 * errors, the wallet, the template list, a transfer result, the editor with an OTP action, and
 * progress or loading state. The presenter side handles refresh, template click, scheduling,
 * editing and deletion, currency conversion and teardown. The outer interface has package access,
 * so only this package can name it.
 */
package com.ixrerex.app.ui.transfer.regular.mvp;

import com.ixrerex.app.api.response.RegularTransferResponse;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.transfer.regular.otp.OtpFragment;

interface RegularTransferContract {

    /**
     * It also gets the methods of ErrorView and LoadableView.
     */
    public interface RegularTransferView extends ErrorView, LoadableView {

        public void showMessage(String message);

        public void showError(String error);

        public void showWallet(Wallet wallet);

        public void showRegularList(RegularTransferTemplateResponse response);

        public void showResult(RegularTransferResponse response);

        /**
         * The editor gets the template together with an OtpFragment.OtpAction value.
         */
        public void showEditor(RegularTransferModel regularModel, OtpFragment.OtpAction action);

        public void showProgress();

        public void hideProgress();

        public void setLoading(boolean loading);
    }

    public interface Presenter extends MvpPresenter<RegularTransferView> {
        /**
         * Takes a float sum and a code string and returns a float.
         */
        public float convertAmount(float sumToConvert, String code);

        void destroy();

        public void onRefresh();

        void onTemplateClicked(RegularTransferModel template);

        void onScheduleTemplate(RegularTransferModel template);

        void onEditTemplate(RegularTransferModel template);

        /**
         * Unlike the other template methods, deletion takes only the long id, not the model.
         */
        void deleteTemplate(long templateId);
    }
}
