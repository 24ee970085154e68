/*
 * Screen for creating or editing a scheduled regular transfer: the user picks a source card, a
 * recipient (either another of their own UAH cards or a typed card number), an amount, and a
 * monthly, weekly or daily schedule. createContentView reads the model from the arguments,
 * onViewCreated wires the static controls, and presenter.onRefresh leads to showWallet, which
 * fills the form from the model and builds the card spinners. Each input handler writes straight
 * into transferModel and then calls updateSubmitButton, which recomputes canSubmit and rewires the
 * save button. Saving goes through the presenter, whose success callbacks show dialogs that close
 * the screen with a result.
 */
package com.ixrerex.app.ui.transfer.regular.mvp;

import com.ixrerex.app.view.dialog.Message2;
import com.welravel.app.ui.base.utills.rx.RxTextView;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.api.response.RegularTransferTemplateResponse;
import com.ixrerex.app.api.response.RegularTransferResponse;
import com.ixrerex.app.binding.TransferRegularCreateBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.CardSpinnerAdapter;
import com.ixrerex.app.core.DecimalInputFilter7;
import com.ixrerex.app.core.TypeSpinnerAdapter;
import com.ixrerex.app.core.WalletCardRules;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.RegularTemplateModel;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.ui.transfer.TransferRouter;
import com.ixrerex.app.ui.transfer.regular.otp.OtpFragment;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.DateUtils;
import com.ixrerex.app.utils.NumberUtils;
import com.ixrerex.app.utils.StringFormatter;
import com.ixrerex.app.utils.ViewUtils;
import com.welravel.app.ui.base.utills.rx.OnItemSelectedAdapter;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.DateTimePickerDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegularTransferFragment extends WalletCardRules implements RegularTransferContract.RegularTransferView {

    /**
     * Upper bound for the amount, enforced only when the selected source card is not in UAH; for
     * example, 200000 is rejected on a USD card but accepted on a UAH card.
     */
    private static final float MAX_AMOUNT = 150000f;

    private TransferRegularCreateBinding binding;
    /**
     * Unblocked wallet cards in the same order as the typeSpinner items, so a spinner position
     * indexes this list directly.
     */
    private List<UserCard> srcCards = new ArrayList<>();
    /**
     * UAH, unblocked cards other than the selected source, in the same order as the bankSpinner
     * items; it is rebuilt each time a source card is selected.
     */
    private List<UserCard> dstCards = new ArrayList<>();
    /**
     * Date shown in the schedule row; it is kept in step with transferModel by setScheduleDate.
     */
    private Date scheduleDate = new Date();
    /**
     * Set on the first touch of the schedule spinner. Until then, selections made from code keep
     * the loaded date; after it, each schedule type change resets the date to that type's default.
     */
    private boolean touched;
    /**
     * The single model edited in place by every handler and handed to the presenter on save; it is
     * loaded once by initModel.
     */
    private RegularTransferModel transferModel;
    private Wallet wallet;


    /**
     * The model travels as a serializable argument and is read back in initModel through
     * getSerializableData.
     */
    public static RegularTransferFragment newInstance(RegularTransferModel model) {
        return BaseFragment.withSerializable(new RegularTransferFragment(), model);
    }

    /**
     * The target fragment decides which title onDestroyView restores when this screen closes.
     */
    public static RegularTransferFragment newInstanceForTarget(Fragment target, RegularTransferModel model) {
        return BaseFragment.withTargetFragment(newInstance(model), target);
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Also stores the instance in the typed presenter field that the rest of the fragment
        // calls.
        return presenter = new RegularTransferPresenter();
    }

    @Override
    public void showWallet(Wallet wallet) {
        this.wallet = wallet;
        // The model is bound before the wallet check, so schedule, amount and type are filled even
        // when checkWallet then rejects the wallet.
        bindModel();
        if (checkWallet(wallet)) {
            showSourceCards(wallet);
            setupCardNumberField();
            setupAmountField();
            // Runs after the spinners are built, so the source and destination ids it checks
            // reflect any defaults the spinner listeners applied.
            validateCardsBlocked(transferModel, true);
        }
    }

    /**
     * Assigned as a side effect of createPresenter and used from onViewCreated onward.
     */
    private RegularTransferContract.Presenter presenter;

    @Override
    public void showMessage(String message) {
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_error_icon)
                .setIconBackground(R.drawable.bg_circle_gray)
                .setTitle(R.string.regular_template_payment_update_error)
                .setBody(message)
                .setTitleColorRes(R.color.result_fail_color)
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the host title: one text when opened from the regular2 list fragment, another
        // text otherwise.
        if (getTargetFragment() instanceof com.ixrerex.app.ui.transfer.regular2.RegularTransferFragment) {
            getRouter().showMessage(getString(R.string.regular_payment_p2p_tittle));
        } else {
            getRouter().showMessage(getString(R.string.main_payments));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("P2P - Transfer shedular");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        sendAnalyticsScreen("P2PShedularFragment", "GetP2PShedularFragment", "P2PShedularFragment  ");
        setupOwnCardButton();
        setupDatePicker();
        setupSpinners();
        // Loading starts only after the controls are wired; the result arrives in showWallet.
        presenter.onRefresh();

    }

    @Override
    public void setTargetResult(@NonNull Serializable data) {
        onPlaceholder("onTargetResult (DEBUG)");
        sendResultAndClose("back");
    }

    @Override
    public void showProgress() {
        CustomDialog.builder(getContext())
                .message(R.string.regular_result_delete_success, true)
                .show();
    }

    @Override
    public void hideProgress() {
        CustomDialog.builder(getContext())
                .message(R.string.regular_result_delete_error, false)
                .show();
    }

    private boolean canSubmit() {
        // The button can be active only once the view exists, the amount passes isAmountValid, and
        // the recipient for the current transfer type is present.
        return binding != null && isAmountFieldValid() && hasValidRecipient();
    }

    private boolean hasValidRecipient() {
        // For the own-card type, any available own destination card is enough; otherwise the typed
        // number must pass the card number check.
        if (transferModel.isOwnType()) {
            return hasOwnCards();
        }
        return isCardNumberValid();
    }

    @Override
    public void showRegularList(RegularTransferTemplateResponse response) {
        final String title = getString(R.string.regular_template_payment_update_success);
        // A zero timestamp means no next execution date, so the dialog shows only the title.
        final String savedDate = response.getDstTimestamp() == 0L
                ? null
                : DateUtils.formatDate(response.getDstDate(), "d MMMM HH:mm");
        final String subtitle = savedDate != null ? getString(R.string.regular_save_in_subtitle, savedDate) : null;
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_done_icon)
                .setTitleAndBody(title, subtitle)
                .setDismissListener(this::onUpdateSuccessDismissed)
                .show();
    }

    @Override
    public void showEditor(RegularTransferModel model, OtpFragment.OtpAction action) {
        getRouter().openTemplateEditor(this, model, action);
    }

    /**
     * The dialog gets the schedule spinner's current position as its schedule type; cancelling
     * does nothing, so the previous date stays.
     */
    public void showDateTimePicker(Date date, DateTimePickerDialog.DateTimePickerListener listener) {
        DateTimePickerDialog.Builder.from(getContext())
                .setScheduleType(binding.currencySpinner.getSelectedItemPosition())
                .setIcon(R.drawable.ic_regular_picker_clock)
                .setDate(date)
                .setListener(listener)
                .setOnCancel(() -> {
                })
                .show();
    }

    @Override
    public void showError(String message) {
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_error_icon)
                .setIconBackground(R.drawable.bg_circle_gray)
                .setTitle(R.string.regular_template_payment_save_error)
                .setBody(message)
                .setTitleColorRes(R.color.result_fail_color)
                .show();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Despite its name, the flag means the form can be submitted. True gives the active
        // background, a Create or Save label depending on whether the template has an id yet, and
        // the save handler. False gives the gray background and a handler that only re-runs
        // validation, so the user sees why saving is blocked.
        if (isLoading) {
            binding.saveButton.setBackgroundResource(R.drawable.bg_bt_state_new);
            final String buttonText = getString(transferModel.getId() == null ? R.string.create : R.string.save);
            binding.saveButton.setText(buttonText);
            binding.saveButton.setOnClickListener(v -> onSaveClick(buttonText, v));
        } else {
            binding.saveButton.setBackgroundResource(R.drawable.bg_bt_gray_ripple);
            binding.saveButton.setOnClickListener(this::onDisabledSaveClick);
        }
    }

    private boolean hasOwnCards() {
        return dstCards != null && !dstCards.isEmpty();
    }

    private void updateSubmitButton() {
        setLoading(canSubmit());
    }

    @Override
    public void showResult(RegularTransferResponse response) {
        final String title = getString(R.string.regular_template_payment_save_success);
        final String savedDate = response.getDstTimestamp() == 0L
                ? null
                : DateUtils.formatDate(response.getDstDate(), "d MMMM HH:mm");
        final String subtitle = savedDate != null ? getString(R.string.regular_save_in_subtitle, savedDate) : null;
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_regular_done_icon)
                .setTitleAndBody(title, subtitle)
                .setDismissListener(this::onSaveSuccessDismissed)
                .show();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initModel();
        // A model without an id is a new template, so the title reads as new; otherwise it reads
        // as edit.
        final String tittle = getString(transferModel.getId() == null ? R.string.new_regular_transfer_tittle : R.string.edit_regular_transfer_tittle);
        getRouter().showMessage(tittle);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_regular_create, container, false);
        return binding.getRoot();
    }

    private void setupAmountField() {
        // The filter limits what can be typed; the text-change subscription then keeps paySum and
        // the button state in sync on every edit.
        binding.amountInput.setFilters(new InputFilter[]{new DecimalInputFilter7()});
        presenter.addSubscription(RxTextView.textChanges(binding.amountInput).subscribe(this::onAmountChanged));
    }

    private void initModel() {
        // Arguments are read only while the field is null, so a view recreated on the same
        // instance keeps the edited model.
        if (transferModel == null) {
            transferModel = (RegularTransferModel) getSerializableData();
        }

        // No model in the arguments: a new one is created with scheduling enabled and the default
        // execution date.
        if (transferModel == null) {
            transferModel = new RegularTransferModel();
            transferModel.setEnableSchedule(true);
            scheduleDate = RegularTemplateModel.getDstDateDefault();
            transferModel.setSchedule(true);
            transferModel.setScheduleDate(scheduleDate);
        } else {
            scheduleDate = transferModel.getDstDate();
        }
        // Every model leaving this method has scheduling switched on, whether loaded or new.
        transferModel.setSchedule(true);
    }

    private void setupCardNumberField() {
        binding.accountIcon.setOnClickListener(this::onClearCardClick);
        // The subscription is registered with the presenter, so it is collected together with the
        // presenter's other subscriptions.
        presenter.addSubscription(RxTextView.textChanges(binding.cardNumberInput).subscribe(this::onCardNumberChanged));
    }

    private void setTransferType(int type) {
        // Type 1 picks the recipient from bankSpinner. Clearing the number field also fires
        // onCardNumberChanged, which empties dstCardNum. The spinner is read only when it has item
        // views, because selectDstCardFromSpinner indexes dstCards by the selected position.
        if (1 == type) {
            binding.cardNumberInput.setText("");
            if (binding.bankSpinner.getChildCount() > 0) {
                selectDstCardFromSpinner();
            }
            binding.accountLabel.setText(getString(R.string.transfer_foreign));
            ViewUtils.showThenHide(binding.formLayout, binding.cvvRow);
        } else {
            // When switching to a typed number, an id that differs from the stored number (an own
            // card uid) is dropped. An id equal to the number, as set by onCardNumberChanged,
            // survives the switch.
            if (transferModel.getDstCardId() == null || !transferModel.getDstCardId().equalsIgnoreCase(transferModel.getDstCardNum()))
                transferModel.setDstCardId("");
            binding.accountLabel.setText(getString(R.string.transfer_own));
            ViewUtils.showThenHide(binding.cvvRow, binding.formLayout);
        }
        transferModel.setTransferType(type);
        updateSubmitButton();
    }

    private boolean checkWallet(Wallet wallet) {
        // A wallet with no cards gives warning 0; a wallet whose unblocked cards mix currencies,
        // as judged by the inherited hasMixedUnblockedCurrencies, gives warning 3. Either way the
        // form is not built.
        if (wallet != null && wallet.getCards() != null && !wallet.getCards().isEmpty()) {
            if (hasMixedUnblockedCurrencies(wallet)) {
                getRouter().showWarning(3);
                return false;
            }
        } else {
            getRouter().showWarning(0);
            return false;
        }
        return true;
    }

    private void validateAmount(CharSequence text) {
        // Only the first matching reason is shown: empty, then zero, then above the limit for
        // non-UAH cards. An invalid text that matches none of them, such as non-decimal input,
        // ends up with the label hidden.
        if (!isAmountValid(text)) {
            ViewUtils.showView(binding.dateLabel);
            if (isAmountEmpty(text)) {
                binding.dateLabel.setText(getString(R.string.template_amount_is_empty));
                return;
            } else if (isAmountZero(text)) {
                binding.dateLabel.setText(getString(R.string.template_amount_is_zero));
                return;
            } else if (!isSelectedCardUah() && isAmountAboveLimit(text)) {
                binding.dateLabel.setText(getString(R.string.template_max_amount));
                return;
            }
        }
        ViewUtils.hideView(binding.dateLabel);
    }

    private void setupOwnCardButton() {
        // A model with no type yet starts as type 1; this runs before the wallet arrives, so
        // bindModel sees a non-zero type.
        if (transferModel != null && transferModel.getTransferType() == 0) {
            transferModel.setTransferType(1);
        }
        binding.accountLabel.setOnClickListener(this::onOwnTypeClick);
    }

    private void setScheduleDate(Date value) {
        // Does nothing until both the date and the view binding exist; the label is then redrawn
        // with the format for the currently selected schedule type.
        if (BrowserUtils.allNotNull(value, binding)) {
            if (transferModel != null) transferModel.setScheduleDate(value);

            if (scheduleDate != value) {
                scheduleDate = value;
            }
            updateScheduleLabel(binding.currencySpinner.getSelectedItemPosition(), scheduleDate);
        }
    }

    private void setupDatePicker() {
        // Draws the initial date from initModel before the user can open the picker.
        setScheduleDate(scheduleDate);
        binding.cardRow.setOnClickListener(this::showScheduleDatePicker);
    }

    private void refreshValidation() {
        updateRecipientVisibility();
        // Shows why the form is blocked: the recipient hint first, then the amount message.
        validateAmount(binding.amountInput.getText());
    }

    private void onSaveClick(String to, View view) {
        // A new template (no id) first asks for a name, prefilled from the model, with the
        // button's own label as the confirm text; confirming continues in saveTemplateName.
        // Existing templates are sent to the presenter straight away, by a different call for the
        // own-card type than for a typed number.
        if (isClickAllowed(binding.saveButton)) {
            if (transferModel.getId() == null) {
                CustomDialog.builder(getActivity())
                        .setIcon(R.drawable.ic_template_icon)
                        .setPositiveText(to)
                        .setNegativeText(getString(R.string.dialog_cancel))
                        .setInputAndConfirm(transferModel.getName(), getString(R.string.regular_name), this::saveTemplateName).setExtraAction(null)
                        .show();
            } else if (transferModel.isOwnType()) {
                presenter.onTemplateClicked(transferModel);
            } else {
                presenter.onEditTemplate(transferModel);
            }
        }
    }

    private void onDisabledSaveClick(View view) {
        refreshValidation();
    }

    private void onAmountChanged(CharSequence text) throws Exception {
        // The old message is hidden first; applyAmount shows the empty-amount message again if the
        // text is not a positive number.
        ViewUtils.hideView(binding.dateLabel);
        applyAmount(text);
    }

    private void onClearCardClick(View view) {
        // Clearing the field also fires onCardNumberChanged through the text subscription.
        binding.cardNumberInput.getText().clear();
        transferModel.setDstCardNum("");
    }

    private void onCardNumberChanged(CharSequence text) throws Exception {
        ViewUtils.hideView(binding.noteLabel);

        // The field returns the number with its formatting; whitespace is stripped before storing,
        // so "4111 1111 1111 1111" is stored as sixteen digits.
        final CharSequence clearNumber = binding.cardNumberInput.getCreditCardNumber();

        if (clearNumber != null && CardUtils.isValidCardNumber(clearNumber.toString())) {
            final String sourceCard = clearNumber.toString().replaceAll("\\s+", "");
            // A valid typed number is stored as both number and id, which setTransferType later
            // relies on to keep the id.
            transferModel.setDstCardNum(sourceCard.toString());
            transferModel.setDstCardId(sourceCard.toString());
        } else {
            // An invalid number empties only dstCardNum; dstCardId keeps its previous value.
            transferModel.setDstCardNum("");
        }
        updateSubmitButton();
    }

    private void onOwnTypeClick(View view) {
        // Toggles between types 1 and 2 based on isOwnType; setTransferType updates the fields,
        // labels and button.
        if (!transferModel.isOwnType()) {
            setTransferType(1);
        } else {
            setTransferType(2);
        }

    }

    private void onSrcCardSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes srcCards because the adapter was built from the same list.
        final UserCard srcCard = srcCards.get(position);
        transferModel.setSrcCardId(srcCard.getUid());
        // Changing the source rebuilds the destination list without it, then chooses the transfer
        // type: type 2 is forced when no own card remains.
        updateDstCards(srcCard, srcCards);
        updateTransferTypeVisibility(dstCards.size() > 0);

        // The amount is re-checked because the limit depends on whether the new source card is in
        // UAH.
        validateAmount(binding.amountInput.getText());
        updateSubmitButton();
    }

    private void onDstCardSelected(AdapterView<?> parent, View view, int position, long id) {
        selectDstCardFromSpinner();
    }

    private void onSaveSuccessDismissed() {
        sendResultAndClose("test");
    }

    private void onUpdateSuccessDismissed() {
        sendResultAndClose("test");
    }


    private boolean isAmountZero(CharSequence text) {
        // Called only after isAmountEmpty has ruled out empty text; "0.00" counts as zero.
        return Float.valueOf(text.toString()) == 0;
    }

    private boolean isAmountWithinLimit(CharSequence text) {
        String amountStr = text.toString();
        // Empty text counts as 0, so it is within the limit; this keeps Float.valueOf from failing
        // on "".
        return Float.valueOf(amountStr.length() <= 0 ? "0" : amountStr) <= MAX_AMOUNT;
    }

    private boolean isAmountAboveLimit(CharSequence text) {
        String amountStr = text.toString();
        return Float.valueOf(amountStr.length() <= 0 ? "0" : amountStr) > MAX_AMOUNT;
    }

    private boolean isAmountEmpty(CharSequence text) {
        return text.length() == 0;
    }

    private boolean isAmountFieldValid() {
        return isAmountValid(binding.amountInput.getText());
    }

    private boolean isSelectedCardUah() {
        // With no source card selected, the card is treated as UAH, so the amount limit is not
        // applied.
        if (binding.typeSpinner.getSelectedItemPosition() < 0) {
            return true;
        }
        UserCard selectedCard = srcCards.get(binding.typeSpinner.getSelectedItemPosition());
        return selectedCard != null && selectedCard.getCurrency().equalsIgnoreCase("UAH");
    }

    private boolean isAmountValid(CharSequence text) {
        // Needs a positive decimal and, for non-UAH source cards, a value not above MAX_AMOUNT;
        // null text is invalid.
        return text != null && isPositiveAmount(text.toString()) && (isSelectedCardUah() || isAmountWithinLimit(text));
    }

    private void onScheduleTypeSelected(AdapterView<?> parent, View view, int position, long id) {


        if (transferModel != null) {
            // Spinner positions 0, 1 and 2 are stored as schedule types 1, 2 and 3, matching
            // mapPickerToScheduleType.
            transferModel.setScheduleType(position + 1);
        }

        int scheduleType = mapPickerToScheduleType(position);

        // Only after a real touch is the date replaced by the rounded default for the new type, so
        // binding a loaded template keeps its saved date.
        if (touched) {
            scheduleDate = DateUtils.roundDate(scheduleType, RegularTemplateModel.getDstDateDefault(scheduleType));
        }
        updateScheduleLabel(position, scheduleDate);
    }

    private void applyAmount(CharSequence text) {
        try {
            // The sum is parsed again from the field; on success the amount message is hidden.
            if (!TextUtils.isEmpty(text) && NumberUtils.isDecimal(text) && Float.valueOf(text.toString()) > 0) {
                transferModel.setPaySum(Float.valueOf(binding.amountInput.getText().toString()));
                ViewUtils.hideView(binding.dateLabel);
            } else {
                // Non-positive or non-decimal input stores a zero sum and shows a fixed message.
                binding.dateLabel.setText("Сума переказу не може бути пустою");
                transferModel.setPaySum(0f);
                ViewUtils.showView(binding.dateLabel);
            }
        } catch (Throwable e) {
            // On a parse failure the field is cleared, which fires onAmountChanged again with
            // empty text and shows the empty-amount message.
            e.printStackTrace();
            transferModel.setPaySum(0f);
            binding.amountInput.setText("");
        }
        updateSubmitButton();
    }

    private boolean isPositiveAmount(String amount) {
        return !TextUtils.isEmpty(amount) && NumberUtils.isDecimal(amount) && Float.valueOf(amount) > 0;
    }

    private boolean isCardNumberValid() {

        if (binding.cardNumberInput.getCreditCardNumber() != null) {
            final String card = binding.cardNumberInput.getCreditCardNumber()
                    .replaceAll("\\s+", "");

            return CardUtils.isValidCardNumber(card);
        }

        return false;
    }

    private void saveTemplateName(String name) {
        transferModel.setName(name);
        if (transferModel.isOwnType()) {
            presenter.onScheduleTemplate(transferModel);
        } else {
            presenter.onEditTemplate(transferModel);
        }
    }

    private boolean isDifferentCard(UserCard dstCard, UserCard srcCard) {
        // Cards must be distinct both by reference and by uid; a null on either side counts as not
        // different, so it is excluded.
        return dstCard != null && srcCard != null && dstCard != srcCard && !dstCard.getUid().equals(srcCard.getUid());
    }

    private boolean isUahCard(UserCard userCard) {
        return userCard != null && userCard.getCurrency().equalsIgnoreCase("UAH");
    }

    private int mapPickerToScheduleType(int position) {
        // Maps spinner positions to schedule types: 0 to 1, 1 to 2, 2 to 3; any other position
        // falls back to 1.
        switch (position) {
            case 1:
                return 2;
            case 2:
                return 3;
        }
        return 1;
    }

    private int mapScheduleTypeToPicker(int scheduleType) {
        // Inverse of mapPickerToScheduleType: types 2 and 3 become positions 1 and 2, and every
        // other value, including 0 for an unset type, becomes position 0.
        switch (scheduleType) {
            case 2:
                return 1;
            case 3:
                return 2;
        }
        return 0;
    }

    private int findCardIndex(List<UserCard> source, String id) {
        // Linear search by uid; a null id or no match gives -1, which callers pass on to
        // selectSpinnerItem.
        if (id != null) {
            for (UserCard card : source) {
                if (card.getUid().equals(id)) {
                    return source.indexOf(card);
                }
            }
        }
        return -1;
    }

    private List<String> scheduleTypeLabels() {
        // The order fixes the picker positions: monthly at 0, weekly at 1, daily at 2.
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.regular_type_once_a_month));
        items.add(getString(R.string.regular_type_once_a_week));
        items.add(getString(R.string.regular_type_once_a_day));
        return items;
    }

    private void updateScheduleLabel(int dateTimeType, Date dstDate) {
        // Type 1 shows the day of the month and time, type 2 the capitalized weekday and time,
        // type 3 only the time; an unknown position maps to type 1.
        switch (mapPickerToScheduleType(dateTimeType)) {

            case 1:
                binding.cardIcon.setImageResource(R.drawable.ic_calendar_green);
                binding.expiryLabel.setText(R.string.regular_date);
                binding.cardLabel.setText(DateUtils.formatDate(dstDate, "d-го HH:mm"));
                break;
            case 2:
                binding.cardIcon.setImageResource(R.drawable.ic_calendar_green);
                binding.expiryLabel.setText(R.string.regular_week);
                binding.cardLabel.setText(StringFormatter.capitalize(DateUtils.formatDate(dstDate, "EEEE HH:mm")));
                break;
            case 3:
                binding.cardIcon.setImageResource(R.drawable.ic_clock_green);
                binding.expiryLabel.setText(R.string.regular_time_retry);
                binding.cardLabel.setText(DateUtils.formatDate(dstDate, "HH:mm").toUpperCase());
                break;
        }
    }

    private TransferRouter getRouter() {
        // The host activity must implement TransferRouter; any other host throws, so callers need
        // the fragment attached.
        if (getActivity() instanceof TransferRouter) {
            return (TransferRouter) getActivity();
        }
        throw new IllegalArgumentException("Activity must implements TransferRouter");
    }

    private void validateCardsBlocked(RegularTransferModel model, boolean tellAboutError) {
        Boolean blockedSrcCard = null, blockedDstCard = null;

        // All wallet cards are scanned, blocked ones included, since only they can report a
        // blocked source or destination.
        if (wallet != null && wallet.getCards() != null) {
            for (UserCard userCard : wallet.getCards()) {
                if (userCard.getUid().equals(model.getSrcCardId())) blockedSrcCard = userCard.isBlocked();
                if (userCard.getUid().equals(model.getDstCardId())) blockedDstCard = userCard.isBlocked();
            }
        }

        if (tellAboutError) {
            // If either card is not found in the wallet, the only message is for a destination id
            // that is neither empty nor a valid card number: a saved own card that no longer
            // exists.
            if (blockedSrcCard == null || blockedDstCard == null) {
                if (!TextUtils.isEmpty(model.getDstCardId()) && !CardUtils.isValidCardNumber(model.getDstCardId())) {
                    showToastCenter(getString(R.string.error_card_is_no_exists_p2p));
                }
            } else if (blockedSrcCard && blockedDstCard) {
                showToastCenter(getString(R.string.template_error_from_to_card_is_blocked));
            } else if (blockedSrcCard) {
                showToastCenter(getString(R.string.template_error_from_card_is_blocked));
            } else if (blockedDstCard) {
                showToastCenter(getString(R.string.template_error_to_card_is_blocked));
            }
        }
    }

    private void selectDstCardFromSpinner() {
        // The selected position must be within dstCards; the typed number is cleared because the
        // recipient is now an own card.
        transferModel.setDstCardId(dstCards.get(binding.bankSpinner.getSelectedItemPosition()).getUid());
        transferModel.setDstCardNum("");
        updateRecipientVisibility();
        updateSubmitButton();
    }

    private void updateRecipientVisibility() {
        // Only the hint for the current type is toggled: the no-own-cards label for the own type,
        // the bad-number label otherwise. A valid recipient hides both.
        if (!hasValidRecipient()) {
            if (transferModel.isOwnType()) {
                ViewUtils.setVisible(binding.feeLabel, !hasOwnCards());
            } else {
                ViewUtils.setVisible(binding.noteLabel, !isCardNumberValid());
            }
        } else {
            ViewUtils.hideViews(binding.feeLabel, binding.noteLabel);
        }
    }

    private void showSourceCards(Wallet wallet) {
        // Blocked cards are dropped; an empty result shows totalLabel in place of the source
        // spinner.
        srcCards = filterActiveCards(wallet);
        ViewUtils.toggleViews(binding.totalLabel, binding.typeSpinner, srcCards.isEmpty());

        if (!srcCards.isEmpty()) {
            binding.totalLabel.setVisibility(View.GONE);
            binding.typeSpinner.setVisibility(View.VISIBLE);
            final ArrayAdapter<UserCard> dataAdapter = new CardSpinnerAdapter(getContext(), 0, toCardArray(srcCards));
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.typeSpinner.setAdapter(dataAdapter);
            binding.typeSpinner.setOnItemSelectedListener(new OnItemSelectedAdapter(this::onSrcCardSelected));
            // A saved source card is reselected by its position in the filtered list.
            if (!TextUtils.isEmpty(transferModel.getSrcCardId())) {
                binding.typeSpinner.setSelection(srcCards.indexOf(wallet.getCardByUId(transferModel.getSrcCardId())));
            }
        }
    }

    @NonNull
    private List<UserCard> filterActiveCards(Wallet wallet) {
        List<UserCard> userCards = new ArrayList<>();
        if (wallet != null && wallet.getCards() != null) {
            for (UserCard userCard : wallet.getCards()) {
                if (!userCard.isBlocked()) {
                    userCards.add(userCard);
                }
            }
        }
        return userCards;
    }

    //анализируем примененный в уплывающем списке для карты получателя платежа и при необходимости подменяем его
    private void restoreDstSelection(int oldPosition) {
        // New templates keep the position found for the current id. Saved templates whose id is
        // not a card number (an own card uid) are reselected by that uid in the new list.
        if (transferModel == null || transferModel.getId() == null) {
            selectSpinnerItem(binding.bankSpinner, oldPosition);
        } else if (!CardUtils.isValidCardNumber(transferModel.getDstCardId())) {
            selectSpinnerItem(binding.bankSpinner, findCardIndex(dstCards, transferModel.getDstCardId()));
        }
    }

    @NonNull
    private List<UserCard> filterUahCards(List<UserCard> cards, UserCard srcCard) {
        List<UserCard> dstCards = new ArrayList<>();
        for (UserCard userCard : cards) {
            // A destination must be in UAH, unblocked and different from the source card.
            if (isUahCard(userCard) && !userCard.isBlocked() && isDifferentCard(userCard, srcCard)) {
                dstCards.add(userCard);
            }
        }
        return dstCards;
    }

    private List<UserCard> updateDstCards(UserCard srcCard, List<UserCard> srcCards) {
        dstCards = filterUahCards(srcCards, srcCard);
        // With no candidates the spinner is left as it is; updateTransferTypeVisibility then
        // switches to the typed-number type.
        if (!dstCards.isEmpty()) {
            showDstCards(dstCards, findCardIndex(dstCards, transferModel.getDstCardId()));
        }
        return dstCards;
    }

    private UserCard[] toCardArray(List<UserCard> source) {
        return source.toArray(new UserCard[source.size()]);
    }

    private void showDstCards(List<UserCard> userCards, int oldPosition) {
        // The empty case shows feeLabel in place of bankSpinner; setting the adapter and listener
        // replaces any earlier ones.
        ViewUtils.toggleViews(binding.feeLabel, binding.bankSpinner, userCards.isEmpty());

        if (!userCards.isEmpty()) {
            binding.feeLabel.setVisibility(View.GONE);
            final ArrayAdapter<UserCard> dataAdapter = new CardSpinnerAdapter(getContext(), 0, toCardArray(userCards));
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.bankSpinner.setAdapter(dataAdapter);
            binding.bankSpinner.setOnItemSelectedListener(new OnItemSelectedAdapter(this::onDstCardSelected));
            restoreDstSelection(oldPosition);
        }
    }

    private void bindModel() {
        // The transfer type is filled only once set; the amount only when positive; the schedule
        // always.
        if (binding != null && transferModel != null && transferModel.getTransferType() != 0)
            fillTransferType(transferModel, true);
        if (binding != null && transferModel != null && transferModel.getPaySum() > 0) fillAmount(transferModel);
        fillSchedule(transferModel);
        updateSubmitButton();
    }

    private void fillAmount(RegularTransferModel model) {
        // Whole sums are shown without a fraction: a sum of 150.0 appears as 150.
        final float sum = model.getPaySum();
        binding.amountInput.setText(sum == (int) sum ? String.valueOf((int) sum) : String.valueOf(sum));
    }

    private void fillSchedule(RegularTransferModel model) {
        selectSpinnerItem(binding.currencySpinner, mapScheduleTypeToPicker(model.getScheduleType()));
        // Selecting the schedule item from code does not set touched, so the model's saved date is
        // kept.
        setScheduleDate(model.getDstDate());
    }

    private void fillTransferType(RegularTransferModel model, boolean isForeign) {
        // With && binding tighter than ||, this reads as (valid number and type 0) or type 2. As
        // bindModel passes only non-zero types, only type 2 restores the typed number; other types
        // select from own cards.
        if (CardUtils.isValidCardNumber(model.getDstCardNum()) && (model.getTransferType() == 0) || model.getTransferType() == 2) {
            setTransferType(2);
            int index = findCardIndex(srcCards, model.getSrcCardId());
            selectSpinnerItem(binding.typeSpinner, index);
            binding.cardNumberInput.setText(CardUtils.formatWithSpaces(model.getDstCardNum()));
        } else {
            setTransferType(1);
            int index = findCardIndex(srcCards, model.getSrcCardId());
            selectSpinnerItem(binding.typeSpinner, index);
        }
    }

    private void updateTransferTypeVisibility(boolean showSelectCard) {
        // The own-card toggle is visible only when an own destination exists.
        ViewUtils.setVisible(binding.accountLabel, showSelectCard);
        // Types 0 and 1 count as own-card choices (1), anything else as a typed number (0). For
        // example, type 2 stays 2; type 1 becomes 2 only when there are no own cards.
        int oldTransferType = transferModel.getTransferType() != 1 && transferModel.getTransferType() != 0 ? 0 : 1;
        setTransferType(!showSelectCard || oldTransferType == 0 ? 2 : 1);
    }

    private void setupSpinners() {
        binding.currencySpinner.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a real press marks the spinner as touched; listeners fired by setSelection
                // from code do not.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    RegularTransferFragment.this.touched = true;
                }
                // Returning false lets the spinner still handle the touch and open its list.
                return false;
            }
        });
        binding.currencySpinner.setAdapter(new TypeSpinnerAdapter(
                getActivity(), R.id.label, scheduleTypeLabels()));
        binding.currencySpinner.setOnItemSelectedListener(new OnItemSelectedAdapter(this::onScheduleTypeSelected));
        // A saved schedule type 1 to 3 selects position 0 to 2; type 0 leaves the default first
        // item.
        if (transferModel != null && transferModel.getScheduleType() != 0) {
            binding.currencySpinner.setSelection(transferModel.getScheduleType() - 1);
        }
    }

    private void showScheduleDatePicker(View view) {
        // The picked date goes through setScheduleDate, which updates both the field and
        // transferModel.
        showDateTimePicker(scheduleDate, this::setScheduleDate);
    }


    @Override
    public void showErrorSnackbar(Message2 message) {

    }
}
