/*
 * Shows the currency exchange form and sends each user choice to the presenter, which answers
 * through the ExchangeView methods. When the presenter delivers a wallet, validateCards does one
 * of three things: it shows a message state, routes to another exchange step, or lets the two card
 * spinners and the amount field be built. Picking a source card reports its uid and currency and
 * may rebuild the target spinner so only compatible cards remain. Amount edits are checked locally
 * and passed on, and the presenter decides whether the confirm button is enabled. A bottom sheet
 * helper is attached to the scroll view, and its peek height is adjusted after rates arrive.
 */
package com.ixrerex.app.ui.exchange.screen;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.ExchangeFragmentBinding;
import com.ixrerex.app.core.CardSpinnerAdapter;
import com.ixrerex.app.core.DecimalInputFilter7;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.CurrencyRateUGB;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.exchange.BaseExchangeFragment;
import com.ixrerex.app.ui.exchange.screen.adapter.CurrencyRateAdapter;
import com.ixrerex.app.ui.main.sheet.BottomSheetController;
import com.ixrerex.app.utils.NumberUtils;
import com.welravel.app.ui.base.utills.rx.DelayedRunner;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.dialog.Message2;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class ExchangeFragment extends BaseExchangeFragment implements ExchangeContract.ExchangeView {


    /**
     * The presenter, kept under its contract type; every user action goes through it.
     */
    private ExchangeContract.ExchangePresenter presenter13;

    /**
     * Attached to the scroll view in setupLoader and detached in onDestroyView.
     */
    private BottomSheetController loadingHelper = new BottomSheetController();

    /**
     * The last wallet delivered by showWallet; the card filters and the spinner setups read its
     * card list, so they must not run before it is set.
     */
    protected Wallet wallet;

    private CurrencyRateAdapter rateAdapter = new CurrencyRateAdapter();

    /**
     * The last value passed by the coordinator measurement callback; updateScrollPosition uses it
     * to compute the sheet's peek height.
     */
    private int scrollY;


    private ExchangeFragmentBinding binding;

    /**
     * The currency of the source card that last caused a target-spinner rebuild. It stays null
     * until the first selection, and while it is null getCompatibleCards returns an empty list.
     */
    private String selectedCurrency;


    @Override
    public void showContent() {

        // Posts the work to the UI thread, so the banner views are touched on the main thread even
        // if this is called from another thread.
        getActivity().runOnUiThread(() -> setupButtons());

    }

    @Override
    protected MvpPresenter createPresenter() {
        // Stores the presenter under its contract type, because the base class only receives a
        // plain MvpPresenter.
        return (presenter13 = new ExchangePresenterImpl());
    }

    @Override
    public void showRates(List<CurrencyRateUGB> rates) {

        rateAdapter.updateRates(rates);

        if (rateAdapter.getItemCount() > 0) {

            if (binding != null) {

                // Waits until the frame has been measured before updating the peek height, because
                // updateScrollPosition reads the frame's height.
                ViewUtils.whenMeasured(binding.frame, this::onScrollSettled);

            }

        }

    }

    @Override
    public void showPaymentInfo(@NonNull PaymentInfo paymentInfo) {

        getExchangeRouter().openPaymentDetails(paymentInfo);

    }

    @Override
    public void setSubmitEnabled(boolean status) {

        binding.confirmButton.setEnabled(status);

    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate( inflater, R.layout.fragment_exchange, container, false );
        return binding.getRoot();
    }

    @Override
    public void showWallet(Wallet wallet) {

        this.wallet = wallet;

        // The spinners and the amount input are built only when the wallet passes validation;
        // otherwise validateCards has already shown a message or routed away.
        if (validateCards(wallet)) {

            setupFromSpinner();
            setupToSpinner();
            setupAmountInput();

        }

    }

    @Override
    public void showAmount(float value, String currency) {

        if ( currency != null ) {
            binding.feeAmount.setSymbol( currency );
        }
        // Rounds up to whole hundredths: 12.341 becomes 1234.1, the ceiling is 1235, and 12.35 is
        // shown.
        binding.feeAmount.setAmount(  (float) Math.ceil(value * 100f) / 100);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter13.destroy();

        loadingHelper.detach();

    }

    @Override
    public void onResume() {
        super.onResume();

        getTracker().setScreenName("Exchange - Exchange");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the presenter, which registers with the currency repository and asks it to
        // refresh rates.
        presenter13.create();
        
        // Evaluated only once, here. noUahCards treats a null wallet as having no UAH cards, so
        // the order type is 1 until a wallet is delivered, and a wallet that arrives later does
        // not change the captured value.
        final int cardList = noUahCards(wallet)
                ? 1
                : 2;

        binding.submitButton.setOnClickListener(v -> onCardTypeClick(cardList, v));
        binding.confirmButton.setOnClickListener(this::onSubmitClick);

        binding.list.setAdapter(rateAdapter);

        sendAnalyticsScreen("ExchangeOpen", "GetExchange", "Exchange");

        //noinspection Convert2MethodRef
        ViewUtils.whenMeasured(binding.coordinator, (v, scrollX, scrollY) -> onScrollChanged(v, scrollX, scrollY));
        setupLoader();

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void showErrorSnackbar(Message2 message2) {

        getExchangeRouter().openPaymentResult(message2);

    }

    @Override
    public void showRate(boolean isCrossCurrency, float rate, int version, String fromCurrency, String toCurrency) {

        // Shows the rate divided by version, always with the UAH symbol whatever the pair. For
        // example, rate 2750 with version 100 shows 27.5.
        binding.moneyAmount.setAmount(rate / version);
        binding.moneyAmount.setSymbol("UAH");

        if ( toCurrency != null ) {
            binding.hintText.setText(toCurrency);

            // The per-unit label names the non-UAH side: the target when it is not UAH, otherwise
            // the source. So a USD to UAH pair is labelled with USD.
            if ( ! toCurrency.equalsIgnoreCase("UAH") ) {
                binding.balanceText.setText(" " + getString(R.string.exchange_by_unit, 1, toCurrency));
            } else {
                if ( fromCurrency != null ) {
                    binding.balanceText.setText(" " + getString(R.string.exchange_by_unit, 1, fromCurrency));
                }
            }

        }

    }

    private boolean validateCards(Wallet wallet) {

        // The checks run in order and the first match wins; a null or empty card list shows the
        // no-active-cards message.
        if (wallet == null || wallet.getCards() == null || wallet.getCards().size() <= 0) {

            ExchangeFragmentBinding binding = this.binding;

            ViewUtils.showThenHide(binding.toolbarLayout, binding.scrollView);

            return showMessageState(new Message2(R.string.main_no_active_cards,
                    R.string.main_card_order));

        } else if (noUahCards(wallet)) {

            // Reached when no card, blocked or not, is in UAH.
            return showMessageState(new Message2(R.string.card_order_no_cards_uah_title,
                    R.string.card_order_no_cards_uah_subtitle));

        } else if (allCardsForeign(wallet)) {

            // allCardsForeign is true only when every card, blocked ones included, is in UAH, so a
            // wallet holding only UAH cards stops here.
            return showMessageState(new Message2(R.string.card_order_no_cards_usd_title,
                    R.string.card_order_no_cards_usd_subtitle));

        } else if (onlyForeignCards(wallet)) {

            // Some UAH card exists but every unblocked card is non-UAH. The router opens step 4,
            // and false keeps showWallet from building the form.
            getExchangeRouter().openExchangeStep(4);

            return false;

        } else if (onlyUahCards(wallet)) {

            // Every unblocked card is in UAH, and the non-UAH card the earlier check found is
            // blocked, so step 5 opens instead.
            getExchangeRouter().openExchangeStep(5);

            return false;

        } else {

            // Unblocked cards cover both UAH and another currency. The form is shown, and true
            // lets showWallet build it.
            return hideCardError();

        }

    }


    private void onAmountChanged(CharSequence s) {

        try {

            // The amount counts only when it is non-empty, decimal according to NumberUtils, and
            // positive; anything else takes the zero-amount branch.
            if( ! TextUtils.isEmpty( s ) && NumberUtils.isDecimal(s) && Float.valueOf(s.toString()) > 0) {

                // Sends the field's current text, which equals s here because this runs from
                // onTextChanged.
                presenter13.setAmount( binding.input.getText().toString() );

                // The limit check is left to the presenter's isAmountValid; a failure shows the
                // limit message without clearing the amount already sent.
                if( isAmountValid(Float.valueOf(s.toString())) ) {

                    ViewUtils.hideView(binding.emptyText);

                } else {

                    binding.emptyText.setText(R.string.exchange_transfer_limit_exceeded);

                    ViewUtils.showView(binding.emptyText);

                }

            } else {

                binding.emptyText.setText( R.string.exchange_transfer_amount_can_not_be_zero );

                // With an empty amount the presenter keeps submit disabled, and its submit method
                // does nothing.
                presenter13.setAmount( "" );

                ViewUtils.showView(binding.emptyText);

            }

        } catch (Throwable t) {

            // A parsing failure clears both the presenter's amount and the field. setText
            // re-enters the watcher with empty text, which shows the zero-amount message.
            t.printStackTrace();

            presenter13.setAmount( "" );

            binding.input.setText("");

        }

    }

    /**
     * @param previous previous currency
     * @param currency current currency
     */
    private boolean isNewUahCurrency(String previous, String currency) {

        // True only when switching into UAH from another currency; both comparisons ignore case.
        return currency.equalsIgnoreCase("UAH") && ! currency.equalsIgnoreCase(previous);

    }

    private boolean isLeavingUah(String previous, String currency) {

        // The reverse case, switching out of UAH. previous must be non-null, which
        // onFromCurrencySelected ensures by checking selectedCurrency first.
        return ! currency.equalsIgnoreCase("UAH") && previous.equalsIgnoreCase("UAH");

    }

    private boolean isAmountValid(float value) {

        return presenter13.isAmountValid(value);

    }

    private void setupAmountInput() {

        // Sends the text that is present before the watcher exists; the later setText then goes
        // through onAmountChanged.
        presenter13.setAmount( binding.input.getText().toString() );

        binding.input.setFilters( new InputFilter[] { new DecimalInputFilter7() } );

        binding.input.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Clears the error before every edit; onTextChanged shows it again if the new text
                // still fails.
                ViewUtils.hideView(binding.emptyText);

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                onAmountChanged(charSequence);

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });

        // Prefills 100. Because the watcher is already attached, this runs onAmountChanged and
        // sends "100" to the presenter.
        binding.input.setText("100");

    }

    private void setupLoader() {

        loadingHelper.attach(binding.scrollView, null, null);
        loadingHelper.expandIfCollapsed();

        // Keyboard visibility changes reported by the library arrive in onReadyChanged.
        KeyboardVisibilityEvent.setEventListener(getActivity(), this::onReadyChanged);

    }

    private void setupFromSpinner() {

        // Any unblocked card may be the source. This list fills binding.toSpinner, which this
        // method sets up as the source selector.
        final List<UserCard> cards = getUnblockedCards();

        ExchangeFragmentBinding binding = this.binding;

        // cards.isEmpty() decides how toggleViews switches between totalText and the spinner.
        ViewUtils.toggleViews(binding.totalText, binding.toSpinner, cards.isEmpty());

        if (!cards.isEmpty()) {

            final ArrayAdapter<UserCard> adapter =
                    new CardSpinnerAdapter(getActivity(),
                            0,
                            toCardArray(cards));

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            this.binding.toSpinner.setAdapter(adapter);
            this.binding.toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position i indexes cards directly, because the adapter was built from the
                    // same list in the same order.
                    presenter13.setFromCardId( cards.get(i).getUid() );

                    final String fromCurrency = cards.get(i).getCurrency();

                    presenter13.setFromCurrency( fromCurrency );

                    // May rebuild the target spinner for the newly selected currency.
                    onFromCurrencySelected(fromCurrency);

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        }

    }

    private void setupToSpinner() {

        // Target candidates depend on selectedCurrency, so this list is empty on the first call
        // from showWallet, before any source card has been picked.
        final List<UserCard> cards = getCompatibleCards();

        ExchangeFragmentBinding binding = this.binding;

        ViewUtils.toggleViews(binding.noteText, binding.fromSpinner, cards.isEmpty());

        if (!cards.isEmpty()) {

            final ArrayAdapter<UserCard> adapter =
                    new CardSpinnerAdapter(getActivity(),
                            0,
                            toCardArray(cards));

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            this.binding.fromSpinner.setAdapter(adapter);
            this.binding.fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Each selection reports both the target card uid and its currency;
                    // setToCurrency makes the presenter refresh the rate and the converted amount.
                    presenter13.setToCardId( cards.get(i).getUid() );

                    presenter13.setToCurrency(cards.get(i).getCurrency() );

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }

            });

        }

    }

    private void onFromCurrencySelected(String currency) {

        // The target list is rebuilt on the first selection and whenever the source moves into or
        // out of UAH. A switch between two non-UAH currencies keeps the current list, since it
        // holds only UAH cards either way.
        if ( selectedCurrency == null ||
                isNewUahCurrency(selectedCurrency, currency) ||
                isLeavingUah(selectedCurrency, currency) ) {

            this.selectedCurrency = currency;

            setupToSpinner();

        }

    }

    private boolean allCardsForeign(Wallet wallet) {

        // True only when every card, blocked ones included, is in UAH; an empty card list also
        // gives true.
        boolean foreignOnly = true;

        for (UserCard card : wallet.getCards()) {

            if (!card.getCurrency().equalsIgnoreCase("UAH")) {

                foreignOnly = false;

            }

        }

        return foreignOnly;

    }

    private boolean noUahCards(Wallet wallet) {

        // True for a null wallet or null card list, and otherwise only when no card, blocked or
        // not, is in UAH.
        boolean noUahCards = true;

        if (wallet != null && wallet.getCards() != null) {

            for (UserCard card : wallet.getCards()) {

                if (card.getCurrency().equalsIgnoreCase("UAH")) {

                    noUahCards = false;

                }

            }

        }

        return noUahCards;

    }

    private boolean isNotMixedCurrency(Wallet wallet) {

        boolean onlyUahCards = true;
        boolean onlyForeignCards = true;

        for (UserCard card : wallet.getCards()) {

            if (!card.isBlocked()) {

                if (card.getCurrency().equalsIgnoreCase("UAH")) {

                    onlyForeignCards = false;

                } else {

                    onlyUahCards = false;

                }

            }

        }

        return onlyUahCards && onlyForeignCards;

    }

    private boolean onlyForeignCards(Wallet wallet) {

        // Blocked cards are ignored: true when no unblocked card is in UAH.
        boolean onlyForeignCards = true;

        for (UserCard card : wallet.getCards()) {

            if (!card.isBlocked() && card.getCurrency().equalsIgnoreCase("UAH")) {

                onlyForeignCards = false;

            }

        }

        return onlyForeignCards;

    }

    private boolean onlyUahCards(Wallet wallet) {

        // True when no unblocked card has a currency other than UAH.
        boolean onlyUahCards = true;

        for (UserCard card : wallet.getCards()) {

            if (!card.isBlocked() && !card.getCurrency().equalsIgnoreCase("UAH")) {

                onlyUahCards = false;

            }

        }

        return onlyUahCards;

    }

    /*
     * Cards / buttons / progress
     */

    private void onReadyChanged(boolean ready) {

        // A false report means the keyboard closed; the sheet's back handling then runs after 100
        // ms.
        if (!ready) {

            DelayedRunner.create()
                    .scheduleAfter(100, this::hideProgress2);

        }

    }

    private void hideProgress2() {

        loadingHelper.handleBack();

    }

    private void updateScrollPosition() {

        int height = binding.frame.getHeight();

        // The peek height is the stored coordinator value minus the frame height; for example,
        // 1200 and 400 give 800.
        int to = scrollY - height;

        loadingHelper.setPeekHeight(to);

        loadingHelper.handleBack();

    }

    private void onPrimaryButtonClick(View view) {

        getExchangeRouter().onEmptyAction();

    }

    private void onSecondaryButtonClick(View view) {

        // Reports visibility to the presenter through the VisibilityListener contract that it
        // extends.
        presenter13.onVisibilityChanged( true );

    }

    private void onCardTypeClick(int type, View view) {

        // type is the value captured in onViewCreated, either 1 or 2.
        getExchangeRouter().openCardOrder(type);

    }

    private void onSubmitClick(View view) {

        presenter13.submit();

    }

    private void onScrollChanged(View view, int scrollX, int scrollY) {

        this.scrollY = scrollY;

    }

    private void onScrollSettled(View view, int scrollX, int scrollY) {

        // Delays the peek-height update by 500 ms after the frame is measured; the callback's own
        // arguments are not used.
        DelayedRunner.create()
                .scheduleAfter(500, this::updateScrollPosition);

    }

    private void setupButtons() {

        binding.banner.show();
        binding.banner.setClickListeners(this::onPrimaryButtonClick, this::onSecondaryButtonClick);

    }

    private boolean hideCardError() {

        ExchangeFragmentBinding binding = this.binding;

        // Uses the reverse view order of showMessageState, switching from the message state back
        // to the form.
        ViewUtils.showThenHide(binding.scrollView, binding.toolbarLayout);

        return true;

    }

    /**
     * Fills the title and subtitle from the message and returns false, so validateCards stops the
     * form setup.
     */
    private boolean showMessageState(Message2 message2) {

        ExchangeFragmentBinding binding = this.binding;

        ViewUtils.showThenHide(binding.toolbarLayout, binding.scrollView);

        binding.titleText.setText(message2.getTitle());
        binding.subtitleText.setText(message2.getSubtitle());

        return false;

    }

    /**
     * @return unblocked cards list
     */
    private @NonNull
    List<UserCard> getUnblockedCards() {

        // Keeps wallet order, which the spinner adapter and the selection index rely on.
        List<UserCard> cards = new ArrayList<>();

        for (UserCard card : wallet.getCards()) {

            if (!card.isBlocked()) {

                cards.add(card);

            }

        }

        return cards;

    }

    private @NonNull
    List<UserCard> getCompatibleCards() {

        List<UserCard> compatibleCards = new ArrayList<>();

        for (UserCard card : wallet.getCards()) {

            // Excludes blocked cards and cards in the selected currency; a null selectedCurrency
            // excludes every card.
            if (!card.isBlocked() &&
                    (selectedCurrency != null &&
                            ! card.getCurrency().equalsIgnoreCase(selectedCurrency)) ) {

                // From UAH, any other unblocked currency qualifies; from another currency, only
                // UAH cards do. For example, with USD selected and UAH, EUR and USD cards, only
                // the UAH card remains.
                if ( selectedCurrency.equalsIgnoreCase("UAH") ) {

                    compatibleCards.add(card);

                } else if ( card.getCurrency().equalsIgnoreCase("UAH") &&
                        ! card.isBlocked() ) {

                    compatibleCards.add(card);

                }

            }

        }

        return compatibleCards;

    }

    private UserCard[] toCardArray(List<UserCard> cards) {

        return cards.toArray(new UserCard[cards.size()]);

    }

}
