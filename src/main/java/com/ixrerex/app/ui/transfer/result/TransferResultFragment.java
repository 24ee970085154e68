/*
 * Shows the outcome of a transfer and then offers either follow-up actions or a single close
 * button, depending on that outcome. The factory methods pack the result message, the payment
 * template and an optional bank id and history id into the fragment arguments. createContentView
 * reads those arguments back before it inflates the layout, and onActivityCreated fills the views
 * from the stored message. On the action path the user can schedule a regular transfer built from
 * the template, rename and save the template through the presenter, or reopen the transfer
 * details. The presenter reports the save outcome through showSaveError or onSuccess, and closing
 * the screen or dismissing either save dialog routes home.
 */
package com.ixrerex.app.ui.transfer.result;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.TransferResultBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularTransferModel;
import com.ixrerex.app.ui.transfer.TransferBaseFragment;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;
import java.util.Objects;

public class TransferResultFragment extends TransferBaseFragment implements TransferResultContract.View2 {

    /**
     * The factories write with these keys and readArguments reads with them, so changing one side
     * alone loses the value.
     */
    private static final String RESULT_MESSAGE_KEY = "result_message";
    private static final String PAYMENT_TEMPLATE_KEY = "payment_template";
    private static final String HISTORY_ID_KEY = "history_id";
    private static final String MOB_BANK_ID_KEY = "mobBankId";

    private TransferResultBinding binding;
    private TransferResultContract.Presenter presenter;
    private Message2 result;
    private PaymentTemplate template;
    private Long historyId;
    private String bankId;

    /**
     * Builds a fragment that carries all four arguments; the history id is stored through
     * withLongExtra and the others are stored as serializables.
     */
    public static TransferResultFragment newInstance(Message2 result, PaymentTemplate template, String mobBankId, Long historyId) {
        TransferResultFragment fragment = BaseFragment.withSerializableKey(new TransferResultFragment(), RESULT_MESSAGE_KEY, result);
        fragment.putSerializable2(PAYMENT_TEMPLATE_KEY, template);
        fragment.putSerializable2(MOB_BANK_ID_KEY, mobBankId);
        return BaseFragment.withLongExtra(fragment, HISTORY_ID_KEY, historyId);
    }

    /**
     * Writes only the message and the template; the bank id and history id keys are not written
     * for this screen.
     */
    public static TransferResultFragment newInstanceWithoutHistory(Message2 result, PaymentTemplate template) {
        return BaseFragment.withSerializableKey(
                BaseFragment.withSerializableKey(new TransferResultFragment(), RESULT_MESSAGE_KEY, result),
                PAYMENT_TEMPLATE_KEY, template);
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Keeps a typed reference so that setAutoSave and saveTemplate can be called later without
        // casting the base presenter.
        presenter = new TransferResultPresenterImpl();
        return presenter;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getRouter().showMessage(getString(R.string.main_payments));
        // The arguments are read here, before the layout is inflated, so result and template are
        // already set when onActivityCreated uses them.
        readArguments();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is bound if the layout wasn't inflated or no result message was passed.
        if (binding != null && result != null) {
            sendAnalyticsScreen("ResultP2PFragment", "GetResultP2PFragment", "ResultP2PFragment   = " + result.isRetryable());
            binding.subtitleText.setText(result.getTitle());
            binding.titleText.setText(result.getSubtitle());
            // The message's retryable flag is forwarded to the presenter as the auto-save setting
            // each time the activity is created.
            presenter.setAutoSave(result.isRetryable());
            // A retryable result shows the header with the schedule, rename and repeat actions and
            // hides the single button. Otherwise the button, labelled with the message's action
            // text, is shown and leads home.
            if (result.isRetryable()) {
                ViewUtils.showThenHide(binding.header.getRoot(), binding.actionButton);
                binding.header.leftGroup.setOnClickListener(b -> onScheduleClick(b));
                binding.header.centerGroup.setOnClickListener(b -> onEditTemplateClick(b));
                binding.header.rightGroup.setOnClickListener(b -> onRepeatClick(b));
            } else {
                binding.actionButton.setText(result.getActionText());
                ViewUtils.showThenHide(binding.actionButton, binding.header.getRoot());
                binding.actionButton.setOnClickListener(b -> onCloseClick(b));
            }

            Drawable drawable;
            // The icon follows the same flag: the succeed icon when retryable, the error icon
            // otherwise. Below API 21 the icon is loaded through AppCompatResources, which needs a
            // non-null activity.
            if (Build.VERSION.SDK_INT >= 21) {
                drawable = result.isRetryable() ? getResources().getDrawable(R.drawable.ic_succeed_icon) : getResources().getDrawable(R.drawable.ic_error_icon);
            } else {
                FragmentActivity activity = getActivity();
                Objects.requireNonNull(activity);
                drawable = AppCompatResources.getDrawable(activity, result.isRetryable() ? R.drawable.ic_succeed_icon : R.drawable.ic_error_icon);
            }
            binding.logoView.setImageDrawable(drawable);
        }
    }

    /**
     * Whatever result data arrives here is ignored; the screen only routes home.
     */
    @Override
    public void setTargetResult(@NonNull Serializable resultData) {
        getRouter().openHome();
    }

    @Override
    public void showSaveError() {
        // Dismissing this dialog goes home rather than back to this screen.
        CustomDialog.builder(getContext())
                .setResultWithTitleBodyAndDismiss(R.string.template_saved_error, R.string.template_try_it_once, false, this::onErrorDismissed)
                .show();
    }

    @Override
    public void onSuccess() {
        CustomDialog.builder(getContext())
                .setResultTitleWithDismiss(R.string.template_saved_success, true, this::onSuccessDismissed)
                .show();
    }

    private void readArguments() {
        result = (Message2) getSerializableArg(RESULT_MESSAGE_KEY);
        template = (PaymentTemplate) getSerializableArg(PAYMENT_TEMPLATE_KEY);
        bankId = (String) getSerializableArg(MOB_BANK_ID_KEY);
        historyId = (Long) getSerializableArg(HISTORY_ID_KEY);
    }

    private void onRepeatClick(View v) {
        getRouter().openTransferDetails(bankId, historyId);
    }

    private void onEditTemplateClick(View v) {
        showRenameDialog();
    }

    private void onScheduleClick(View v) {
        getRouter().openFragmentWithModel(this, buildRegularTransferModel());
    }

    private void onCloseClick(View v) {
        getRouter().openHome();
    }

    private void onErrorDismissed() {
        getRouter().openHome();
    }

    private void onSuccessDismissed() {
        getRouter().openHome();
    }

    /**
     * The dialog pre-fills the current template name. Confirming passes the entered text to
     * onTemplateNameEntered, and cancelling does nothing.
     */
    private void showRenameDialog() {
        CustomDialog.builder(getActivity())
                .setIcon(R.drawable.ic_template_icon)
                .setPositiveText(getString(R.string.create))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setInputAndConfirm(template.getName(), getString(R.string.template_name), name -> onTemplateNameEntered(name)).setExtraAction(null)
                .setDismissListener(() -> {
                })
                .show();
    }

    /**
     * Overwrites the name on the fragment's own template before saving, so the template keeps the
     * new name even if the save fails.
     */
    private void onTemplateNameEntered(String text) {
        template.setName(text);
        presenter.saveTemplate(template);
    }

    /**
     * Maps the template onto a scheduled regular transfer. If the destination id passes
     * CardUtils.isValidCard, the type is 2 and the id is also copied as the card number; otherwise
     * the type is 1 and only the destination id is set.
     */
    private RegularTransferModel buildRegularTransferModel() {
        RegularTransferModel regularModel = new RegularTransferModel();
        boolean payByCard = CardUtils.isValidCard(template.getDstCardUid());
        regularModel.setTransferType(payByCard ? 2 : 1);
        regularModel.setDstCardId(template.getDstCardUid());
        if (payByCard) {
            regularModel.setDstCardNum(template.getDstCardUid());
        }
        regularModel.setSrcCardId(template.getSrcCardUid());
        regularModel.setEnableSchedule(true);
        // Any exception thrown while converting the template amount makes the sum fall back to
        // 100.
        try {
            regularModel.setPaySum(Float.valueOf(template.getAmount()));
        } catch (Exception e) {
            regularModel.setPaySum(100f);
        }
        return regularModel;
    }
}
