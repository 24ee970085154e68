/*
 * Defines the exchange between the one-time-code screen and its presenter. The view reports create
 * and update outcomes through separate callbacks and lets the presenter enable or disable submit.
 * The presenter receives typed text and the final code, together with the template and action.
 */
package com.ixrerex.app.ui.transfer.regular.otp;

import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularTransferModel;

public interface OtpContract {

	interface OtpViewContract extends LoadableView {
		void showCreateSuccess(RegularTransferTemplateResponse response);

		void showUpdateSuccess(RegularTransferTemplateResponse response);

		void showUpdateError(String errorMessage);

		void showCreateError(String errorMessage);

		void setSubmitEnabled(boolean enabled);
	}

	interface OtpPresenterContract extends MvpPresenter<OtpViewContract> {
		void onOtpTextChanged(String text);

		/**
		 * The action decides whether the view later gets the create callbacks or the update
		 * callbacks.
		 */
		void submitOtp(String otpCode, RegularTransferModel transferModel, OtpFragment.OtpAction action);
	}
}
