/*
 * Drives the transfer screen. Once injection has filled the two repositories, loadReglaments waits
 * for the inherited global repository to refresh its reglaments, then shows a dialog when the
 * overall section is not working. sendInvoice posts the receipt request behind the view's loading
 * dialog and reports the outcome in a result dialog. Both Rx chains go through addSubscription.
 */
package com.ixrerex.app.ui.transfer;

import com.ixrerex.app.R;
import com.ixrerex.app.api.response.BaseResponse;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.User;
import com.ixrerex.app.repository.InvoiceRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

/**
 * Presenter of TransferActivity: the overall reglament, the user for the e-mail dialog and the
 * P2P receipt by e-mail. TransferMembersInjector sets the two fields below by name.
 */
public class TransferPresenter extends BaseAccountPresenter<TransferContract.View2>
    implements TransferContract.Presenter {
  @Inject InvoiceRepository transferService;
  @Inject PaymentsAndCardsRepository cardService;

  @Override
  protected void injectDependencies(AppComponent component) {
    component.inject(this);
  }

  @Override
  public void create() {
    super.create();
  }

  @Override
  public void destroy() {
    super.destroy();
  }

  @Override
  public void onUserLoaded(User user) {
    if (isViewAttached()) {
      getView().onUserLoaded(user);
    }
  }

  @Override
  public void loadReglaments() {
    // The completable only signals that loading finished; the entry itself is read afterwards from
    // the repository. A failure is only printed, so no dialog appears.
    addSubscription(globalRepository
        .loadReglamentsCompletable()
        .subscribe(() -> fetchOverallReglament(),
            Throwable::printStackTrace));
  }

  /**
   * Only the "OVERALL" entry is checked, and only while a view is present.
   */
  private void fetchOverallReglament() throws Exception {
    ReglamentItem item = globalRepository.findReglamentBySection("OVERALL");
    if (getView() != null && ReglamentItem.isNotWorking(item)) {
      getView().showReglamentDialog(item);
    }
  }

  @Override
  public void sendInvoice(String email, String ref, Long id) {
    // The loading transformer takes the view present at this call; with no view it only switches
    // threads. Both outcomes end in the result dialog with the same e-mail and differ only in the
    // strings and the flag.
    addSubscription(transferService.sendP2pInvoice(email, ref, id)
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
}
