/*
 * Runs the screen that creates, edits or deletes a scheduled mobile top-up template made of a
 * phone number, amount, source card, schedule type and date. The model and mode come from the
 * fragment arguments in createContentView, and onViewCreated wires the inputs. Each input change
 * re-runs isFormValid to enable or disable the submit button. The presenter sends the wallet
 * through showWallet, which fills the card spinner. Saving asks for a name, builds the model from
 * the form and calls the presenter's execute or edit method according to the mode. The presenter's
 * result callbacks show dialogs whose actions close the screen through sendResultAndClose; model,
 * scheduleDate and the index-aligned card lists are the shared state.
 */
package com.ixrerex.app.ui.mobile.payment.template;

import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixrerex.app.R;
import com.ixrerex.app.api.response.RegularMobileTemplateResponse;
import com.ixrerex.app.binding.MobileRegularCreateBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.CardTemplateSpinnerAdapter;
import com.ixrerex.app.core.TypeSpinnerAdapter;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.model.RegularTemplateModel;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.mobile.MobileRouterBase;
import com.ixrerex.app.ui.mobile.regular.RegularMobileHomeFragment;
import com.ixrerex.app.utils.DateUtils;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.PhoneMaskWatcher;
import com.ixrerex.app.utils.StringFormatter;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.DateTimePickerDialog;
import com.ixrerex.app.view.DialogUtils;
import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegularMobileCreateFragment extends MobileRouterBase implements RegularMobileContract.View {

    /**
     * Create and edit modes are split by whether the saved template also gets its schedule
     * enabled; submitModel checks this and setTitleForMode reads it.
     */
    public enum RegularMode {
        CREATE, EDIT, CREATE_WITH_ACTIVE, EDIT_WITH_ACTIVE
    }

    /**
     * Request code used when the contact picker is started, and matched again in onActivityResult.
     */
    private static final int PICK_CONTACT_REQUEST = 2342;
    /**
     * Phone prefix put into an empty phone field, restored by the clear button, and added to
     * picked contact numbers that lack it.
     */
    private static final String DEFAULT_PHONE_PREFIX = "+380";
    private static final String ACTION_ARG_KEY = "RegularAction";

    private PhoneMaskWatcher phoneInputWatcher;
    private MobileRegularCreateBinding binding;
    private RegularMode mode;
    /**
     * Becomes true on the first touch of the schedule-type spinner and is never reset, so
     * selections made by code before that keep the loaded date.
     */
    private boolean userTouchedSpinner;
    private RegularMobileModel model;
    private RegularMobileContract.Presenter presenter;
    /**
     * cardNames, cardIds and eligibleCards are filled together in collectUahCards, so one index
     * names the same card in all three and in the card spinner.
     */
    private List<String> cardNames = new ArrayList<>();
    private List<String> cardIds = new ArrayList<>();
    private List<UserCard> eligibleCards = new ArrayList<>();
    /**
     * Holds every wallet card, including blocked and non-UAH ones, so validateSourceCard can tell
     * a blocked card from one that does not exist.
     */
    private List<UserCard> allCards = new ArrayList<>();

    private Date scheduleDate = new Date();


    @Override
    public void showErrorMessage(String error) {
        // Error dialog for a failed template save, with the presenter's text as its body.
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_error_icon)
                .setIconBackground(R.drawable.bg_circle_gray)
                .setTitleRes(R.string.regular_template_save_error)
                .setBody(error)
                .setTitleColorRes(R.color.result_fail_color)
                .show();
    }

    private View.OnFocusChangeListener focusListener = (v, hasFocus) -> {
        hideKeyboardOnFocusLost(v, hasFocus);
    };

    private void hideKeyboardOnFocusLost(View v, boolean hasFocus) {
        if (!hasFocus) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Stores the model as the fragment's serializable data and the mode under ACTION_ARG_KEY;
     * createContentView reads both back.
     */
    public static RegularMobileCreateFragment newInstance(RegularMobileModel model, RegularMode mode) {
        return BaseFragment.withSerializableKey(BaseFragment.withSerializable(new RegularMobileCreateFragment(), model), ACTION_ARG_KEY, mode);
    }

    public static RegularMobileCreateFragment newInstanceForFragment(Fragment target, RegularMobileModel model, RegularMode mode) {
        // The target fragment set here is what onDestroyView checks to choose the title it
        // restores.
        return BaseFragment.withTargetFragment(newInstance(model, mode), target);
    }

    @Override
    protected MvpPresenter createPresenter() {
        presenter = new MobilePaymentPresenter();
        return presenter;
    }

    /**
     * An amount must be a non-empty decimal greater than zero, so "0" and "0.0" are rejected and
     * "12.5" passes; the upper limit is checked separately.
     */
    private boolean isValidAmount(String str) {
        return !TextUtils.isEmpty(str) && NumberUtils.isDecimal(str) && !TextUtils.equals("0", str) && Float.valueOf(str) > 0;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // The model is null for a new template, and the null checks on model in the methods below
        // depend on that.
        this.model = (RegularMobileModel) getSerializableData();
        this.mode = (RegularMode) getSerializableArg(ACTION_ARG_KEY);

        if (this.mode == null) {
            // With no mode argument the screen acts as create, and the template's schedule is
            // enabled on save.
            this.mode = RegularMode.CREATE_WITH_ACTIVE;
        }

        // A new template starts from the default schedule date, while an existing one keeps its
        // saved date.
        scheduleDate = model == null ? RegularTemplateModel.getDstDateDefault() : model.getDstDate();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_regular_create, parent, false);
        setTitleForMode(mode);
        return binding.getRoot();
    }

    private void setTitleForMode(RegularMode mode) {
        switch (mode) {
            case EDIT:
            case EDIT_WITH_ACTIVE:
                getMobileRouter().showBackTitle(R.string.regular_mob_title_edit);
                break;
            case CREATE:
            case CREATE_WITH_ACTIVE:
                getMobileRouter().showBackTitle(R.string.regular_mob_title_create);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The phone input and type spinner are set up before refreshForm, so the phone watcher
        // exists when a saved number is formatted and the spinner listener exists when the saved
        // schedule type is selected.
        super.onViewCreated(view, savedInstanceState);
        setupPhoneInput();
        setupAmountWatcher();
        setupTypeSpinner();
        refreshForm();
        setupDateClick();
        setupSubmitButton();
        setupDeleteButton();
        sendAnalyticsScreen("RegularCreateMobileFragment", "RegularCreateMobile", "Regular");
    }

    private void setupSubmitButton() {
        // The button text and the save dialog title are both "create" for the two create modes and
        // "save" for the two edit modes.
        String buttonText = getString((mode == RegularMode.CREATE || mode == RegularMode.CREATE_WITH_ACTIVE) ? R.string.create : R.string.save);
        binding.buttonSubmit.setText(buttonText);
        binding.buttonSubmit.setOnClickListener(v -> {
            onSaveClick(buttonText, v);
        });
    }

    private void onSaveClick(String buttonText, View v) {
        // Opens the naming dialog prefilled with the current template name, which is empty for a
        // new template; confirming passes the typed name to saveTemplate.
        if (isClickAllowed(binding.buttonSubmit)) {
            CustomDialog.builder(getActivity())
                    .setIcon(R.drawable.ic_template_icon)
                    .setTitle(buttonText)
                    .setNegativeText(getString(R.string.dialog_cancel))
                    .setInputAndConfirm(buildPaymentTemplate().getName(), getString(R.string.regular_pop_mob_name), this::saveTemplate).setExtraAction(null)
                    .show();
        }
    }

    private void setupDeleteButton() {
        // Delete is only offered when editing a model that already exists, since onDeleteConfirmed
        // needs the model's id.
        if (model != null && (mode == RegularMode.EDIT || mode == RegularMode.EDIT_WITH_ACTIVE)) {
            ViewUtils.showView(binding.buttonNext);
            binding.buttonNext.setOnClickListener(v -> onDeleteClick(v));
        }
    }

    private void onDeleteClick(View v) {
        showDeleteConfirm();
    }

    private void setupDateClick() {
        // Writes the current scheduleDate back through setScheduleDate so the labels and the model
        // match before any user change.
        setScheduleDate(scheduleDate);
        binding.layoutPhone.setOnClickListener(v -> onDateClick(v));
    }

    private void onDateClick(View v) {
        // The picker opens on the current date, and its result goes back through setScheduleDate.
        showDatePicker(scheduleDate, date -> setScheduleDate(date));
    }

    private UserCard[] getCardArray() {
        // Converts to an array in the same order as eligibleCards, so spinner positions line up
        // with cardIds.
        UserCard[] array = new UserCard[eligibleCards.size()];
        return eligibleCards.toArray(array);
    }

    private void populateCards(Wallet wallet) {
        // The adapter is built only while the card spinner has no child views; later wallet
        // deliveries, such as those after each onResume, only reselect the saved card.
        if (binding.spinnerCountry.getChildCount() == 0) {
            loadWallet(wallet);
            if (!eligibleCards.isEmpty()) {
                // With at least one eligible card the spinner is shown and textTerms is hidden;
                // with none the two swap places.
                ViewUtils.showThenHide(binding.spinnerCountry, binding.textTerms);
                ArrayAdapter<UserCard> spinnerAdapter = new CardTemplateSpinnerAdapter(getActivity(), 0, getCardArray());
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.spinnerCountry.setAdapter(spinnerAdapter);
                binding.spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Selecting a card recomputes form validity, which enables or disables
                        // submit.
                        isFormValid();
                        updateSubmitState();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            } else {
                ViewUtils.showThenHide(binding.textTerms, binding.spinnerCountry);
            }
            // After the lists are rebuilt the saved card is selected and checked; the check shows
            // a toast when the saved card is blocked or missing from the wallet.
            selectSourceCard(model);
            validateSourceCard(model);
        } else {
            selectSourceCard(model);
        }
    }

    private void showDeleteConfirm() {
        DialogUtils.showYesNoDialogCallback(getActivity(), getString(R.string.delete), getString(R.string.regular_is_delete_message), (dialog, which) -> onDeleteConfirmed(dialog, which));
    }

    private void setupPhoneInput() {
        // The watcher outlives the view and is reused when the view is recreated, so only its
        // EditText is rebound.
        if (phoneInputWatcher == null) {
            phoneInputWatcher = new PhoneMaskWatcher(binding.phoneInput, DEFAULT_PHONE_PREFIX);
        } else {
            phoneInputWatcher.setEditText(binding.phoneInput);
        }
        phoneInputWatcher.setListener(this::onPhoneFormatChanged);

        // For a new template the field starts with the prefix and the cursor after it.
        if (model == null) {
            binding.phoneInput.setText(DEFAULT_PHONE_PREFIX);
            binding.phoneInput.setSelection(DEFAULT_PHONE_PREFIX.length());
        }

        binding.phoneInput.addTextChangedListener(phoneInputWatcher);
        // Any text change hides textLabel; the subscription is tied to the fragment's disposables.
        addDisposable(RxTextView.textChanges(binding.phoneInput).subscribe((charSequence) -> {
            onPhoneTextChanged(charSequence);
        }));

        binding.buttonClear.setOnClickListener(v -> onPhoneClearClick(v));
        binding.buttonBack.setOnClickListener(v -> onContactPickClick(v));
    }

    private void onPhoneFormatChanged(boolean isValid) {
        updateSubmitState();
    }

    private void setupAmountWatcher() {
        // Each amount change refreshes the min/max hint and the submit state; errors thrown there
        // are printed and do not stop typing.
        binding.editMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    validateAmountHint(s);
                    updateSubmitState();
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.editMobile.setOnFocusChangeListener(focusListener);
    }

    private void updateSubmitState() {
        setSubmitEnabled(isFormValid());
    }

    private void onPhoneTextChanged(CharSequence charSequence) throws Exception {
        ViewUtils.hideView(binding.textLabel);
    }

    private void onPhoneClearClick(View v) {
        // Resets the field to the prefix without firing the watcher, then revalidates, which
        // leaves submit disabled until a number is entered again.
        binding.phoneInput.setTextWithoutNotify(DEFAULT_PHONE_PREFIX, phoneInputWatcher);
        updateSubmitState();
    }

    private void onContactPickClick(View v) {
        if (isClickAllowed((binding.buttonBack))) {
            openContactPicker();
        }
    }

    void openContactPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picker is started only when some activity can handle the pick intent; it is started
        // from the host activity with PICK_CONTACT_REQUEST.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            getActivity().startActivityForResult(intent, PICK_CONTACT_REQUEST);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            handleContactPicked(data);
        }
    }

    private void handleContactPicked(Intent data) {
        Uri contactUri = data.getData();
        // Each returned row with a phone number overwrites the field, so the last such row is the
        // one that stays.
        Cursor cursor = getActivity().getContentResolver().query(contactUri, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));

                if (Integer.parseInt(hasPhone) > 0) {
                    String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                    // Spaces are removed before the prefix checks, so "067 123 45 67" becomes
                    // "0671234567" and then "+380671234567".
                    phoneNumber = phoneNumber.replaceAll(" ", "");
                    // Bring the number to the full +380 form
                    if (!phoneNumber.startsWith(DEFAULT_PHONE_PREFIX)) {
                        // Other forms also end up with the full prefix: "80671234567" becomes
                        // "+380671234567", "380671234567" gets a leading "+", and "671234567" gets
                        // the whole prefix.
                        if (phoneNumber.startsWith("380")) {
                            phoneNumber = "+" + phoneNumber;
                        } else if (phoneNumber.startsWith("80")) {
                            phoneNumber = "+3" + phoneNumber;
                        } else if (phoneNumber.startsWith("0")) {
                            phoneNumber = "+38" + phoneNumber;
                        } else {
                            phoneNumber = DEFAULT_PHONE_PREFIX + phoneNumber;
                        }
                    }
                    binding.phoneInput.setTextWithoutNotify(phoneInputWatcher.formatWithMask(phoneNumber), phoneInputWatcher);
                }
            }
        }

        // Revalidates after the number is set without notifying the watcher, whether or not a
        // number was found.
        setPhoneErrorVisible(isPhoneValid());
        updateSubmitState();
    }

    private void setSubmitEnabled(boolean isValid) {
        // Every submit-state refresh also updates the phone error label, so the label follows each
        // validity check.
        setPhoneErrorVisible(isPhoneValid());
        binding.buttonSubmit.setEnabled(isValid);
    }

    private boolean isFormValid() {
        // The binding check guards watchers and callbacks that fire before the view exists; a
        // valid form needs a valid phone, an amount in range and at least one eligible card.
        return binding != null && isPhoneValid() && isAmountValid() && hasCards();
    }

    private boolean isAmountValid() {
        // The upper limit is 500, so "500" passes and "500.01" fails.
        return isValidAmount(binding.editMobile.getText().toString()) && Float.valueOf(binding.editMobile.getText().toString()) <= 500.0F;
    }

    private boolean hasCards() {
        // Checks eligible UAH cards, not the spinner selection, so an empty wallet keeps submit
        // disabled.
        return eligibleCards != null && !eligibleCards.isEmpty();
    }

    private boolean isPhoneValid() {
        return phoneInputWatcher != null && phoneInputWatcher.isValid();
    }

    private void setPhoneErrorVisible(boolean visible) {
        // textLabel is shown when the argument is false, and callers pass phone validity, so the
        // label appears while the phone is invalid.
        ViewUtils.setVisible(binding.textLabel, !visible);
    }

    private void refreshForm() {
        // With no model only the submit state is refreshed, and the form keeps its defaults.
        if (model != null) {
            selectSourceCard(model);
            fillPhoneAndAmount(model);
            bindScheduleFields(model);
        }
        updateSubmitState();
    }

    private void onTemplateLoaded(RegularMobileModel data) {
        // Stores the loaded template as serializable data too, so later reads of the fragment data
        // return it.
        setSerializableData(data);
        this.model = data;
        refreshForm();
    }

    private void bindScheduleFields(RegularMobileModel model) {
        // Selecting by code leaves userTouchedSpinner unchanged, so the spinner listener keeps the
        // saved date until the user touches the spinner.
        selectSpinnerItem(binding.spinnerCarrier, positionFromScheduleType(model.getScheduleType()));
        setScheduleDate(model.getDstDate());
    }

    private void selectSourceCard(RegularMobileModel model) {
        // Does nothing before the view exists, for new templates, or for templates without a
        // source card.
        if (binding == null || model == null || model.getSrcCardId() == null) return;

        for (int i = 0; i < cardIds.size(); i++) {
            String cardId = cardIds.get(i);
            if (cardId != null && cardId.equals(model.getSrcCardId())) {
                selectSpinnerItem(binding.spinnerCountry, i);
                return;
            }
        }

        // A saved card that is not among the eligible cards falls back to the first spinner item.
        selectSpinnerItem(binding.spinnerCountry, 0);
    }

    private void fillPhoneAndAmount(RegularMobileModel model) {
        if (binding == null || model == null) return;

        // textLabel is shown only when the model has a phone number.
        ViewUtils.setVisible(binding.textLabel, model.getDstPhone() != null);

        if (phoneInputWatcher != null && model.getDstPhone() != null) {
            String phone = phoneInputWatcher.formatWithMask(model.getDstPhone());
            binding.phoneInput.setTextWithoutNotify(phone, phoneInputWatcher);
            // The cursor position uses the unformatted number's length, not the masked text's.
            binding.phoneInput.setSelection(model.getDstPhone().length());
        }

        // The amount is cast to int before display, so 99.9 shows as "99".
        binding.editMobile.setText(String.valueOf((int) model.getPaySum()));
    }

    private void setupTypeSpinner() {
        // Returning false lets the spinner still handle the touch; the listener only records that
        // a user touch happened.
        binding.spinnerCarrier.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                userTouchedSpinner = true;
            }
            return false;
        });

        binding.spinnerCarrier.setAdapter(new TypeSpinnerAdapter(getActivity(), R.id.label, getTypeLabels()));
        binding.spinnerCarrier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                int itemSelected = scheduleTypeFromPosition(position);
                if (userTouchedSpinner) {
                    // After a user touch, each type change resets scheduleDate to that type's
                    // default date, rounded for the type.
                    scheduleDate = DateUtils.roundDate(itemSelected, RegularTemplateModel.getDstDateDefault(itemSelected));
                }
                updateScheduleLabels(position, scheduleDate);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // Spinner position to schedule type: 1 monthly, 2 weekly, 3 daily
    private int scheduleTypeFromPosition(int position) {
        switch (position) {
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    private int positionFromScheduleType(int scheduleType) {
        // Inverse of scheduleTypeFromPosition; any unknown type maps to position 0, the monthly
        // item.
        switch (scheduleType) {
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    private List<String> getTypeLabels() {
        List<String> labels = new ArrayList<>();
        // The label order must match the position mapping above: monthly, weekly, daily.
        labels.add(getString(R.string.regular_type_once_a_month));
        labels.add(getString(R.string.regular_type_once_a_week));
        labels.add(getString(R.string.regular_type_once_a_day));
        return labels;
    }

    private void clearLists(List... lists) {
        for (List list : lists) {
            list.clear();
        }
    }

    private void loadWallet(Wallet wallet) {
        // All four lists are cleared together so they stay index-aligned when the wallet is
        // reloaded.
        clearLists(eligibleCards, cardNames, cardIds, allCards);
        if (wallet.getCards() != null) {
            allCards.addAll(wallet.getCards());
            collectUahCards(wallet);
        }
    }

    private void collectUahCards(Wallet wallet) {
        for (UserCard card : wallet.getCards()) {
            // Only unblocked cards in UAH, compared without regard to case, can be chosen as the
            // source.
            if (!card.isBlocked() && card.getCurrency().equalsIgnoreCase("UAH")) {
                eligibleCards.add(card);
                cardNames.add(card.generateCardName());
                cardIds.add(card.getUid());
            }
        }
    }

    private void setScheduleDate(Date date) {
        // Ignores the call when the date is null or the view does not exist yet.
        if (!BrowserUtils.allNotNull(date, binding)) return;
        // When editing, the date is written into the model at once, not only on save.
        if (model != null) model.setScheduleDate(date);
        if (scheduleDate != date) {
            scheduleDate = date;
        }
        // Labels follow the spinner's current position, so a date picked for a weekly schedule is
        // shown as weekday and time.
        updateScheduleLabels(binding.spinnerCarrier.getSelectedItemPosition(), scheduleDate);
    }

    private void updateScheduleLabels(int position, Date date) {
        switch (scheduleTypeFromPosition(position)) {
            case 3:
                binding.imageFlag.setImageResource(R.drawable.ic_clock_green);
                binding.textCountryCode.setText(R.string.regular_time_retry);
                // For type 3 only the time is shown; type 2 shows the weekday and time; any other
                // type shows the day of the month and the time.
                binding.textTitle.setText(DateUtils.formatDate(date, "HH:mm").toUpperCase());
                break;
            case 2:
                binding.imageFlag.setImageResource(R.drawable.ic_calendar_green);
                binding.textCountryCode.setText(R.string.regular_week);
                binding.textTitle.setText(StringFormatter.capitalize(DateUtils.formatDate(date, "EEEE HH:mm")));
                break;
            default:
                binding.imageFlag.setImageResource(R.drawable.ic_calendar_green);
                binding.textCountryCode.setText(R.string.regular_date);
                binding.textTitle.setText(DateUtils.formatDate(date, "d-\u0433\u043e HH:mm"));
        }
    }

    public void showDatePicker(Date defaultDate, DateTimePickerDialog.DateTimePickerListener listener) {
        DateTimePickerDialog.Builder.create(getContext())
                .setSelectedPosition(binding.spinnerCarrier.getSelectedItemPosition())
                .setIcon(R.drawable.ic_regular_picker_clock)
                .setDate(defaultDate)
                .setListener(listener)
                .setOnCancel(() -> {
                })
                .show();
    }

    private void saveTemplate(String templateName) {
        // Builds the model from the form, sets the name from the dialog, then submits.
        RegularMobileModel updated = buildModelFromForm();
        setModelName(updated, templateName);
        submitModel(updated);
    }

    private RegularMobileModel buildModelFromForm() {
        // When editing, the loaded model is changed in place rather than copied.
        RegularMobileModel result = model != null ? model : new RegularMobileModel();
        result.setDstPhone(binding.phoneInput.getText().toString().replaceAll(" ", ""));
        result.setPaySum(Float.valueOf(binding.editMobile.getText().toString()));
        int cardIndex = binding.spinnerCountry.getSelectedItemPosition();
        // If no valid card position is selected, the model keeps whatever source card id it
        // already had.
        if (cardIndex >= 0 && cardIndex < eligibleCards.size()) {
            result.setSrcCardId(eligibleCards.get(cardIndex).getUid());
        }
        result.setScheduleDate(scheduleDate);
        result.setScheduleType(scheduleTypeFromPosition(binding.spinnerCarrier.getSelectedItemPosition()));
        return result;
    }

    private void setModelName(RegularMobileModel model, String name) {
        if (model != null) {
            model.setName(name);
        }
    }

    private void submitModel(RegularMobileModel model) {
        // Every saved template is marked as a schedule.
        model.setSchedule(true);
        switch (mode) {
            // The create and edit cases with active first enable the schedule and then fall
            // through to the same presenter call as their plain mode.
            case CREATE_WITH_ACTIVE:
                model.setEnableSchedule(true);
            case CREATE:
                presenter.executeTemplate(model);
                break;
            case EDIT_WITH_ACTIVE:
                model.setEnableSchedule(true);
            case EDIT:
                presenter.editTemplate(model);
                break;
        }
    }

    private PaymentTemplate buildPaymentTemplate() {
        // Used only to prefill the naming dialog; a new template gets an empty name.
        return new PaymentTemplate(model == null ? "" : model.getName());
    }

    @Override
    public void showSuccess(String targetNumber) {
        // The presenter's number replaces the field only when it holds fewer than 6 characters,
        // which covers the bare four-character prefix, so a number the user typed is kept.
        if (binding.phoneInput.getText().length() < 6) {
            binding.phoneInput.setTextWithoutNotify(phoneInputWatcher.formatWithMask(targetNumber), phoneInputWatcher);
        }
        updateSubmitState();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        // Reachable only from the delete button, which is shown only when model is non-null.
        presenter.deleteTemplate(model.getId());
    }

    private void finishAfterSave() {
        // The save, update and delete endings all send the mode back through sendResultAndClose.
        sendResultAndClose(mode);
    }

    private void finishAfterUpdate() {
        sendResultAndClose(mode);
    }

    private void finishAfterDelete() {
        sendResultAndClose(mode);
    }

    @Override
    public void setTargetResult(@NonNull Serializable data) {
        // Anything other than a RegularMobileModel is ignored.
        if (data instanceof RegularMobileModel) {
            onTemplateLoaded((RegularMobileModel) data);
        }
    }

    private void validateSourceCard(RegularMobileModel model) {
        if (model == null) return;

        // Stays true unless a wallet card matches the saved id, so a template with an empty card
        // id always gets the missing-card toast.
        boolean cardMissing = true;

        for (UserCard card : allCards) {
            if (BrowserUtils.isNotEmpty(model.getSrcCardId()) && card.getUid().equals(model.getSrcCardId())) {
                if (card.isBlocked()) {
                    showToastCenter(getString(R.string.error_card_is_blocked));
                }
                cardMissing = false;
                break;
            }
        }

        if (cardMissing) {
            showToastCenter(getString(R.string.error_card_is_no_exists));
        }
    }

    private void validateAmountHint(CharSequence s) {
        // Empty or non-positive input shows the minimum hint, amounts over 500 show the maximum
        // hint, and anything in between hides the hint.
        if (s != null && isValidAmount(s.toString())) {
            if (Float.valueOf(s.toString()) <= 500.0F) {
                ViewUtils.hideView(binding.textHint);
            } else {
                binding.textHint.setText(R.string.mobile_payment_max);
                ViewUtils.showView(binding.textHint);
            }
        } else {
            binding.textHint.setText(R.string.mobile_payment_min);
            ViewUtils.showView(binding.textHint);
        }
    }

    @Override
    public void showTemplateUpdate(RegularMobileTemplateResponse response) {
        String title = getString(R.string.regular_template_save_success);
        long dateStamp = response.getDstTimestamp();
        // A zero timestamp means no date, and the dialog then shows its title with no subtitle.
        String date = dateStamp == 0 ? null : DateUtils.formatDate(response.getDstDate(), "d MMMM HH:mm");
        String subtitle = date != null ? getString(R.string.regular_save_in_subtitle, date) : null;
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_done_icon)
                .setTitleAndBody(title, subtitle)
                .setPositiveAction((this::finishAfterSave))
                .show();
    }

    @Override
    public void showTemplateResponse(RegularMobileTemplateResponse response) {
        String title = getString(R.string.regular_template_mob_update_success);
        long dateStamp = response.getDstTimestamp();
        String date = dateStamp == 0 ? null : DateUtils.formatDate(response.getDstDate(), "d MMMM HH:mm");
        String subtitle = date != null ? getString(R.string.regular_save_in_subtitle, date) : null;
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_done_icon)
                .setTitleAndBody(title, subtitle)
                .setPositiveAction(this::finishAfterUpdate)
                .show();
    }

    @Override
    public void showErrorSnackbar(Message2 message) {
        // A fixed short toast is shown, and the message argument is not used.
        Toast.makeText(getContext(), "Перевірте дані", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The title restored on exit depends on whether the screen was opened from the regular
        // list fragment.
        if (getTargetFragment() instanceof RegularMobileHomeFragment) {
            getMobileRouter().showBackTitle(R.string.regular_mob_title_list);
        } else {
            getMobileRouter().showRegularTitle(R.string.mobile_title_payments);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is initialised on every resume, which can deliver the wallet again;
        // populateCards only rebuilds its adapter the first time.
        presenter.init(getActivity());
    }

    @Override
    public void showWallet(Wallet wallet) {
        // The card spinner work is posted to the UI thread whatever thread the wallet arrives on.
        getActivity().runOnUiThread(() -> populateCards(wallet));
    }

    @Override
    public void showDeleteSuccess() {
        CustomDialog.builder(getContext())
                .setResultTitleWithDismiss(R.string.regular_result_delete_success, true, this::finishAfterDelete)
                .show();
    }

    @Override
    public void hideLoading() {
        // Shows the delete-failure message dialog each time the view's hideLoading is called.
        CustomDialog.builder(getContext())
                .message(R.string.regular_result_delete_error, false)
                .show();
    }

    @Override
    public void showInfo(String info) {
        // Dialog for a failed template update, with the presenter's text as its body.
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_error_icon)
                .setIconBackground(R.drawable.bg_circle_gray)
                .setTitleRes(R.string.regular_template_mob_update_error)
                .setBody(info)
                .setTitleColorRes(R.color.result_fail_color)
                .show();
    }
}
