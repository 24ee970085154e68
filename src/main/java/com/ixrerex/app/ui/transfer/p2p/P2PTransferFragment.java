/*
 * Runs a card-to-card transfer screen. The user picks a source card from the wallet, then either
 * one of their own UAH cards ("own" mode) or a typed card number ("foreign" mode), enters an
 * amount and a comment, and submits through a TransferContract presenter, which also supplies the
 * wallet, history pages and results. When the wallet arrives it builds the source spinner; each
 * selection there recomputes the destination cards, the mode toggle and validation, while text
 * observers push the card number and amount to the presenter and refresh the submit button. A
 * PaymentTemplate from the fragment's serializable data, the template picker or a history row
 * prefills cards and amount, and all navigation goes through the host activity as TransferRouter.
 */
package com.ixrerex.app.ui.transfer.p2p;

import com.ixrerex.app.view.dialog.Message2;
import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentTransferBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.CardSpinnerAdapter;
import com.ixrerex.app.core.DecimalInputFilter7;
import com.ixrerex.app.core.WalletCardRules;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.main.sheet.BottomSheetController;
import com.ixrerex.app.ui.transfer.TransferRouter;
import com.ixrerex.app.ui.transfer.payment.history.TransferHistoryAdapter;
import com.ixrerex.app.ui.transfer.payment.history.TransferHistoryItem;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.EndlessScrollListener;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.CustomDialogs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class P2PTransferFragment extends WalletCardRules implements TransferContract.View2 {

    private static final String ZERO_CARD_UID = "0000000000000000";

    private Wallet wallet;
    private TransferHistoryAdapter historyAdapter;
    /**
     * Unblocked wallet cards, in the same order as the source spinner's adapter, so a spinner
     * position indexes straight into this list.
     */
    private List<UserCard> cards = new ArrayList<>();
    private FragmentTransferBinding binding;
    private EndlessScrollListener scrollListener;
    private TransferContract.Presenter presenter;
    /**
     * UAH, unblocked cards other than the chosen source; it is rebuilt on every source selection
     * and is the data behind the destination spinner in "own" mode.
     */
    private List<UserCard> destinationCards = new ArrayList<>();
    /**
     * Controls the collapsible details/history panel: it collapses on back or repeat, and its peek
     * height is recomputed once the coordinator is measured.
     */
    private BottomSheetController scrollKeyboardHelper = new BottomSheetController();
    /**
     * Current prefill template, or null; set from the fragment data in createContentView and
     * replaced by setTemplate.
     */
    private PaymentTemplate template;

    /**
     * Transfer type is kept as a plain string; only "own" counts as own, so null or "foreign" both
     * mean a typed card number.
     */
    private boolean isOwnTransfer(String transferType) {
        return transferType != null && transferType.equals("own");
    }

    /**
     * Float.valueOf runs only after NumberUtils.isDecimal accepts the text, so "" or non-decimal
     * text returns false instead of throwing; for example "0.00" is decimal but not above 0 and
     * returns false.
     */
    private boolean isPositiveNumber(String amountText) {
        return !TextUtils.isEmpty(amountText)
            && NumberUtils.isDecimal(amountText)
            && Float.valueOf(amountText) > 0f;
    }

    public static P2PTransferFragment newInstance(PaymentTemplate template) {
        return BaseFragment.withSerializable(new P2PTransferFragment(), template);
    }

    /**
     * May be called off the main thread, so the banner setup is posted to the UI thread.
     */
    @Override
    public void showUserBlocked() {
        getActivity().runOnUiThread(() -> setupBottomButtons());
    }

    /**
     * The banner's back button leaves through the router, and its confirm button reports
     * visibility true to the presenter.
     */
    private void setupBottomButtons() {
        binding.bannerView.show();
        binding.bannerView.setClickListeners(
            v -> onBackClick(v),
            v -> onConfirmClick(v));
    }

    private void setupScrollListener() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.historyList.setLayoutManager(layoutManager);
        // Each page the endless listener asks for is loaded by the presenter and arrives later
        // through showHistory, which appends it.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                presenter.loadHistory(page);
            }
        };
        binding.historyList.addOnScrollListener(scrollListener);
    }

    /**
     * Every navigation, warning and toast goes through the host activity, so a host that does not
     * implement TransferRouter fails here with IllegalArgumentException.
     */
    private TransferRouter getRouter() {
        if (!(getActivity() instanceof TransferRouter)) {
            throw new IllegalArgumentException("Activity must implements TransferRouter");
        }
        return (TransferRouter) getActivity();
    }

    /**
     * Float.valueOf throws for text that does not parse; inside applyAmount that exception is
     * caught and the field is reset.
     */
    private boolean isZeroAmount(CharSequence amount) {
        return Float.valueOf(amount.toString()) == 0f;
    }

    /**
     * Shows feeText only for an empty amount or one equal to 0. For "0.00" the amount is not
     * positive and not empty, so the zero message is shown; for "" the empty message is shown; any
     * other case, including a valid positive amount, hides it.
     */
    private void validateAmount(CharSequence amount) {
        boolean valid = isPositiveAmount(amount);
        if (!valid) {
            ViewUtils.showView(binding.feeText);
            if (isEmptyAmount(amount)) {
                binding.feeText.setText(getString(R.string.template_amount_is_empty));
                return;
            }
            if (isZeroAmount(amount)) {
                binding.feeText.setText(getString(R.string.template_amount_is_zero));
                return;
            }
        }
        ViewUtils.hideView(binding.feeText);
    }

    /**
     * setProgressVisible does not show progress here: it switches the submit button between the
     * active and blocked looks.
     */
    private void updateSubmitButton() {
        setProgressVisible(isFormValid());
    }


    /**
     * In "own" mode the recipient counts as valid as soon as a compatible own card exists; in
     * "foreign" mode the typed number must pass CardUtils.isValidCard.
     */
    private boolean isRecipientValid() {
        boolean valid;
        if (isOwnTransfer(presenter.getTransferType())) {
            valid = hasOwnCards();
        } else {
            valid = isCardNumberValid();
        }
        return valid;
    }

    /**
     * When the recipient is invalid, only the hint for the current mode is shown: phoneText when
     * no own card is available, rateText when the typed number is invalid.
     */
    private void updateRecipientViews() {
        if (isRecipientValid()) {
            ViewUtils.hideViews(binding.phoneText, binding.rateText);
        } else {
            if (isOwnTransfer(presenter.getTransferType())) {
                ViewUtils.setVisible(binding.phoneText, !hasOwnCards());
            } else {
                ViewUtils.setVisible(binding.rateText, !isCardNumberValid());
            }
        }
    }

    /**
     * Any Throwable from refreshing the views, for example an unparseable amount reaching
     * isZeroAmount, clears the amount in both the presenter and the field, so the presenter never
     * keeps text that failed here.
     */
    private void applyAmount(CharSequence s) {
        try {
            updateSubmitButton();
            updateAmountHint();
            validateAmount(s);
            presenter.setAmount(s.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            presenter.setAmount("");
            binding.amountInput.setText("");
        }
    }

    private void onTemplateDialogCancelled() {
        getRouter().onDialogCancelled();
    }

    private boolean isEmptyAmount(CharSequence s) {
        return s.length() == 0;
    }

    /**
     * Runs on each card-number change: hides the invalid-number hint while typing, strips
     * whitespace before handing the number to the presenter, and re-evaluates the submit button. A
     * null number leaves the presenter's value unchanged.
     */
    private void onCardNumberChanged(CharSequence text) throws Exception {
        ViewUtils.hideView(binding.rateText);
        String cardText = binding.cardInput.getCreditCardNumber();
        if (cardText != null) {
            cardText = cardText.replaceAll("\\s+", "");
            presenter.setReceiverCardNumber(cardText);
        }
        updateSubmitButton();
    }

    /**
     * Clicking the blocked submit button submits nothing; it only reveals the validation hints for
     * amount and recipient.
     */
    private void onSubmitBlockedClick(View view) {
        refreshValidation();
    }

    /**
     * A source card with no compatible destination forces "foreign" mode and hides the mode
     * toggle; setTransferType then reapplies the labels, panels and submit state for the resulting
     * type.
     */
    private void updateTransferToggle(boolean isValidSender) {
        if (!isValidSender) {
            presenter.setTransferType("foreign");
        }
        ViewUtils.setVisible(binding.balanceText, isValidSender);
        setTransferType(presenter.getTransferType());
    }

    @Override
    public void showError() {
        CustomDialog.builder(getContext())
            .message(R.string.template_save_error, false)
            .show();
    }

    /**
     * Also stores the template as the fragment's serializable data, which createContentView reads
     * back. After the form is filled, the destination spinner is reselected by the receiver uid
     * the presenter now holds.
     */
    private void setTemplate(PaymentTemplate template) {
        this.setSerializableData(template);
        this.template = template;
        applyTemplateToForm();
        if (!destinationCards.isEmpty())
            setupDestinationSpinner(destinationCards, indexOfCard(destinationCards, presenter.getReceiverCardUid()));
    }

    /**
     * Collapses the history panel first so the refilled form is visible, then applies the row as a
     * template.
     */
    private void repeatHistory(TransferHistoryItem item) {
        collapseHistoryRow();
        setTemplate(item.toPaymentTemplate());
    }

    private void renameTemplate(PaymentTemplate template, String name) {
        template.setName(name);
        presenter.saveTemplate(template);
    }

    private void setupEmptyHook() {
    }

    private boolean hasOwnCards() {
        return destinationCards != null && !destinationCards.isEmpty();
    }

    private void saveTemplateFromHistory(TransferHistoryItem item) {
        showRenameDialog(item);
    }

    private void generateReceipt(TransferHistoryItem item) {
        getRouter().openTransferDetails(null, item.getId());
    }

    private void updateAmountHint() {
        boolean showLimit = !isEmptyAmount(binding.amountInput.getText()) && !isSelectedCardSufficient();
        ViewUtils.setVisible(binding.limitText, showLimit);
    }

    private void toggleKeyboardPanel(boolean keyboardOpen) {
        ViewUtils.setVisible(binding.detailsGroup, !keyboardOpen);
    }

    /**
     * Fires on panel state changes; when the panel is hidden (show false) and has rows, the
     * history list scrolls back to its first item.
     */
    private void scrollHistoryToTop(boolean show) {
        if (!show && historyAdapter.getItemCount() > 0) {
            binding.historyList.smoothScrollToPosition(0);
        }
    }

    /**
     * The name input starts with the template's current name; confirming renames the template and
     * saves it through the presenter, whose result arrives through showSuccess or showError.
     */
    private void showRenameDialog(TransferHistoryItem item) {
        PaymentTemplate template = item.toPaymentTemplate();
        CustomDialog.builder(getActivity())
            .setIcon(R.drawable.ic_template_icon)
            .setNegativeText(getString(R.string.dialog_cancel))
            .setPositiveText(getString(R.string.create))
            .setInputAndConfirm(
                template.getName(),
                getString(R.string.template_name),
                value -> renameTemplate(template, value))
            .setNegative(getString(R.string.dialog_cancel), this::onTemplateDialogCancelled).setExtraAction(null)
            .show();
    }

    private UserCard[] toCardArray(List<UserCard> cards) {
        return cards.toArray(new UserCard[cards.size()]);
    }

    /**
     * Returns -1 for a null uid or one that is not in the list. The index comes from
     * cards.indexOf, so it is the first element equal to the matching card.
     */
    private int indexOfCard(List<UserCard> cards, String uid) {
        if (uid != null) {
            for (UserCard card : cards) {
                if (card.getUid().equals(uid)) {
                    return cards.indexOf(card);
                }
            }
        }
        return -1;
    }

    /**
     * With no template, defIndex is selected as given. With a template, the spinner changes only
     * when the template's destination uid is not a valid card number, and then it selects that
     * uid's index in destinationCards instead of defIndex.
     */
    private void selectDestinationCard(int defIndex) {
        if (template != null) {
            if (!CardUtils.isValidCard(template.getDstCardUid())) {
                defIndex = indexOfCard(destinationCards, template.getDstCardUid());
                selectSpinnerItem(binding.currencySpinner, defIndex);
            }
        } else
            selectSpinnerItem(binding.currencySpinner, defIndex);
    }

    private void showHistoryItemMenu(TransferHistoryItem item, int position) {
        Context context = getContext();
        // The dialog title combines the source and destination labels; cancel is the only row with
        // no action.
        CustomDialogs.newBuilder(context)
            .setButtonText("З картки " + item.getSourceCardLabel() + " на картку " + item.getDstCardLabel())
            .addColoredRow(R.string.repeat_history, null, false, () -> repeatHistory(item))
            .addRow(R.string.save_template_history, () -> saveTemplateFromHistory(item))
            .addRow(R.string.generate_receipt, () -> generateReceipt(item))
            .addColoredRow(R.string.dialog_cancel, R.color.app_blue, true, null)
            .show();
    }

    private void collapseHistoryRow() {
        scrollKeyboardHelper.handleBack();
    }

    private void onHistoryItemClick(TransferHistoryItem item, int position) {
        collapseHistoryRow();
    }

    private boolean isUahCard(UserCard card) {
        return card != null && card.getCurrency().equalsIgnoreCase("UAH");
    }

    /**
     * Cards count as different only when both are non-null and neither the reference nor the uid
     * matches, so a copy of the source card with the same uid is excluded.
     */
    private boolean isDifferentCard(UserCard card, UserCard selectedCard) {
        return card != null && selectedCard != null && card != selectedCard && !card.getUid().equals(selectedCard.getUid());
    }

    @NonNull
    private List<UserCard> filterCompatibleCards(List<UserCard> allCards, UserCard sourceCard) {
        List<UserCard> filtered = new ArrayList<>();
        for (UserCard card : allCards) {
            boolean compatible = isUahCard(card) && !card.isBlocked() && isDifferentCard(card, sourceCard);
            if (compatible) {
                filtered.add(card);
            }
        }
        return filtered;
    }

    /**
     * Replaces destinationCards every time. The spinner is rebuilt only when the list is
     * non-empty, preselecting the presenter's current receiver uid (-1 when it is absent).
     */
    private List<UserCard> filterDestinationCards(UserCard sourceCard, List<UserCard> allCards) {
        destinationCards = filterCompatibleCards(allCards, sourceCard);
        if (!destinationCards.isEmpty()) {
            int defIndex = indexOfCard(destinationCards, presenter.getReceiverCardUid());
            setupDestinationSpinner(destinationCards, defIndex);
        }
        return destinationCards;
    }

    private boolean isPositiveAmount(CharSequence s) {
        return s != null && isPositiveNumber(s.toString());
    }

    /**
     * Checks the template's cards against every wallet card, blocked ones included; a null flag
     * means that uid was not found. Messages are ranked: both blocked, then source blocked, then
     * destination blocked, then a missing card when the destination is an internal uid (not a
     * valid card number). Example: source found and unblocked, destination uid not a card number
     * and not found gives the "no exists" message.
     */
    private void validateTemplateCards(PaymentTemplate template, boolean showMessage) {
        Boolean blockSrc = null;
        Boolean blockDst = null;
        if (wallet != null && wallet.getCards() != null) {
            for (UserCard card : wallet.getCards()) {
                if (card.getUid().equals(template.getSrcCardUid())) {
                    blockSrc = card.isBlocked();
                }
                if (card.getUid().equals(template.getDstCardUid())) {
                    blockDst = card.isBlocked();
                }
            }
        }
        if (showMessage) {
            if (blockSrc != null && blockDst != null && blockSrc && blockDst) {
                showToastCenter(getString(R.string.template_error_from_to_card_is_blocked));
            } else if (blockSrc != null && blockSrc) {
                showToastCenter(getString(R.string.template_error_from_card_is_blocked));
            } else if (blockDst != null && blockDst) {
                showToastCenter(getString(R.string.template_error_to_card_is_blocked));
            } else if (!CardUtils.isValidCard(template.getDstCardUid()) && (blockSrc == null || blockDst == null)) {
                showToastCenter(getString(R.string.error_card_is_no_exists_p2p));
            }
        }
    }

    /**
     * Chooses "own" mode only when the destination uid is not a valid card number and there are at
     * least 2 active cards. Otherwise it uses "foreign" mode and prefills the card field with the
     * spaced number, or leaves it empty when the uid is not a valid number or equals
     * ZERO_CARD_UID.
     */
    private void setupTemplateCards(PaymentTemplate template, boolean withCheck) {
        boolean hasInternalAccounts = CardUtils.isValidCard(template.getDstCardUid()) || cards.size() < 2;
        if (!hasInternalAccounts) {
            int sourceIndex = indexOfCard(cards, template.getSrcCardUid());
            selectSpinnerItem(binding.accountSpinner, sourceIndex);
            setTransferType("own");
        } else {
            int sourceIndex = indexOfCard(cards, template.getSrcCardUid());
            selectSpinnerItem(binding.accountSpinner, sourceIndex);
            setTransferType("foreign");
            if (CardUtils.isValidCard(template.getDstCardUid()) && !template.getDstCardUid().equals(ZERO_CARD_UID)) {
                binding.cardInput.setText(CardUtils.formatWithSpaces(template.getDstCardUid()));
            } else {
                binding.cardInput.setText("");
            }
            // The stripped number is also pushed to the presenter directly, so it holds the
            // prefilled receiver right after this call.
            String cardText = binding.cardInput.getCreditCardNumber();
            if (cardText != null) {
                cardText = cardText.replaceAll("\\s+", "");
                presenter.setReceiverCardNumber(cardText);
            }
        }
        if (withCheck) {
            validateTemplateCards(template, true);
        } else {
            validateTemplateCards(template, false);
        }
    }

    private void onSubmitClick(View view) {
        presenter.submitPayment();
    }

    /**
     * Clearing the field is paired with clearing the presenter's receiver number.
     */
    private void clearCardNumber(View view) {
        binding.cardInput.getText().clear();
        presenter.setReceiverCardNumber("");
    }

    @NonNull
    private List<UserCard> getActiveCards(Wallet w) {
        List<UserCard> allCards = new ArrayList<>();
        if (w != null && w.getCards() != null) {
            for (UserCard card : w.getCards()) {
                if (!card.isBlocked()) {
                    allCards.add(card);
                }
            }
        }
        return allCards;
    }

    private boolean hasUserCards() {
        return cards != null && !cards.isEmpty();
    }

    private boolean isCardNumberValid() {
        if (binding.cardInput.getCreditCardNumber() != null) {
            String cardText = this.binding.cardInput.getCreditCardNumber().replaceAll("\\s+", "");
            return CardUtils.isValidCard(cardText);
        }
        return false;
    }

    /**
     * Relies on the spinner position lining up with cards, because the spinner's adapter is built
     * from that same list.
     */
    private boolean isSelectedCardSufficient() {
        if (hasUserCards()) {
            int selectedIndex = binding.accountSpinner.getSelectedItemPosition();
            UserCard selectedCard = cards.get(selectedIndex);
            return hasSufficientBalance(selectedCard);
        }
        return false;
    }

    /**
     * binding is checked first because the observers and spinner callbacks can call this before or
     * after the view exists.
     */
    private boolean isFormValid() {
        return binding != null
            && isAmountValid()
            && isSelectedCardSufficient()
            && isRecipientValid();
    }

    /**
     * A missing or non-positive amount is treated as 0, so any card with a balance passes. The
     * balance is first converted to UAH by the presenter; for example amount "150.5" against a
     * converted balance of 120 returns false.
     */
    private boolean hasSufficientBalance(UserCard card) {
        if (card == null || card.getBalance() == null) {
            return false;
        }
        float amount = 0f;
        if (isPositiveNumber(binding.amountInput.getText().toString())) {
            amount = Float.valueOf(binding.amountInput.getText().toString());
        }
        float balance = presenter.convertToUah((float) card.getBalance().getBalance(), card.getCurrency());
        return balance >= amount;
    }

    private boolean isAmountValid() {
        return isPositiveAmount(binding.amountInput.getText());
    }

    private void openTemplateSelector(View view) {
        getRouter().openTemplateList(this);
    }

    private void toggleTransferType(View view) {
        if (isOwnTransfer(presenter.getTransferType())) {
            setTransferType("foreign");
        } else {
            setTransferType("own");
        }
    }

    /**
     * Clicking the avatar image clears the card number; every text change, including the one from
     * that clear, goes through onCardNumberChanged.
     */
    private void setupCardNumberField() {
        binding.avatarImage.setOnClickListener(this::clearCardNumber);
        addDisposable(RxTextView.textChanges(binding.cardInput)
            .subscribe(this::onCardNumberChanged));
    }

    /**
     * The presenter receives the field's current text before the observer is attached, and
     * DecimalInputFilter7 limits what can be typed.
     */
    private void setupAmountField() {
        presenter.setAmount(binding.amountInput.getText().toString());
        binding.amountInput.setFilters(new InputFilter[]{new DecimalInputFilter7()});
        addDisposable(RxTextView.textChanges(binding.amountInput)
            .subscribe(this::onAmountChanged));
    }

    private void onAmountChanged(CharSequence text) throws Exception {
        ViewUtils.hideView(binding.feeText);
        applyAmount(text);
    }

    /**
     * The adapter is created once and reused; only the binding's list is reattached, so rows
     * loaded earlier stay in it.
     */
    private void setupHistoryAdapter() {
        if (historyAdapter == null) {
            historyAdapter = new TransferHistoryAdapter(this::onHistoryItemClick, this::showHistoryItemMenu);
        }
        binding.historyList.setAdapter(historyAdapter);
    }

    private void setupClickHandlers() {
        sendAnalyticsScreen("P2PFragment", "GetP2PFragment", "P2PFragment  ");
        binding.totalText.setOnClickListener(this::openTemplateSelector);
        binding.balanceText.setOnClickListener(this::toggleTransferType);
    }

    private void setupViewHandlers() {
        setupClickHandlers();
    }

    private void setupViews() {
        setupListeners();
        setupHistoryAdapter();
        setupScrollListener();
        setupEmptyHook();
    }

    /**
     * Peek height is h minus the sender group's height and the margin_20 dimension. Example: h
     * 1800, sender group 600, margin 40 gives 1160.
     */
    private void updateBottomInset(View view, int w, int h) {
        int top = binding.senderGroup.getHeight();
        scrollKeyboardHelper.setPeekHeight(h - top - getResources().getDimensionPixelSize(R.dimen.margin_20));
    }

    /**
     * Despite its name, this watches the note field and sends the comment text to the presenter on
     * each change.
     */
    private void setupCardNumberWatcher() {
        binding.noteInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (binding.noteInput != null)
                    presenter.setComment(binding.noteInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    /**
     * Only unblocked wallet cards become sources. When none are left, memoText is shown in place
     * of the spinner and no listener is attached.
     */
    private void setupCardSpinner(Wallet wallet) {
        cards = getActiveCards(wallet);
        ViewUtils.toggleViews(binding.memoText, binding.accountSpinner, cards.isEmpty());
        if (!cards.isEmpty()) {
            binding.memoText.setVisibility(View.GONE);
            binding.accountSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<UserCard> adapter = new CardSpinnerAdapter(getContext(), 0, toCardArray(cards));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.accountSpinner.setAdapter(adapter);
            binding.accountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    UserCard selectedCard = cards.get(position);
                    presenter.setCardId(selectedCard.getUid());
                    List<UserCard> filtered = filterDestinationCards(selectedCard, cards);
                    updateTransferToggle(filtered.size() > 0);
                    updateAmountHint();
                    validateAmount(binding.amountInput.getText());
                    updateSubmitButton();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) { }
            });
        }
    }

    /**
     * The cards parameter hides the field of the same name, so the listener reads the list this
     * spinner was built from.
     */
    private void setupDestinationSpinner(List<UserCard> cards, int selectedIndex) {
        ViewUtils.toggleViews(binding.phoneText, binding.currencySpinner, cards.isEmpty());
        if (!cards.isEmpty()) {
            binding.phoneText.setVisibility(View.GONE);
            ArrayAdapter<UserCard> adapter = new CardSpinnerAdapter(getContext(), 0, toCardArray(cards));
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.currencySpinner.setAdapter(adapter);
            binding.currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    presenter.setReceiverCardUid(cards.get(i).getUid());
                    updateRecipientViews();
                    updateSubmitButton();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) { }
            });
            // Selection is applied after the listener is set, so a programmatic selection also
            // updates the presenter's receiver uid.
            selectDestinationCard(selectedIndex);
        }
    }

    private void setupListeners() {
        // The panel callback receives the shown state, the coordinator measurement sets the peek
        // height, and an open keyboard hides the details group.
        scrollKeyboardHelper.attach(binding.detailsGroup, v -> scrollHistoryToTop(v), null);
        ViewUtils.whenMeasured(binding.coordinator, (v, l, t) -> updateBottomInset(v, l, t));
        KeyboardVisibilityEvent.setEventListener(getActivity(), val -> toggleKeyboardPanel(val));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.destroy();
        scrollKeyboardHelper.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("P2P - Transfer");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Stops when checkWalletState rejects the wallet. Otherwise it builds the source spinner
     * before attaching the text observers and applying the template, so template prefill can
     * select cards and fire the observers. Each call subscribes the observers again.
     */
    private void onWalletUpdated(Wallet wallet) {
        this.wallet = wallet;
        if (!checkWalletState(wallet))
            return;
        setupCardSpinner(wallet);
        setupCardNumberField();
        setupAmountField();
        setupCardNumberWatcher();
        applyTemplateToForm();
    }

    @Override
    public void showWallet(final Wallet w) {
        // A detached fragment has no activity, and the update is dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> onWalletUpdated(w));
        }
    }

    /**
     * Each failure passes a different warning code to the router: one for a missing or empty card
     * list and another for a wallet without unblocked UAH cards.
     */
    private boolean checkWalletState(Wallet wallet) {
        if (wallet == null || wallet.getCards() == null || wallet.getCards().size() <= 0) {
            getRouter().showWarning(0);
            return false;
        }
        if (noUnblockedUahCards(wallet)) {
            getRouter().showWarning(3);
            return false;
        }
        return true;
    }

    private void setAmountFromTemplate(PaymentTemplate template) {
        if (template.getAmount() != null) {
            binding.amountInput.setText(template.getAmount());
        }
    }

    /**
     * Does nothing until both the binding and a template exist, so it can be called from
     * setTemplate and from wallet arrival in either order.
     */
    private void applyTemplateToForm() {
        if (binding != null && template != null) {
            setupTemplateCards(template, true);
            setAmountFromTemplate(template);
        }
    }

    private void refreshValidation() {
        updateAmountHint();
        updateRecipientViews();
        validateAmount(binding.amountInput.getText());
    }

    @Override
    public void setTargetResult(@NonNull Serializable targetTemplate) {
        if (targetTemplate instanceof PaymentTemplate) {
            setTemplate((PaymentTemplate) targetTemplate);
        }
    }

    /**
     * This is the only place the presenter field is assigned; every method that uses presenter
     * depends on it having run first.
     */
    @Override
    protected MvpPresenter createPresenter() {
        presenter = new TransferPresenter();
        return presenter;
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getRouter().showToast(getString(R.string.main_payments));
        template = (PaymentTemplate) getSerializableData();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer, container, false);
        setupViewHandlers();
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.create();
    }

    @Override
    public void showConfirmation(final PaymentInfo paymentInfo) {
        // When the receiver is not one of the user's cards, the typed number stands in for the
        // destination uid and the name is null; the amount is stored as its string form.
        PaymentTemplate template =
            new PaymentTemplate(paymentInfo.getSenderCard().getUid(),
                paymentInfo.getSenderCard().getName(),
                paymentInfo.getReceiverCard() == null
                    ? paymentInfo.getReceiverCardNumber()
                    : paymentInfo.getReceiverCard().getUid(),
                paymentInfo.getReceiverCard() == null
                    ? null
                    : paymentInfo.getReceiverCard().getName(),
                String.valueOf(paymentInfo.getAmount()));
        setSerializableData(template);
        getRouter().openPaymentConfirm(paymentInfo, template);
    }

    @Override
    public void showPaymentCompleted(@NonNull PaymentInfo paymentInfo) {
        PaymentTemplate template =
            new PaymentTemplate(paymentInfo.getSenderCard().getUid(),
                paymentInfo.getSenderCard().getName(),
                paymentInfo.getReceiverCard() == null
                    ? paymentInfo.getReceiverCardNumber()
                    : paymentInfo.getReceiverCard().getUid(),
                paymentInfo.getReceiverCard() == null
                    ? null
                    : paymentInfo.getReceiverCard().getName(),
                String.valueOf(paymentInfo.getAmount()));
        setSerializableData(template);
        getRouter().openPaymentEdit(paymentInfo, template);
    }

    @Override
    public void showErrorSnackbar(Message2 options) {
        getRouter().showTemplateInfo(options, template);
    }

    @Override
    public void showSuccess() {
        CustomDialog.builder(getContext())
            .message(R.string.template_save_success, true)
            .show();
    }

    @Override
    public void showHistory(List<TransferHistoryItem> transferHistoryItems) {
        // The empty-state view is shown only when the adapter is still empty and the new page is
        // empty too; pages are appended, never replaced.
        if (historyAdapter != null) {
            ViewUtils.setVisible(binding.emailText, historyAdapter.getItemCount() == 0 && transferHistoryItems.size() == 0);
            historyAdapter.addItems(transferHistoryItems);
        }
    }

    /**
     * true makes the button submit the payment with the active background; false shows the gray
     * background and a click that only reruns validation.
     */
    @Override
    public void setProgressVisible(boolean visible) {
        if (visible) {
            binding.cancelButton.setBackgroundResource(R.drawable.bg_bt_state_new);
            binding.cancelButton.setOnClickListener(this::onSubmitClick);
        } else {
            binding.cancelButton.setBackgroundResource(R.drawable.bg_bt_gray_ripple);
            binding.cancelButton.setOnClickListener(this::onSubmitBlockedClick);
        }
    }

    /**
     * The toggle label names the opposite mode, since clicking it switches to that mode. The
     * presenter's type is updated and the submit state re-evaluated after the panels swap.
     */
    private void setTransferType(String type) {
        if (isOwnTransfer(type)) {
            binding.balanceText.setText(getString(R.string.transfer_foreign));
            ViewUtils.showThenHide(binding.summaryGroup, binding.cardContainer);
            presenter.setTransferType("own");
        } else {
            binding.balanceText.setText(getString(R.string.transfer_own));
            ViewUtils.showThenHide(binding.cardContainer, binding.summaryGroup);
            presenter.setTransferType("foreign");
        }
        updateSubmitButton();
    }

    private void onConfirmClick(View view) {
        presenter.onVisibilityChanged(true);
    }

    private void onBackClick(View view) {
        getRouter().goBack();
    }
}
