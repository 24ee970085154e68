/*
 * Drives the main screen: create registers default push and loads the currency rate, and each
 * resume stops the pay controller, reloads maintenance notices, may open the rate screen and then
 * routes any pending deep link or requisites. Notices (ReglamentItem) come from the inherited
 * globalRepository and are attached to intents before the view starts them. The inherited
 * userRepository holds the tutorial-banner setting that onViewReady, isBannerShown and openProfile
 * share. The inherited wallet backs the card-order checks. Most view calls are guarded by
 * isViewActive, but the intent-starting methods and onWalletLoaded expect an attached view.
 */
package com.ixrerex.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.network.SecureClientConfigurator;
import com.ixrerex.app.model.CurrencyRate;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.RequisitesPaymentHistoryItem;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.Account;
import com.ixrerex.app.repository.GooglePayController;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.RateView;
import com.ixrerex.app.repository.Search;
import com.ixrerex.app.ui.deeplink.DeepLink;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.rx.RxUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class MainPresenter extends BaseAccountPresenter<MainContract.View2> implements MainContract.Presenter {

    /**
     * Source of getCurrencyRates, read once from loadCurrencyRate during create.
     */
    @javax.inject.Inject
    PaymentsAndCardsRepository ratesRepository;

    /**
     * Only used by create to register the default push setup.
     */
    @javax.inject.Inject
    PushController startupManager;

    @javax.inject.Inject
    NotificationRepository settingsHelper;

    /**
     * refreshData calls stopGooglePay on it at every resume.
     */
    @javax.inject.Inject
    GooglePayController navigator;

    /**
     * Its shouldShowRate decides whether onResumed opens the rate screen.
     */
    @javax.inject.Inject
    RateView sessionManager;
    @javax.inject.Inject
    Account walletHelper;

    /**
     * Holds the pending deep link and pending requisites that onStopped reads, acts on and clears.
     */
    @javax.inject.Inject
    Search requisitesManager;

    /**
     * The completable only signals that reglaments were loaded; showOverallReglament then reads
     * the cached OVERALL item, and failures are printed without reaching the view.
     */
    private void loadOverallReglament() {
        addSubscription(globalRepository.loadReglamentsCompletable()
                .subscribe(this::showOverallReglament, Throwable::printStackTrace));
    }


    private void loadInitialData() {
        loadCurrencyRate();
    }


    /**
     * A notice is shown only when the OVERALL item exists and isNotWorking reports it as down;
     * otherwise nothing happens.
     */
    private void showOverallReglament() throws Exception {
        ReglamentItem reg = globalRepository.findReglamentBySection("OVERALL");
        if (getView() != null && ReglamentItem.isNotWorking(reg)) {
            getView().showReglament(reg);
        }
    }


    private void onRateLoaded(CurrencyRate result) throws Exception {
        showRate(result);
    }

    /**
     * Passed to loadUser as the callback that toggles a tab's visibility once user data decides
     * it.
     */
    private void showReglament(int reglamentItem, boolean visibility) {
        if (isViewActive()) {
            getView().setTabVisible(reglamentItem, visibility);
        }
    }

    /**
     * shouldShowRate is checked first, so it is consulted even when the view is inactive.
     */
    private void showCardOrderIfEnabled() {
        if (sessionManager.shouldShowRate() && isViewActive()) {
            getView().openRate();
        }
    }

    /**
     * The rate is fetched on the io scheduler and delivered on main; an error is only logged, so
     * the start currency field stays as it was.
     */
    private void loadCurrencyRate() {
        addSubscription(ratesRepository.getCurrencyRates()
                .compose(RxUtils.ioToMainSchedulers())
                .subscribe(this::onRateLoaded, error -> Timber.e(error, "local Error " + error.toString())));

    }

    /**
     * A null rate is ignored; otherwise the rate value is formatted with a suffix format and shown
     * next to its currB currency.
     */
    private void showRate(CurrencyRate rate) {
        if (rate != null && isViewActive()) {
            getView().showStartCurrency(rate.getCurrB(), CurrencyFormatter.getFormatWithSuffix(null).format(rate.getRate()));
        }
    }

    /**
     * Each section name that has a notice becomes an extra keyed by that name, e.g. ("A", "B")
     * with only A found adds just key "A". A null array or no matches still starts the intent,
     * without extras.
     */
    @Override
    public void startWithPermissions(Intent intent, String... reglamentItems) {
        if (reglamentItems != null) {
            for (String item : reglamentItems) {
                ReglamentItem reglament = globalRepository.findReglamentBySection(item);
                if (reglament != null) {
                    Bundle argsNews = new Bundle();
                    argsNews.putSerializable(item, reglament);
                    intent.putExtras(argsNews);
                }
            }
        }
        getView().startActivityWithResult(intent);
    }

    @Override
    public void refreshData() {
        // Refreshing only stops the pay controller; no data is reloaded here.
        navigator.stopGooglePay();
    }

    @Override
    public void onWalletLoaded(Wallet wallet) {
        // The base class handles the wallet first, so its state is updated before the view
        // receives the same wallet.
        super.onWalletLoaded(wallet);
        getView().setWallet(wallet);
    }

    public boolean hasValidDeepLink() {
        DeepLink deepLink = requisitesManager.getDeepLink();
        // True only when a link is present and reports itself valid.
        return deepLink != null &&
                deepLink.isValid();
    }

    /**
     * Same extras as startWithPermissions, but the caller starts the intent.
     */
    public void putReglamentExtras(Intent intent, String... reglamentItems) {
        if (reglamentItems != null) {
            for (String item : reglamentItems) {
                ReglamentItem reglament = globalRepository.findReglamentBySection(item);
                if (reglament != null) {
                    Bundle argsNews = new Bundle();
                    argsNews.putSerializable(item, reglament);
                    intent.putExtras(argsNews);
                }
            }
        }
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectMainPresenter(this);
    }

    /**
     * The order matters: the notice load is asynchronous, while the rate check and the deep-link
     * routing in onStopped run at once on the same resume.
     */
    @Override
    public void onResumed() {
        refreshData();
        loadOverallReglament();
        showCardOrderIfEnabled();
        onStopped();
    }

    @Override
    public void onEmailEntered(String email) {
        // showReglament is used as the tab-visibility callback for the user loaded by this email.
        loadUser(email, getView(), this::showReglament);
    }

    @Override
    public void startWithAnalytics(Intent intent, String screenId) {
        // Unlike startWithPermissions, the found notice always goes under the fixed key
        // "ReglamentActivity" rather than under screenId.
        ReglamentItem reglament = globalRepository.findReglamentBySection(screenId);
        if (reglament != null) {
            Bundle argsNews = new Bundle();
            argsNews.putSerializable("ReglamentActivity", reglament);
            intent.putExtras(argsNews);
        }
        getView().startActivityWithResult(intent);
    }

    @Override
    public void create() {
        // The base setup runs before push registration and the first rate load.
        super.create();
        startupManager.registerDefaultPush();
        loadInitialData();
    }

    @Override
    public void onUserLoaded(User user) {
        if (isViewActive()) {
            getView().setUser(user);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void startScreen(Intent intent) {
        // The whole notice list goes in as a parcelable list under "ReglamentActivity", so
        // ReglamentItem must be Parcelable as well as Serializable.
        ArrayList<ReglamentItem> reg = globalRepository.getReglamentList();
        Bundle args = new Bundle();
        args.putParcelableArrayList("ReglamentActivity", reg);
        intent.putExtras(args);
        getView().startActivityWithResult(intent);
    }

    @Override
    public void clearSession() {
        userRepository.clearSession();
    }

    @Override
    public void openProfile(Context context) {
        // Clearing the banner setting before restart makes onViewReady show the banner again after
        // logout.
        userRepository.setSettingEnabled(SecureClientConfigurator.TemplateType.FICTURE_TEMPLATE, false);
        LogoutHelper.logoutAndRestart(context);
    }

    @Override
    public void onViewReady() {
        // The banner shows at most once per setting value: it needs enforceSsl and an unset flag,
        // and the flag is set right after showing.
        if (SecureClientConfigurator.enforceSsl && !isBannerShown() && isViewActive()) {
            getView().showBanner();
            userRepository.setSettingEnabled(SecureClientConfigurator.TemplateType.FICTURE_TEMPLATE, true);
        }
    }

    /**
     * Called from onResumed. A valid deep link takes precedence over pending requisites, which
     * open only when there is no valid link.
     */
    @Override
    public void onStopped() {
        DeepLink deepLink = requisitesManager.getDeepLink();
        RequisitesPaymentHistoryItem pendingRequisites = requisitesManager.getPendingRequisites();
        if (isViewActive()) {
            if (deepLink != null && deepLink.isValid()) {
                String payload = deepLink.getPayload();
                // A bank-ID link opens that screen but stays stored. A Diia link is cleared after
                // opening, so it is handled once.
                if (payload.contains(DeepLink.ACTIONS.bankIdKeyword())) {
                    getView().openBankId();
                } else if (payload.contains(DeepLink.ACTIONS.diiaKeyword())) {
                    getView().openCardOrderFromDiia();
                    requisitesManager.setDeepLink(null);
                }
            } else {
                // The requisites are read again from the manager and cleared after opening, so
                // they open only once.
                if (pendingRequisites != null) {
                    getView().openRequisites(requisitesManager.getPendingRequisites());
                    requisitesManager.setPendingRequisites(null);
                }
            }
        }
    }

    @Override
    public Boolean isCreditCardOrderEnabled() {
        // Reads the inherited wallet, which must already be loaded.
        return wallet.isEnableCreditCardOrder();
    }

    @Override
    public Boolean isDiiaCardOrderEnabled() {
        // Ordering through Diia is offered only while none of the wallet's other cards is a Diia
        // card.
        return !CardUtils.hasDiiaCard(wallet.getOtherCards());
    }

    /**
     * The tutorial banner counts as shown once its setting is on.
     */
    @Override
    public boolean isBannerShown() {
        return userRepository.isSettingEnabled(SecureClientConfigurator.TemplateType.FICTURE_TEMPLATE);
    }

    /**
     * Each card section's maintenance notice, where the bank has one, goes into the intent under
     * the section's name.
     */
    @Override
    public void addCardOrderTypes(Intent cardIntent, String... cardTypes) {
        // cardTypes must not be null, since the loop would throw. All found notices are collected
        // in one bundle and merged into the intent in a single call.
        Bundle args = new Bundle();
        for (String type : cardTypes) {
            ReglamentItem item = globalRepository.findReglamentBySection(type);
            if (item != null) {
                args.putSerializable(type, item);
            }
        }
        cardIntent.putExtras(args);
    }
}
