/*
 * Main signed-in screen. It hosts a CardsFragment in a corner container, a bottom navigation bar
 * whose tabs open the mobile, transfer, payments and exchange screens, and a blurred drawer whose
 * options run after the drawer closes. It serves as both the MainContract view and the MainRouter,
 * so MainPresenter and hosted fragments drive navigation by calling its open and show methods.
 * Several of those methods hand intents back to the presenter through startWithAnalytics or
 * startScreen. Screens started through startActivityWithResult report back to handleResult through
 * a result_key extra. A back press passes through the drawer, the fragment check and the fragment
 * back stack before the activity finishes.
 */
package com.ixrerex.app.ui.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welravel.app.ui.autentificate.LoginActivityMsb;
import com.ixrerex.app.R;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.binding.ActivityMainBinding;
import com.ixrerex.app.core.BaseActivity;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.core.network.SecureClientConfigurator;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.RequisitesPaymentHistoryItem;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.UserCardLite;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.storage.UserPrefs;
import com.ixrerex.app.ui.card_order.CardOrderActivityKt;
import com.ixrerex.app.ui.change_password.ChangePasswordActivity;
import com.ixrerex.app.ui.change_pin.ChangePinActivity;
import com.ixrerex.app.ui.contacts.ContactsActivity;
import com.ixrerex.app.ui.deeplink.BankIDActivityKt;
import com.ixrerex.app.ui.exchange.ExchangeActivity;
import com.ixrerex.app.ui.googlepay.GooglePayActivity;
import com.ixrerex.app.ui.limit_kt.CardLimitActivityKt;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.ui.main.cards2.CardsFragment;
import com.ixrerex.app.ui.main.cost_analysis.CostAnalysisActivityKt;
import com.ixrerex.app.ui.main.tutorial.TutorialOneFragment;
import com.ixrerex.app.ui.map.offices.OfficesActivity;
import com.ixrerex.app.ui.map.terminals.TerminalsActivity;
import com.ixrerex.app.ui.mobile.MobileActivity;
import com.ixrerex.app.ui.moneyback.MoneyBackActivity;
import com.ixrerex.app.ui.payments.PaymentsActivityKt;
import com.ixrerex.app.ui.payments.deposits.DepositsActivityKt;
import com.ixrerex.app.ui.payments.requisites.RequisitesActivityKt;
import com.ixrerex.app.ui.qr_scanner.qr.QrActivity;
import com.ixrerex.app.ui.rate.RateActivityKt;
import com.ixrerex.app.ui.reglament.ReglamentDialogs;
import com.ixrerex.app.ui.statement_period.StatementPeriodActivityKt;
import com.ixrerex.app.ui.transfer.TransferActivity;
import com.ixrerex.app.utils.ActivityResultHelper;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.KeyboardUtils;
import com.welravel.app.ui.base.utills.rx.DelayedRunner;
import com.ixrerex.app.utils.StatusBarUtils;

import eightbitlab.com.blurview.RenderScriptBlur;

public class MainActivity extends BaseActivity
        implements MainContract.View2,
        MainRouter {

    /**
     * Set only in createPresenter. initLayout, the lifecycle callbacks and every method that
     * delegates to the presenter need it to be non-null already.
     */
    private MainContract.Presenter presenter;

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void openTransfer() {
        // Launches through presenter.startWithAnalytics with an event tag rather than
        // startActivity. openMobile, openExchange and openQrScanner follow the same path with
        // their own tags.
        presenter.startWithAnalytics(TransferActivity.createIntent(this), "P2P");
    }

    @Override
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Null until the presenter calls setUser. showUserDialog passes it to the email dialog as it
     * is.
     */
    private User user;

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public void showUserDialog() {
        EmailDialogs.showChangeEmailDialog(this, user, this::copyText);
    }

    /**
     * Request code used by openMoneyBack. When that screen returns, onActivityResult pops one
     * fragment from the back stack.
     */
    public static int moneyBackRequestCode = 121;

    /**
     * onActivityResult treats this code the same way as moneyBackRequestCode and pops the back
     * stack.
     */
    public static int otherRequestCode = 131;

    private void openContacts() {
        ContactsActivity.start(this);
    }

    /**
     * Callback given to the change-email dialog. It forwards the text the dialog returns to
     * presenter.onEmailEntered.
     */
    private void copyText(String copyText) {
        presenter.onEmailEntered(copyText);
    }

    /**
     * Created once in initLayout. handleResult and onResumeFragments call it directly, so it must
     * be set before they run.
     */
    private CardsFragment cornerFragment;
    private ActivityMainBinding binding;

    @Override
    public void openQrScanner() {
        presenter.startWithAnalytics(QrActivity.Companion.createIntent(this),
                "QR_CODE_SCANNER");
    }

    @Override
    public void setTabVisible(int newTabId, boolean visible) {
        // Passes the string resource id and the flag to EmailDialogs.showMessage. No tab view is
        // changed here.
        EmailDialogs.showMessage(this, newTabId, visible);
    }

    @Override
    public void popBackStack() {
        handleBackStack();
    }

    @Override
    public void goBack() {
        onBackPressed();
    }

    /**
     * Order matters. The binding must exist before setupTabs() and setupViews() read it, and
     * presenter.create() and onViewReady() run last so presenter callbacks find the views in place.
     */
    @Override
    protected void initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        StatusBarUtils.setWindowFlags(this, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, 0);
        // The null check stops a repeated initLayout on the same instance from adding a second
        // CardsFragment.
        if (cornerFragment == null) {
            cornerFragment = new CardsFragment();
            replaceFragment(cornerFragment, R.id.corner_layout, true);
        }
        setupTabs();
        setupViews();
        presenter.create();
        presenter.onViewReady();
    }

    /**
     * Returns false after popping one entry, and true when one or no entries remain, which tells
     * onBackPressed it may finish. With 3 entries it pops to 2 and returns false. With 1 entry it
     * pops nothing and returns true.
     */
    private boolean handleBackStack() {
        final FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            return false;
        }
        return true;
    }

    /**
     * The session is cleared through the presenter before the login screen starts. This activity
     * then finishes so back does not return to it.
     */
    private void logout(Context context) {
        closeDrawer();
        presenter.clearSession();
        LoginActivityMsb.Companion.start(context);
        closeActivity();
    }

    private void setupViews() {
        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();
        // The blur samples the content root view, uses the window background to clear each frame,
        // and blurs with radius 10.
        binding.navigation.blurView
                .setupWith(rootView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(this))
                .setBlurRadius(10f);
        // The formatted full name is shown only when the prefs, the stored user and getFullNameRu
        // are all non-null.
        if (UserPrefs.getInstance(this)!= null && UserPrefs.getInstance(this).getUser() != null && UserPrefs.getInstance(this).getUser().getFullNameRu() != null )
            binding.navigation.version.setText(UserPrefs.getInstance(this).getUser().getFullNameRuFormatted());
        // Options are bound to the handlers exactly as written. For example, logoutOption opens
        // contacts and ordersOption logs out.
        binding.navigation.footer.setOnClickListener(this::onProfileClick);
        binding.navigation.paymentsOption.setOnClickListener(this::onOfficesClick);
        binding.navigation.logoutOption.setOnClickListener(this::onContactsClick);
        binding.navigation.profileOption.setOnClickListener(this::onTerminalsClick);
        binding.navigation.supportOption.setOnClickListener(this::onChangePasswordClick);
        binding.navigation.settingsOption.setOnClickListener(this::onShowUserDialogClick);
        binding.navigation.ordersOption.setOnClickListener(this::onLogoutClick);
    }

    @SuppressLint("WrongConstant")
    private boolean closeDrawer() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            return false;
        }
        return true;
    }

    /**
     * Maps the result code to an action. 10 opens mobile, 11 transfer and 13 exchange, each then
     * refreshing the cards fragment. 12 opens payments without a refresh. 1 reloads the fragment.
     * The resultCode argument is ignored.
     */
    private void handleResult(int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        // result codes sent back by the screens started for a result
        final int result = data.getIntExtra("result_key", -1);
        switch (result) {
            case 10:
                openMobile();
                cornerFragment.refresh();
                break;
            case 11:
                openTransfer();
                cornerFragment.refresh();
                break;
            case 12:
                openPayments();
                break;
            case 13:
                openExchange();
                cornerFragment.refresh();
                break;
            case 1:
                cornerFragment.reload();
                break;
            default:
                break;
        }
    }

    @Override
    public void showReglament(ReglamentItem item) {
        ReglamentDialogs.create(item, this).show();
    }

    @Override
    public void openDeposits() {
        startActivity(DepositsActivityKt.Companion.newIntent(this));
    }

    /**
     * Keeps the presenter under its contract type and returns the same object to the base class.
     * The cast requires MainPresenter to also be an UpdateView.
     */
    @Override
    protected UpdateView createPresenter() {
        presenter = new MainPresenter();
        return (UpdateView) presenter;
    }

    @Override
    protected boolean useCustomTransition() {
        return true;
    }

    /**
     * Empty, so wallet updates from the presenter leave this screen unchanged.
     */
    @Override
    public void setWallet(Wallet wallet) {

    }

    /**
     * Does nothing unless the Diia card order is enabled. The result comes back through
     * handleResult because the screen is started with startActivityWithResult.
     */
    @Override
    public void openCardOrderFromDiia() {
        if (presenter.isDiiaCardOrderEnabled()) {
            Intent cardIntent = CardOrderActivityKt.Companion.createIntent(this);
            presenter.addCardOrderTypes(cardIntent, "CREDITCARD", "CARDVIRTUAL",
                    "CARDPLASTIC", "CARDDIIA");
            // Must come after addCardOrderTypes. Both helpers add their values only when the
            // intent already carries extras.
            addDiiaDeepLinkExtra(cardIntent);
            addCardOrderExtras(cardIntent);
            startActivityWithResult(cardIntent);
        }
    }

    /**
     * Each launch registers a new listener that routes the returned intent to handleResult.
     */
    @Override
    public void startActivityWithResult(Intent intent) {
        ActivityResultHelper.startForResult(this, intent, createResultListener());
    }

    private void openOffices() {
        OfficesActivity.showOffices(this);
    }

    @Override
    public void openCardOrder() {
        Intent cardIntent = CardOrderActivityKt.Companion.createIntent(this);
        presenter.addCardOrderTypes(cardIntent, "CREDITCARD", "CARDVIRTUAL",
                "CARDPLASTIC", "CARDDIIA");
        addCardOrderExtras(cardIntent);
        startActivityWithResult(cardIntent);
    }

    @Override
    public void openMobile() {
        presenter.startWithAnalytics(MobileActivity.createIntent(this),
                "MOBBALANCE");
    }

    /**
     * getExtras returns a copy, so the changed bundle is merged back with putExtras. An intent
     * without extras is left unchanged. The flags are stored as boxed Booleans, so null values
     * pass through.
     */
    private void addCardOrderExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.putSerializable("enable_credit_card_order",
                    presenter.isCreditCardOrderEnabled());
            extras.putSerializable("enable_diia_card_order",
                    presenter.isDiiaCardOrderEnabled());
            intent.putExtras(extras);
        }
    }

    @Override
    public void openGooglePay(UserCard card, boolean pinSet, boolean needToEnableOrder) {
        GooglePayActivity.start(this, card, pinSet, needToEnableOrder);
    }

    @Override
    public void openCostAnalysis(String cardId) {
        CostAnalysisActivityKt.Companion.start(this, cardId);
    }

    @Override
    public void openStatementPeriod(String cardId) {
        StatementPeriodActivityKt.Companion.start(this, cardId);
    }

    /**
     * Falls back to BrowserUtils.open when the response, its cardLimits list or the card is
     * missing, or when the list is empty. Otherwise it opens the limits screen with a UserCardLite
     * built from the card.
     */
    public void openCardLimits(CardLimitsResponse limitsResponse, UserCard card) {
        if (limitsResponse == null || limitsResponse.cardLimits == null
                || limitsResponse.cardLimits.isEmpty() || card == null) {
            BrowserUtils.open(this);
        } else {
            startActivity(CardLimitActivityKt.Companion.newIntent(this, limitsResponse, new UserCardLite(card)));
        }
    }

    @Override
    public void openChangePin(UserCard card) {
        ChangePinActivity.Companion.start(this, card);
    }

    @Override
    public void openExchange() {
        presenter.startWithAnalytics(ExchangeActivity.createIntent(this),
                "CCYEX");
    }

    @Override
    public void openPayments() {
        // Goes through presenter.startScreen, which records no analytics tag, unlike the tab
        // screens that use startWithAnalytics.
        presenter.startScreen(PaymentsActivityKt.Companion.newIntent(this));
    }

    @Override
    public void openPaymentsService() {
        presenter.startScreen(BaseActivity.createIntent(this, "OpenServiceAction",
                PaymentsActivityKt.class));
    }

    @Override
    public void openMoneyBack() {
        // Uses the classic result API with moneyBackRequestCode, not ActivityResultHelper, so the
        // return is handled in onActivityResult and not in handleResult.
        startActivityForResult(BaseActivity.createIntent(this, null, MoneyBackActivity.class), moneyBackRequestCode);
    }

    /**
     * Both known request codes pop one fragment back-stack entry, and only when more than one
     * entry exists. resultCode and data are not read.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == moneyBackRequestCode) {
            popBackStack();
        }
        if (requestCode == otherRequestCode){
            popBackStack();
        }
    }

    private ActivityResultHelper.ActivityResultCallback createResultListener() {
        return this::handleResult;
    }

    /**
     * Uses the same copy-and-merge step as addCardOrderExtras and sets the Diia deep-link flag to
     * true. An intent without extras gets nothing.
     */
    private void addDiiaDeepLinkExtra(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.putSerializable("CARD_DIIA_DEEP_LINK_EVENT", true);
            intent.putExtras(extras);
        }
    }

    /**
     * Returns true when no fragment exists or when CardsFragment.hasOpenPopups returns true. Back
     * handling continues only in those cases.
     */
    private boolean isFragmentReady() {
        return cornerFragment == null || cornerFragment.hasOpenPopups();
    }

    /**
     * The tab position is ignored. Each tab handler just opens its screen.
     */
    private void onMobileTab(int position) {
        openMobile();
    }

    private void onTransferTab(int position) {
        openTransfer();
    }

    private void onPaymentsTab(int position) {
        openPayments();
    }

    private void onExchangeTab(int position) {
        openExchange();
    }

    @Override
    public void showBanner() {
        // Adds the tutorial fragment on top of the coordinator layout only when
        // SecureClientConfigurator.enforceSsl is set and the presenter reports the banner as not
        // yet shown.
        if (SecureClientConfigurator.enforceSsl && !presenter.isBannerShown()) {
            Fragment fragment = new TutorialOneFragment();
            addFragmentToStack(fragment, R.id.coordinator_layout, true);
        }
    }

    /**
     * Tab handlers are passed in the order mobile, transfer, payments, exchange, with
     * R.id.home_tab as the tab id given first.
     */
    private void setupTabs() {
        setupBottomNavigation(binding.appBar.bottomNavigation, R.id.home_tab,
                null, this::onMobileTab, this::onTransferTab, this::onPaymentsTab, this::onExchangeTab);
    }

    @SuppressLint("WrongConstant")
    private void openDrawer() {
        // Opens the drawer with animation, and only when it is not already open.
        if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.openDrawer(Gravity.START, true);
        }
    }

    private void onProfileClick(View v) {
        // Opens the profile directly, without closing the drawer or delaying, when
        // shouldHandleClick accepts the footer.
        if (shouldHandleClick(binding.navigation.footer)) {
            presenter.openProfile(this);
        }
    }

    private void onOfficesClick(View v) {
        closeDrawerThen(v, this::openOffices);
    }

    private void onContactsClick(View v) {
        closeDrawerThen(v, this::openContacts);
    }

    private void onTerminalsClick(View v) {
        closeDrawerThen(v, this::openTerminals);
    }

    private void onChangePasswordClick(View v) {
        closeDrawerThen(v, this::openChangePassword);
    }

    private void onShowUserDialogClick(View v) {
        closeDrawerThen(v, this::showUserDialog);
    }

    private void onLogoutClick(View v) {
        // Logs out at once, without the delay the other drawer options use.
        logout(this);
    }

    /**
     * Does nothing for a null view or a click that shouldHandleClick rejects. Otherwise it closes
     * the drawer and schedules the task through DelayedRunner with a delay of 300 instead of
     * running it at once.
     */
    private void closeDrawerThen(View view, DelayedRunner.DelayedAction task) {
        if (view != null && shouldHandleClick(view)) {
            closeDrawer();
            DelayedRunner.create().scheduleAfter(300, task);
        }
    }

    private void openTerminals() {
        TerminalsActivity.launch(this);
    }

    private void openChangePassword() {
        ChangePasswordActivity.start(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The default tab is selected again on every resume before the presenter is notified.
        selectDefaultTab(binding.appBar.bottomNavigation);
        presenter.onResumed();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Runs on each resume of fragments and binds a drawer toggle to the CardsFragment toolbar.
        // cornerFragment must already exist.
        setupDrawerToggle(cornerFragment.getToolbar());
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the base class tears the activity down.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        KeyboardUtils.hideKeyboard(this);
        // The chain works as follows. An open drawer is closed and nothing else happens.
        // Otherwise, if isFragmentReady passes, one back-stack entry is popped when more than one
        // exists. The activity finishes only when one or none remains.
        if (closeDrawer()) {
            if (isFragmentReady()) {
                if (handleBackStack()) {
                    closeActivity();
                }
            }
        }
    }

    public void setupDrawerToggle(Toolbar toolbar) {
        ActionBarDrawerToggle drawerToggle
                = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // On each slide step the drawer is brought to the front and laid out again, so it
                // draws above the other children.
                binding.drawerLayout.bringChildToFront(drawerView);
                binding.drawerLayout.requestLayout();
            }
        };
        binding.drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    public void openRequisites(RequisitesPaymentHistoryItem paymentHistoryItem) {
        startActivity(RequisitesActivityKt.Companion.newIntent(this, paymentHistoryItem, true));
    }

    @Override
    public void openRate() {
        RateActivityKt.Companion.launch(this);
    }

    @Override
    public void showStartCurrency(String currencyStr, String request) {
        String message = "";

        // Accepts both alphabetic and numeric ISO 4217 codes, for example "USD" or "840", and
        // formats the matching string with request. Other codes leave message empty. A null
        // currencyStr throws NullPointerException at the switch.
        switch (currencyStr) {
            case "USD":
            case "840":
                message = String.format(
                        getString(R.string.start_currency_usd
                        ), request);
                break;
            case "EUR":
            case "978":
                message = String.format(
                        getString(R.string.start_currency_eur
                        ), request);
                break;
            case "RUB":
            case "643":
                message = String.format(
                        getString(R.string.start_currency_rur
                        ), request);
        }
    }


    @Override
    public void openBankId() {
       // Starts the BankID screen directly, without the presenter.
       startActivity(new Intent(this, BankIDActivityKt.class));
        }
    }
