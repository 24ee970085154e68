/*
 * Lets the user pay a phone number's mobile account from one of their cards. The screen has a
 * masked phone field, an amount field capped at 500, a spinner of usable cards and a paged history
 * list. Edits, focus changes, card selections and contact picks all end in updateSubmitState,
 * which enables the next button only when canSubmit passes. The presenter reaches the view through
 * MobileTopUpView callbacks: wallet, history pages, fee confirmation and the stored user phone. A
 * PaymentTemplate prefills the card, phone and amount; it comes from the fragment's serializable
 * data, a history item or a target result. createContentView sets binding and template, and
 * onViewCreated reads them.
 */
package com.ixrerex.app.ui.mobile.payment;

import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.MobileBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.CardTemplateSpinnerAdapter;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.PaymentsData;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.main.base.EmailDialogs;
import com.ixrerex.app.ui.main.sheet.BottomSheetController;
import com.ixrerex.app.ui.mobile.MobileRouterBase;
import com.ixrerex.app.ui.mobile.history.HistoryAdapter;
import com.ixrerex.app.ui.mobile.history.HistoryItem;
import com.ixrerex.app.utils.EndlessScrollListener;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.PhoneMaskWatcher;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.CustomDialogs;
import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter built in createPresenter is kept in presenter, so the fragment can call contract
 * methods on it directly.
 */
public class MobilePaymentFragment extends MobileRouterBase implements MobileTopUpContract.MobileTopUpView {

    /**
     * Request code that onActivityResult matches to recognise the contact picker's result.
     */
    private static final int REQUEST_PICK_CONTACT = 2342;
    /**
     * Prefix for the phone mask, for picked numbers with no country code, and for the value the
     * clear button restores.
     */
    private static final String DEFAULT_PHONE_PREFIX = "+380";

    private MobileBinding binding;

    private BottomSheetController progressHelper;
    private MobileTopUpContract.MobileTopUpPresenter presenter;

    /**
     * fillCards fills cardNames, cardUids and usableCards together, so index i in each list is the
     * same card and the same spinner position.
     */
    private List<String> cardNames = new ArrayList<>();
    private List<String> cardUids = new ArrayList<>();
    private List<UserCard> usableCards = new ArrayList<>();
    private HistoryAdapter templateAdapter;
    private PhoneMaskWatcher phoneFormatter;
    /**
     * Template being applied. When it is null at setupPhoneInput, the phone field starts with just
     * the default prefix.
     */
    private PaymentTemplate template;
    private EndlessScrollListener scrollListener;
    /**
     * Holds every wallet card, including blocked and non-UAH ones, so showCardError can tell a
     * blocked card from a missing one.
     */
    private List<UserCard> allCards = new ArrayList<>();

    private void onBackClicked(View v) {
        getMobileRouter().goBack();
    }

    private void onRefreshClicked(View view) {
        // Refresh does not reload views here; it reports a visibility change to the presenter.
        presenter.onVisibilityChanged(true);
    }

    private void repeatHistory(HistoryItem item) {
        // Closes the bottom sheet before the history item's values are copied into the form.
        dismissProgress();
        applyTemplate(item.toPaymentTemplate());
    }

    private boolean isAmountValid() {
        // The text must pass isValidAmount and be at most 500: "500" passes, "500.01" fails.
        // Because of short-circuiting, Float.valueOf only runs on text that isValidAmount
        // accepted.
        return isValidAmount(binding.nameInput.getText().toString()) && Float.valueOf(binding.nameInput.getText().toString()) <= 500;
    }

    private boolean isSelectedCardSufficient() {
        int position = binding.countrySpinner.getSelectedItemPosition();

        // An empty spinner gives -1, and that or any index outside usableCards counts as
        // insufficient.
        if (position >= 0 && position < usableCards.size()) {
            UserCard card = usableCards.get(position);
            return hasEnoughBalance(card);
        }

        return false;
    }

    private void saveHistoryAsTemplate(HistoryItem item) {
        showSaveTemplateDialog(item);
    }

    private boolean hasEnoughBalance(UserCard card) {
        boolean valid = isValidAmount(binding.nameInput.getText().toString());

        if (valid && card != null) {
            float amount = Float.valueOf(this.binding.nameInput.getText().toString());
            // The comparison is strictly greater, so a balance of 100 cannot pay 100. A null card
            // or invalid amount text returns false.
            if (card.getBalance().getBalance() > amount) {
                return true;
            }
        }

        return false;
    }

    private boolean hasCards() {
        return this.usableCards != null && !this.usableCards.isEmpty();
    }

    private void generateReceipt(HistoryItem item) {
        getMobileRouter().sendInvoiceEmail(item.getMemo(), item.getId());
    }

    private boolean canSubmit() {
        // The binding check comes first so the later checks can read views. The card checks need a
        // selected usable card with a balance above the amount.
        return binding != null && isPhoneValid() && isAmountValid() && hasCards() && isSelectedCardSufficient();
    }

    private boolean isPhoneValid() {
        // Before setupPhoneInput creates the formatter, the phone counts as invalid.
        return phoneFormatter != null && phoneFormatter.isValid();
    }

    private void openTemplates(View view) {
        getMobileRouter().addFragment(this);
    }

    private void showUserCard(User user) {
        EmailDialogs.bindBanner(binding.banner, user,
                view -> onCloseClick(view), null);
    }

    private void dismissProgress() {
        // Does nothing until setupObservers has created the controller.
        if (this.progressHelper != null) {
            this.progressHelper.handleBack();
        }
    }

    private void onContactPickClick(View view) {
        // backButton opens the contact picker, and isClickAllowed on that button gates the click.
        if (isClickAllowed(binding.backButton)) {
            openContactPicker();
        }
    }

    private void updateSubmitState() {
        boolean isEnabled = canSubmit();
        setSubmitEnabled(isEnabled);
    }

    private UserCard getSelectedCard() {
        int position = binding.countrySpinner.getSelectedItemPosition();
        // Same bounds as isSelectedCardSufficient; returns null when no usable card is selected.
        if (position >= 0 && position < usableCards.size()) {
            return usableCards.get(position);
        }
        return null;
    }

    private void onSubmitClick(View view) {
        if (isClickAllowed(binding.nextButton)) {
            UserCard selectedCard = getSelectedCard();
            if (selectedCard != null) {
                // Spaces are removed from the phone, so "+380 67 123 45 67" becomes
                // "+380671234567". The amount is passed as typed. Nothing is sent when no card is
                // selected.
                presenter.submitPayment(selectedCard, binding.phoneInput.getText().toString().replace(" ", ""),
                        binding.nameInput.getText().toString());
            }
        }
    }

    private void showCardError(PaymentTemplate template) {
        // The blocked message appears only if the template's card is in the wallet and blocked.
        // Absent cards and unblocked non-UAH cards both get the does-not-exist message.
        for (UserCard card : allCards) {
            if (card.getUid().equals(template.getSrcCardUid()) && card.isBlocked()) {
                showToastCenter(getString(R.string.error_card_is_blocked));
                return;
            }
        }
        showToastCenter(getString(R.string.error_card_is_no_exists));
    }

    private void updateInsufficientFunds(UserCard card) {
        boolean hasBalance = hasEnoughBalance(card);

        // titleText shows whenever hasEnoughBalance fails, which includes an invalid or empty
        // amount.
        ViewUtils.setVisible(binding.titleText, !hasBalance);
    }

    @Override
    protected MvpPresenter createPresenter() {
        presenter = new MobilePaymentPresenter();
        return presenter;
    }

    private void saveTemplateName(PaymentTemplate template, String name) {
        // The renamed template goes to presenter.selectTemplate, which saves it and reports the
        // result through showEmpty or showTemplateSaveError.
        template.setName(name);
        presenter.selectTemplate(template);
    }

    private void fillCards(Wallet wallet) {
        // Clearing all four lists first keeps repeated calls from duplicating cards.
        usableCards.clear();
        cardNames.clear();
        cardUids.clear();
        allCards.clear();
        if (wallet.getCards() != null) {
            allCards.addAll(wallet.getCards());
            for (UserCard card : wallet.getCards()) {
                // Only unblocked cards in UAH (case-insensitive) become selectable. A wallet with
                // null cards leaves every list empty.
                if (!card.isBlocked() && card.getCurrency().equalsIgnoreCase("UAH")) {
                    usableCards.add(card);
                    cardNames.add(card.generateCardName());
                    cardUids.add(card.getUid());
                }
            }
        }
    }

    private void setupTemplateList() {
        // The first callback goes to onHistoryRepeat; the second opens the repeat/save/receipt
        // options for that row.
        templateAdapter = new HistoryAdapter((item, position) ->
                onHistoryRepeat(item, position),
                (item, position) -> {
                    showHistoryOptions(item, position);
                });
        binding.list.setAdapter(templateAdapter);
    }

    private void setupEmpty() {
    }

    private void cancelTemplateDialog() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    private void setupAmountInput() {
        binding.nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Parse failures are caught and printed, so odd input cannot crash typing. The
                // error message and button state update on every keystroke.
                try {
                    validateAmount(s);
                    updateSubmitState();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after the text settles and rechecks the insufficient-funds label against
                // the current card.
                UserCard selectedCard = getSelectedCard();

                if (selectedCard != null) {
                    updateInsufficientFunds(selectedCard);
                }

            }
        });
        binding.nameInput.setOnFocusChangeListener(focusListener);
    }

    private void setupObservers() {
        // The controller outlives the view and is reattached to the new codeLayout each time the
        // view is created.
        if (this.progressHelper == null) {
            this.progressHelper = new BottomSheetController();
        }
        progressHelper.attach(binding.codeLayout, isVisible -> {
            // When the sheet is hidden, a non-empty history list scrolls back to the top.
            scrollToTopIfNeeded(isVisible);
        }, null);
        // Peek height can be computed only once the coordinator has a measured position.
        ViewUtils.whenMeasured(binding.coordinator, this::onScrolled);
        // Keyboard visibility listener
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(getActivity(), isVisible -> {
            // The keyboard flag is passed as is, and setProgressVisible hides codeLayout while the
            // keyboard shows.
            setProgressVisible(isVisible);
        });
    }

    private void setupToolbar() {
        binding.banner.show();
        binding.banner.setClickListeners(v -> onBackClicked(v), v -> onRefreshClicked(v));
    }

    private void readContact(Intent data) {
        Uri contactData = data.getData();
        Cursor cursor = getActivity().getContentResolver()
                .query(contactData, null, null, null, null);
        // Every row is read in turn, so if several rows have a phone, the last one ends up in the
        // field.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String hasPhone = cursor.getString(cursor.getColumnIndex(
                        ContactsContract.Contacts.HAS_PHONE_NUMBER));
                if (Integer.parseInt(hasPhone) > 0) {
                    // Despite its name, id holds the phone text from the DATA1 column.
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                    String number = id.replaceAll(" ", "");

                    // Each form is normalised to +380. "380671234567" gets "+"; "80671234567" gets
                    // "+3"; "0671234567" gets "+38"; "671234567" gets the full prefix. All become
                    // "+380671234567".
                    if (!number.startsWith("+380")) {
                        if (number.startsWith("380")) {
                            number = "+" + number;
                        } else if (number.startsWith("80")) {
                            number = "+3" + number;
                        } else if (number.startsWith("0")) {
                            number = "+38" + number;
                        } else {
                            number = DEFAULT_PHONE_PREFIX + number;
                        }
                    }
                    String formatedNumber = phoneFormatter.formatWithMask(number);
                    binding.phoneInput.setTextWithoutNotify(formatedNumber, phoneFormatter);
                }

            }
        }
        // The hint and button state are refreshed even when the contact had no phone.
        setSubmitVisibility(isPhoneValid());
        updateSubmitState();
    }

    private void setupLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.list.setLayoutManager(layoutManager);
        // As the list nears its end, the listener's page number is passed to presenter.selectItem,
        // which appends the next history page through showTemplates.
        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                presenter.selectItem(page);
            }
        };
        binding.list.addOnScrollListener(scrollListener);
    }

    private void showSaveTemplateDialog(HistoryItem item) {
        // The dialog starts with the item's template name. Confirming saves it under the entered
        // name; cancelling only hides the keyboard.
        PaymentTemplate template = item.toPaymentTemplate();

        CustomDialog.builder(getActivity())
                .icon(R.drawable.ic_template_icon)
                .positiveText(getString(R.string.create))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setInputAndConfirm(template.getName(),
                        getString(R.string.template_name), (name) ->
                                saveTemplateName(template, name))
                .setExtraAction(null).setNegative(getString(R.string.dialog_cancel), () -> cancelTemplateDialog())
                .show();
    }

    private void setupViews() {
        // setupObservers runs first so progressHelper exists before the list callbacks can call
        // dismissProgress.
        setupObservers();
        setupTemplateList();
        setupLayoutManager();
        setupEmpty();
    }

    private void validateAmount(CharSequence s) {
        // Empty, non-decimal or zero text shows the minimum message, and above 500 shows the
        // maximum message. For example, "0" shows the minimum, "600" the maximum, and "250" hides
        // the message.
        boolean amountValid = s != null && isValidAmount(s.toString());
        if (amountValid) {
            if (Float.valueOf(s.toString()) <= 500) {
                ViewUtils.hideView(binding.subtitleText);
            } else {
                binding.subtitleText.setText(R.string.mobile_payment_max);
                ViewUtils.showView(binding.subtitleText);
            }
        } else {
            binding.subtitleText.setText(R.string.mobile_payment_min);
            ViewUtils.showView(binding.subtitleText);
        }
    }

    private void setupPhoneInput() {
        // The formatter survives view recreation; later calls only point it at the new EditText.
        if (phoneFormatter == null) {
            phoneFormatter = new PhoneMaskWatcher(binding.phoneInput,
                    DEFAULT_PHONE_PREFIX);
        } else {
            phoneFormatter.setEditText(binding.phoneInput);
        }

        phoneFormatter.setListener(b -> onPhoneFocusChanged(b));

        // With no template, the field shows "+380" with the cursor after the four prefix
        // characters.
        if (template == null) {
            binding.phoneInput.setText("+380");
            binding.phoneInput.setSelection(4);
        }

        binding.phoneInput.addTextChangedListener(phoneFormatter);
        // The subscription goes through addDisposable. Each change hides hintText, and the next
        // updateSubmitState shows it again if the phone is invalid.
        addDisposable(RxTextView
                .textChanges(binding.phoneInput)
                .subscribe((s) -> onPhoneTextChanged(s)));
        binding.closeButton.setOnClickListener(v -> onPhoneClear(v));
    }

    private void setSubmitVisibility(boolean b) {
        // hintText shows when b is false, so callers pass phone validity and the hint stays
        // visible while the number is invalid.
        ViewUtils.setVisible(binding.hintText, !b);
    }

    private void setSubmitEnabled(boolean b) {
        // The hint is recomputed from phone validity, whatever b is, so enabling and hint
        // visibility are decided separately.
        setSubmitVisibility(isPhoneValid());
        binding.nextButton.setEnabled(b);
    }

    @Override
    protected View createContentView(LayoutInflater inflater,
                                     @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {
        getMobileRouter().showRegularTitle(R.string.mobile_title_payments);
        // The template is read before setupViews and before onViewCreated, so setupPhoneInput
        // knows whether to write the default prefix.
        template = (PaymentTemplate) getSerializableData();
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_mobile, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void showProgress() {
        // The presenter calls this when an email reminder is due. Work is posted to the UI thread,
        // and it shows and wires the banner.
        getActivity().runOnUiThread(() -> {
            setupToolbar();
        });
    }

    @Override
    public void showTemplateSaveError() {
        CustomDialog
                .builder(getContext())
                .message(R.string.template_save_error, false)
                .show();
    }

    @Override
    public void showEmpty() {
        CustomDialog
                .builder(getContext())
                .message(R.string.template_save_success, true)
                .show();
    }

    @Override
    public void showTemplates(List<HistoryItem> history) {
        if (templateAdapter != null) {
            // The empty-state text is judged before items are added, so it appears only when the
            // list is empty and the page is empty. Pages are appended, not replaced.
            ViewUtils.setVisible(binding.policyText,
                    templateAdapter.getItemCount() == 0 && history.size() == 0);
            templateAdapter.addItems(history);
        }
    }

    @Override
    public void showWallet(Wallet wallet) {
        // Cards are loaded only while the spinner has no child views; later wallet updates skip
        // the rebuild but still select the template card below.
        if (binding.countrySpinner.getChildCount() == 0) {
            fillCards(wallet);
            if (usableCards.size() > 0) {
                // Shows the spinner and hides linkText; the else branch shows linkText and hides
                // the spinner.
                ViewUtils.showThenHide(binding.countrySpinner, binding.linkText);

                UserCard[] cards = new UserCard[usableCards.size()];
                ArrayAdapter<UserCard> adapter = new CardTemplateSpinnerAdapter(getActivity(), 0,
                        usableCards.toArray(cards));

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


                binding.countrySpinner.setAdapter(adapter);
                binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The adapter was built from usableCards, so the spinner position indexes
                        // it directly.
                        UserCard selectedCard = usableCards.get(position);

                        updateInsufficientFunds(selectedCard);
                        canSubmit();
                        updateSubmitState();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                ViewUtils.showThenHide(binding.linkText, binding.countrySpinner);
            }
        }
        selectTemplateCard(this.template);
    }

    @Override
    public void showConfirmation(UserCard card, String phone,
                                 String amount, Integer fee,
                                 String operator) {
        // Builds a template from the chosen card and the entered values. It is stored as
        // serializable data and in the field so it can be re-applied later. Fee and operator go to
        // the payments screen.
        PaymentTemplate template = new PaymentTemplate(card.getUid(),
                card.generateCardName(), phone, amount);
        PaymentsData paymentsData = new PaymentsData(template, card, fee, operator);
        setSerializableData(template);
        this.template = template;
        getMobileRouter().showPayments(paymentsData);
    }

    private void onCloseClick(View v) {
        getMobileRouter().goBack();
    }

    public static MobilePaymentFragment newInstance(PaymentTemplate template) {
        // template may be null, and the screen then starts with the default phone prefix.
        return BaseFragment.withSerializable(new MobilePaymentFragment(),
                template);
    }

    private boolean isValidAmount(String value) {
        // "0" is rejected by name, and the > 0 check also rejects values such as "0.0".
        return !TextUtils.isEmpty(value) && NumberUtils.isDecimal(value) &&
                !TextUtils.equals("0", value) && Float.valueOf(value) > 0;
    }

    void openContactPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The pick intent is checked for a handling activity first, then narrowed to phone entries
        // and started through the activity with REQUEST_PICK_CONTACT.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            getActivity().startActivityForResult(intent, REQUEST_PICK_CONTACT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the contact request code is read; cancelled picks are
        // ignored.
        if (requestCode == REQUEST_PICK_CONTACT && resultCode == Activity.RESULT_OK) {
            readContact(data);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed and the bottom sheet detached together with the view, while
        // progressHelper itself is kept for reuse.
        super.onDestroyView();
        presenter.destroy();
        if (this.progressHelper != null) {
            this.progressHelper.detach();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the stored user's phone can refill a phone field that is still
        // almost empty.
        presenter.init(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The phone input is set up first so phoneFormatter exists before any amount watcher calls
        // canSubmit. presenter.create runs last, after every listener is in place.
        setupPhoneInput();
        binding.errorText.setOnClickListener(v -> openTemplates(v));
        binding.backButton.setOnClickListener(v -> onContactPickClick(v));
        setupAmountInput();
        binding.nextButton.setOnClickListener(v -> onSubmitClick(v));
        sendAnalyticsScreen("OpenMobileFragment", "GetMobile", "Mobile  ");
        presenter.create();
    }

    private void onHistoryRepeat(HistoryItem item, int position) {
        dismissProgress();
    }

    private void showHistoryOptions(HistoryItem item, int position) {
        CustomDialogs.newBuilder(getContext())
                .setButtonText(item.getPhone() + " - " + (int) item.getAmount() + " " + item.getPanMask())
                .addRow(R.string.repeat_history, () ->
                        repeatHistory(item))
                .addRow(R.string.save_template_history, () ->
                        saveHistoryAsTemplate(item))
                .addRow(R.string.generate_receipt, () ->
                        generateReceipt(item))
                .addColoredRow(R.string.dialog_cancel,
                        R.color.app_blue, true, null)
                .show();
    }

    private void scrollToTopIfNeeded(boolean isVisible) {
        // Scrolls only when the sheet is hidden and the list has items.
        if (!isVisible && templateAdapter.getItemCount() > 0) {
            binding.list.smoothScrollToPosition(0);
        }
    }

    private void onScrolled(View view, int left, int top) {
        // Peek height is the measured top minus the container height minus margin_20. For example,
        // top 1200, container 800 and margin 40 give 360.
        int bottom = binding.container.getHeight();
        if (this.progressHelper != null) {
            this.progressHelper.setPeekHeight(top - bottom -
                    getResources().getDimensionPixelSize(R.dimen.margin_20));
        }
    }

    private void setProgressVisible(boolean isVisible) {
        ViewUtils.setVisible(binding.codeLayout, !isVisible);
    }

    private void onPhoneFocusChanged(boolean hasFocus) {
        updateSubmitState();
    }

    private void onPhoneTextChanged(CharSequence charSequence) throws Exception {
        ViewUtils.hideView(binding.hintText);
    }

    private void onPhoneClear(View view) {
        // Clearing leaves just the prefix, and the submit state is recomputed because the number
        // is now invalid.
        String cleared = DEFAULT_PHONE_PREFIX;
        binding.phoneInput.setTextWithoutNotify(cleared, phoneFormatter);
        updateSubmitState();
    }

    private void onAmountFocusChanged(View v, boolean hasFocus) {
        // Losing focus on the amount field hides the keyboard.
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * A field initializer assigns this when the fragment is constructed, before setupAmountInput
     * attaches it.
     */
    private View.OnFocusChangeListener focusListener = (v, hasFocus) ->
            onAmountFocusChanged(v, hasFocus);

    @Override
    public void showError(String phone) {
        // Fills from the stored phone only while the field holds fewer than six characters, such
        // as the bare "+380". A number the user typed is kept.
        if (binding.phoneInput.getText().length() < 6) {
            binding.phoneInput.setTextWithoutNotify(phoneFormatter.formatWithMask(phone), phoneFormatter);
        }
        updateSubmitState();

    }

    @Override
    public void showErrorSnackbar(Message2 message2) {
        // message2 is not used; the same short toast appears for every error.
        Toast.makeText(getContext(),
                "\u041f\u0435\u0440\u0435\u0432\u0456\u0440\u0442\u0435 \u0434\u0430\u043d\u0456", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTargetResult(@NonNull Serializable data) {
        // Results of any other type are ignored.
        if (data instanceof PaymentTemplate) {
            applyTemplate((PaymentTemplate) data);
        }
    }

    private void applyTemplate(PaymentTemplate data) {
        // The template is saved as serializable data as well as in the field, then the card,
        // fields and button are refreshed from it.
        setSerializableData(data);
        template = data;
        refreshTemplate();
    }

    private void refreshTemplate() {
        // The card is selected before the fields are filled, so updateSubmitState sees both.
        selectTemplateCard(this.template);
        fillTemplateFields(this.template);
        updateSubmitState();
    }

    private void selectTemplateCard(PaymentTemplate template) {
        // Does nothing without a view, a template or a source card uid.
        if (binding != null && template != null && template.getSrcCardUid() != null) {
            for (int i = 0; i < cardUids.size(); i++) {
                String uid = cardUids.get(i);
                if (uid != null && uid.equals(template.getSrcCardUid())) {
                    selectSpinnerItem(binding.countrySpinner, i);
                    return;
                }
            }
            // No usable card matched, so the error is shown and the first card selected. The
            // template's card is then cleared, so later calls, such as from showWallet, skip the
            // check and do not show the toast again.
            showCardError(template);
            selectSpinnerItem(binding.countrySpinner, 0);
            template.setSrcCardUid(null);
            template.setSrcCardName(null);
        }
    }


    private void fillTemplateFields(PaymentTemplate template) {
        if (binding != null && template != null) {
            // hintText is shown whenever the template has a phone, before validity is checked
            // again.
            ViewUtils.setVisible(binding.hintText, template.getPhone() != null);
            if (phoneFormatter != null && template.getPhone() != null) {
                String value = phoneFormatter.formatWithMask(template.getPhone());
                binding.phoneInput.setTextWithoutNotify(value, phoneFormatter);
                binding.phoneInput.setSelection(template.getPhone().length());
            }
            if (template.getAmount() != null) {
                // setText, unlike setTextWithoutNotify, fires the amount watcher, so validation
                // and the button state follow.
                binding.nameInput.setText(template.getAmount());
            }
        }
    }

}
