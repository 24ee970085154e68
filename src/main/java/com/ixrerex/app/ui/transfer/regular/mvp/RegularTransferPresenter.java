/*
 * Drives the regular-transfer templates screen by turning view actions into repository calls and
 * routing each result back to the view. Creating or editing a template first requests a one-time
 * code, and only then opens the editor with a CREATE or EDIT action. Scheduling, deleting and
 * opening template details call the templates repository directly. Refresh reloads rates and the
 * card through a listener that also stores the loaded wallet. Save results go to showError or
 * showResult, while template-detail results go to showMessage or showRegularList.
 */
package com.ixrerex.app.ui.transfer.regular.mvp;

import android.text.TextUtils;

import com.ixrerex.app.api.request.TemplateRequest;
import com.ixrerex.app.api.response.RegularTransferResponse;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.api.response.TemplateIdResponse;
import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.communal.listener.WalletErrorListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.HistoryRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.RegularTemplatesRepository;
import com.ixrerex.app.ui.transfer.regular.otp.OtpFragment;
import com.ixrerex.app.utils.rx.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class RegularTransferPresenter extends BasePresenter<RegularTransferContract.RegularTransferView>
		implements RegularTransferContract.Presenter, CurrencyRateListener {

	@Inject
	PaymentsAndCardsRepository walletApi;

	@Inject
	ErrorHandler errorHandler;

	@Inject
	CardRepository walletService;

	@Inject
	CurrencyRepository currencyService;

	@Inject
	HistoryRepository repository;

	@Inject
	RegularTemplatesRepository transferApi;

	private Wallet wallet = null;
	private RegularTransferModel transferModel;

	@Override
	protected void injectDependencies(AppComponent component) {
		component.inject(this);
	}

	/**
	 * Shared by onRefresh and by its own onWalletLoaded, which passes itself back to saveCard. A
	 * wallet that arrives while no view is attached is neither shown nor stored. Errors leave the
	 * stored wallet unchanged.
	 */
	private WalletErrorListener walletListener = new WalletErrorListener() {

		@Override
		public void onWalletLoaded(Wallet wallet) {
			if (getView() != null) {
				getView().showWallet(wallet);
				RegularTransferPresenter.this.wallet = wallet;
				walletService.saveCard(walletListener);
			}
		}

		@Override
		public void onWalletError(Throwable error) {

		}
	};



	/**
	 * A template without an id is new, so the code request carries a null id and the action is
	 * CREATE. For example, id 42 sends "42" and opens the editor as EDIT. The editor is opened
	 * from onRegularTransferSaved only after the code request succeeds.
	 */
	@Override
	public void onEditTemplate(final RegularTransferModel payment) {
		final OtpFragment.OtpAction action;
		if (payment.getId() == null) {
			action = OtpFragment.OtpAction.CREATE;
		} else {
			action = OtpFragment.OtpAction.EDIT;
		}
		addSubscription(transferApi.requestTemplatesOtp(new TemplateRequest(payment.getId() == null ? null: String.valueOf(payment.getId())))
				.compose(RxUtils.singleTransformer(getView()))
				.subscribe(templateResponse -> onRegularTransferSaved(payment,action,templateResponse),e->onTransferError(e)));
	}

	@Override
	public void onScheduleTemplate(final RegularTransferModel payment) {
		// The flag is set on the caller's own model object before it is sent, so the caller sees
		// it set even if the request fails.
		payment.setEnableSchedule(true);
		addSubscription(transferApi.createP2pTemplate(payment)
				.compose(RxUtils.singleTransformer(getView()))
				.subscribe(saverResponse -> onSaveResult(saverResponse),e->onSaveError(e)));
	}

	/**
	 * Amounts in UAH are returned unchanged. Otherwise the result is amount times the rate to UAH,
	 * divided by the rate version. For example, 100 at rate 0.5 with version 2 gives 25. A rate of
	 * 0 returns Float.MAX_VALUE instead of a converted value.
	 */
	@Override
	public float convertAmount(float amountUgb, String toCurrency) {
		if(toCurrency.equalsIgnoreCase("UAH"))
			return amountUgb;
		float converted = 0;
		int version = currencyService.getRateVersion(toCurrency);
		float ukfToCurrent= currencyService.getRate(toCurrency, "UAH");
		if(ukfToCurrent==0)
			return Float.MAX_VALUE;
		converted = (amountUgb * ukfToCurrent) / version;
		return converted;
	}

	@Override
	public void deleteTemplate(long id) {
		addSubscription(transferApi.deleteTemplate(id)
				.compose(RxUtils.completableTransformer(getView()))
				.subscribe(() -> onDeleteSuccess(), e -> onDeleteError(e)));
	}

	/**
	 * Disposing the CompositeDisposable cancels every subscription added through addSubscription,
	 * so no late result reaches the view.
	 */
	@Override
	public void destroy() {
		compositeDisposable.dispose();
	}

	@Override
	public void onCurrencyRatesLoaded(List<CurrencyRateUGB> rateList) {
	}

	/**
	 * Rates are refreshed first, then the card update reports back through walletListener.
	 */
	@Override
	public void onRefresh() {
		currencyService.refreshUgbRates();
		walletService.updateCard(walletListener);
	}

	/**
	 * Passes null instead of the exception text, so the view picks its own wording.
	 */
	private void handleFailure(Throwable ex) {
		if (ex != null) {
			ex.printStackTrace();
		}
		if (isViewActive()) {
			getView().showError(null);
		}
	}

	private void showEditorMessage(String warningMessage) {
		if (isViewActive()) {
			getView().showError(warningMessage);
		}
	}

	/**
	 * Nothing is shown while the view is inactive. A server error shows the server's message, and
	 * any other response is shown as a result.
	 */
	private void handleApiResponse(RegularTransferResponse response) {
		if(isViewActive()) {
			if (isErrorResult(response)) {
				showEditorMessage(response.getExecuteResult().message);
			} else {
				getView().showResult(response);
			}
		}
	}

	private void handleUpdateFailure(Throwable ex) {
		if (ex != null) {
			ex.printStackTrace();
		}
		if (isViewActive()) {
			getView().showMessage(null);
		}
	}

	private void showUpdateMessage(String warningMessage) {
		if (isViewActive()) {
			getView().showMessage(warningMessage);
		}
	}

	/**
	 * The error check runs before the view check. showUpdateMessage checks the view itself, so
	 * both branches stay silent when no view is attached.
	 */
	private void handleUpdateResponse(RegularTransferTemplateResponse response) {
		if (isErrorResponse(response)) {
			showUpdateMessage(response.getExecuteResult().message);
		} else if (isViewActive()) {
			getView().showRegularList(response);
		}
	}

	// A non-empty code other than "200" together with a message marks a failed request
	private boolean isErrorResponse(RegularTransferTemplateResponse response) {
		return (response.getExecuteResult() != null
				&& !TextUtils.isEmpty(response.getExecuteResult().code)
				&& !TextUtils.equals(response.getExecuteResult().code, "200")
				&& !TextUtils.isEmpty(response.getExecuteResult().message));
	}

	/**
	 * Same rule as isErrorResponse, applied to save responses. A code of "500" with a message is
	 * an error. A code of "500" with an empty message, or a null code, is shown as a normal
	 * result.
	 */
	private boolean isErrorResult(RegularTransferResponse response) {
		return (response.getExecuteResult() != null
				&& !TextUtils.isEmpty(response.getExecuteResult().code)
				&& !TextUtils.equals(response.getExecuteResult().code, "200")
				&& !TextUtils.isEmpty(response.getExecuteResult().message));
	}

	private void onSaveResult(RegularTransferResponse response) throws Exception {
		handleApiResponse(response);
	}

	private void onSaveError(Throwable throwable) throws Exception {
		handleFailure(throwable);
	}

	private void onDeleteSuccess() throws Exception {
		if(isViewActive())
			getView().showProgress();
	}

	private void onDeleteError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		if(isViewActive())
			getView().hideProgress();
	}

	private void onTransferResponse(RegularTransferTemplateResponse response) throws Exception {
		handleUpdateResponse(response);
	}

	private void onTransferFailure(Throwable throwable) throws Exception {
		handleUpdateFailure(throwable);
	  }

	private void onTransferError(Throwable throwable) throws Exception {
		throwable.printStackTrace();
		if(isViewActive())
			getView().showError(null);
	}

	/**
	 * A new template takes the id the server returned, so later edits of the same object go down
	 * the EDIT path.
	 */
	private void onRegularTransferSaved(RegularTransferModel paymentInfo, final OtpFragment.OtpAction action, TemplateIdResponse templateResponse) throws Exception {
		if (paymentInfo.getId() == null) {
			paymentInfo.setId(Long.valueOf(templateResponse.getTemplateId()));
		}
		if(isViewActive())
			getView().showEditor(paymentInfo, action);
	}

	/**
	 * The outcome reaches the view as either showRegularList or showMessage, via
	 * onTransferResponse and handleUpdateResponse.
	 */
	@Override
	public void onTemplateClicked(RegularTransferModel transferTemplate) {
		addSubscription(transferApi.updateP2pTemplateDetails(transferTemplate)
				.compose(RxUtils.singleTransformer(getView()))
				.subscribe(r -> onTransferResponse(r), e -> onTransferFailure(e)));
	}

}
