/*
 * Presents data for the contacts screen. It receives currency rates as a CurrencyRateListener and
 * loads chart settings once through PaymentsAndCardsRepository. create hands the presenter to the
 * CurrencyRepository via saveRate and starts the chart-settings load; destroy clears subscriptions
 * and hands it to saveBaseRate. Both kinds of result reach the view only while isViewActive is
 * true.
 */
package com.ixrerex.app.ui.contacts;

import com.ixrerex.app.communal.listener.CurrencyRateListener;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.update.UpdatePresenter;
import com.ixrerex.app.model.ChartSettings;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import java.util.List;

import timber.log.Timber;

public class ContactsPresenter
    extends UpdatePresenter<ContactsContract2.View2>
    implements ContactsContract2.Presenter,
    CurrencyRateListener {

  @javax.inject.Inject
  CurrencyRepository eventBus;

  @javax.inject.Inject
  PaymentsAndCardsRepository rateRepository;

  @Override
  protected void injectDependencies(AppComponent component) {
    component.inject(this);
  }

  /**
   * Load chart settings
   */
  private void loadCurrencyRates() {
    // The subscription is kept in compositeDisposable so destroy can clear it. Failures go only to
    // Timber.e and never reach the view.
    compositeDisposable.add(
        rateRepository
            .getChartSettings2()
            .compose(RxUtils.viewTransformer(getView()))

            .subscribe(chartSettings -> dispatchChartSettings(chartSettings), e -> {
              Timber.e(e, "Can't get currency rate");
            }));
  }

  @Override
  public void create() {
    // The listener is handed over before the load starts, so rates may arrive before chart
    // settings.
    eventBus.saveRate(this);
    loadCurrencyRates();
  }

  @Override
  public void destroy() {
    super.clearSubscriptions();
    eventBus.saveBaseRate(this);
  }

  private void dispatchChartSettings(final ChartSettings chartSettings) throws Exception {
    if (isViewActive()) {
      getView().showChartSettings(chartSettings);
    }
  }

  @Override
  public void onCurrencyRatesLoaded(List<CurrencyRateUGB> rateData) {

    // A null list or an inactive view drops the update without error.
    if (isViewActive() && rateData != null)
      getView().showCurrencyRates(rateData);
  }
}
