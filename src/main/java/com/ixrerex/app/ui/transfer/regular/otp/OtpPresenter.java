/*
 * Enables submit only for number-like input and sends the entered code inside the template through
 * updateP2pTemplateDetails, for both creating and editing. The action passed along with the code
 * only chooses whether the view gets create or update callbacks.
 */
package com.ixrerex.app.ui.transfer.regular.otp;

import android.text.TextUtils;

import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class OtpPresenter extends BasePresenter<OtpContract.OtpViewContract> implements OtpContract.OtpPresenterContract {

	@Inject
	RegularTemplatesRepository transferApi;

	// A non-empty code other than "200" together with a message marks a failed request
	private boolean hasApiError(RegularTransferTemplateResponse response) {
		return (response.getExecuteResult() != null
				&& !TextUtils.isEmpty(response.getExecuteResult().code)
				&& !TextUtils.equals(response.getExecuteResult().code, "200")
				&& !TextUtils.isEmpty(response.getExecuteResult().message));
	}

	/**
	 * Any action other than CREATE, including null, goes to the update callbacks. On a server
	 * error the server's message is passed on.
	 */
	private void handleOtpResult(OtpFragment.OtpAction action, RegularTransferTemplateResponse regularTransferTemplateResponse) throws Exception {
		if (isViewActive()) {
			if (hasApiError(regularTransferTemplateResponse)) {
				if (action == OtpFragment.OtpAction.CREATE) {
					getView().showCreateError(regularTransferTemplateResponse.getExecuteResult().message);
				} else {
					getView().showUpdateError(regularTransferTemplateResponse.getExecuteResult().message);
				}
			} else {
				if (action == OtpFragment.OtpAction.CREATE) {
					getView().showCreateSuccess(regularTransferTemplateResponse);
				} else {
					getView().showUpdateSuccess(regularTransferTemplateResponse);
				}
			}
		}
	}

	/**
	 * A request failure passes a null message, so the fragment shows its default error text.
	 */
	private void handleOtpError(OtpFragment.OtpAction action, Throwable error) throws Exception {
		if (isViewActive()) {
			if (action == OtpFragment.OtpAction.CREATE) {
				getView().showCreateError(null);
			} else {
				getView().showUpdateError(null);
			}
		}
	}

	/**
	 * Decides from trimmed text and treats null as invalid. It does not check isViewActive, so it
	 * needs an attached view.
	 */
	@Override
	public void onOtpTextChanged(String anyString) {
		boolean enabled;
		if (anyString == null) {
			enabled = false;
		} else {
			enabled = NumberUtils.isDecimal(anyString.trim());
		}
		getView().setSubmitEnabled(enabled);
	}

	@Override
	protected void injectDependencies(AppComponent component) {
		component.inject(this);
	}

	@Override
	public void submitOtp(String otpCode, RegularTransferModel paymentInfo, OtpFragment.OtpAction action) {
		// Writes the code into the caller's template object, so the fragment's paymentInfo keeps
		// it after submitting.
		paymentInfo.setOtp(otpCode);
		addSubscription(transferApi.updateP2pTemplateDetails(paymentInfo)
				.compose(RxUtils.singleTransformer(getView()))
				.subscribe(adapter -> handleOtpResult(action,adapter),e->handleOtpError(action, e)));
	}
}
