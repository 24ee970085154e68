/*
 * Drives ExchangeActivity. On loadReglaments it waits for the global repository to load its
 * reglaments, then looks up the "OVERALL" section and asks the view for a dialog when that section
 * is not working. The wallet, position and per-item loading callbacks from the base account
 * presenter reach the view only while it is active.
 */
package com.ixrerex.app.ui.exchange;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;

import javax.inject.Inject;

public class ExchangePresenter
extends BaseAccountPresenter<ExchangeContract.View2>
implements ExchangeContract.Presenter {
  @Inject PaymentsAndCardsRepository repository;
  @Inject ErrorHandler errorHandler2;

  private void loadOverallReglament() {
    // Reads the reglaments only after the load completes; the subscription goes through
    // addSubscription, and failures are only printed, so a failed load shows nothing.
    addSubscription(globalRepository
        .loadReglamentsCompletable()
        .subscribe(()-> fetchOverallReglament(),
            Throwable::printStackTrace));
  }

  private void fetchOverallReglament() throws Exception {
    ReglamentItem item = globalRepository.findReglamentBySection("OVERALL");
    // The view may be gone by the time the load completes, hence the null check; only a
    // non-working OVERALL item raises the dialog.
    if (getView() != null && ReglamentItem.isNotWorking(item)) {
      getView().showReglamentDialog(item);
    }
  }

  private void forwardItemLoading(int position, boolean loading) {
    if (isViewActive()) {
      getView().setItemLoading(position, loading);
    }
  }

  @Override
  public void onWalletLoaded(Wallet wallet) {
    if (isViewActive()) {
      getView().showWallet(wallet);
    }
  }

  @Override
  public void onPositionSelected(int position) {
    if (isViewActive()) {
      // The selected position is passed straight through as the badge count.
      getView().showBadgeCount(position);
    }
  }

  @Override
  protected void injectDependencies(AppComponent component) {
    component.inject(this);
  }

  @Override
  public void loadReglaments() {
    loadOverallReglament();
  }

  @Override
  public void subscribeToRates(String currencyCode) {
    // Passes the currency code and current view to the base loadUser, with a callback that
    // forwards per-item loading to the view only while it is active.
    loadUser(currencyCode, getView(), (position, loading) -> {
      forwardItemLoading(position, loading);
    });
  }

  @Override
  public void create() {
    super.create();
  }

  @Override
  public void destroy() {
    super.destroy();
  }
}
