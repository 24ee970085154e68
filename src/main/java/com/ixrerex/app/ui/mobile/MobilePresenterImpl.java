/*
 * Presenter for MobileActivity: on each resume it reloads reglaments and asks the view for a
 * dialog when the OVERALL section is not working. Email entry goes through the inherited loadUser
 * with progress forwarded to the view, and invoice emails go through InvoiceRepository, ending in
 * a success or error result dialog. Callbacks from the base presenter are passed on only while a
 * view is attached.
 */
package com.ixrerex.app.ui.mobile;

import com.ixrerex.app.R;
import com.ixrerex.app.api.response.BaseResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.User;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class MobilePresenterImpl extends BaseAccountPresenter<MobileContract.MobileView>
		implements MobileContract.MobilePresenter {

	@Inject PaymentsAndCardsRepository reglamentRepository;
	@Inject AuthRepository paymentRepository;
	@Inject InvoiceRepository invoiceRepository;

	@Override public void destroy() {
		super.destroy();
	}

	@Override public void onResume() {
		loadOverallReglament();
	}

	@Override public void submitEmail(String activityResult) {
		loadUser(activityResult, getView(), this::forwardProgress);
	}

	@Override public void sendInvoice(String email, String activityResult, Long id) {
		// Both outcomes hand the same address to the result dialog; on failure the error is also
		// printed.
		addSubscription(invoiceRepository.sendMobileInvoice(email, activityResult, id)
				.compose(RxUtils.applyLoading(getView()))
				.subscribe(response -> onInvoiceSent(email, response), error -> onInvoiceFailed(email, error)));
	}

	private void onInvoiceSent(String email, BaseResponse response) throws Exception {
		getView().showResultDialog(R.string.dialog_invoice_email_success_title,
				R.string.dialog_invoice_email_success_subtitle, email, true);
	}

	private void onInvoiceFailed(String email, Throwable error) throws Exception {
		getView().showResultDialog(R.string.dialog_invoice_email_error_title,
				R.string.dialog_invoice_email_error_subtitle, email, false);
		error.printStackTrace();
	}

	@Override protected void injectDependencies(AppComponent appComponent) {
		appComponent.injectMobilePresenter(this);
	}

	@Override public void create() {
		super.create();
	}

	private void forwardProgress(int content, boolean isLoading) {
		if (isViewAttached()) {
			getView().showProgress(content, isLoading);
		}
	}

	@Override public void onUserLoaded(User user) {
		if (isViewAttached()) {
			getView().onUserLoaded(user);
		}
	}

	/**
	 * The count given to this callback becomes the view's notification badge value.
	 */
	@Override public void onPositionSelected(int count) {
		if (isViewAttached()) {
			getView().setNotificationCount(count);
		}
	}

	private void loadOverallReglament() {
		// globalRepository is inherited; the section lookup runs only after the reglament load
		// completes, and a load error is only printed, so no dialog appears.
		addSubscription(globalRepository.loadReglamentsCompletable()
				.subscribe(this::fetchOverallReglament, Throwable::printStackTrace));
	}

	private void fetchOverallReglament() throws Exception {
		ReglamentItem reglamentItem = globalRepository.findReglamentBySection("OVERALL");
		// The null view check covers the activity having detached while the load ran.
		if (getView() != null && ReglamentItem.isNotWorking(reglamentItem)) {
			getView().showReglamentDialog(reglamentItem);
		}
	}
}
