/*
 * Shows the outcome of a mobile payment from a Message2 passed in the arguments, together with the
 * payment template, bank id and history id. createContentView reads the arguments and inflates the
 * binding. onActivityCreated then fills the texts and picks the icon from result.isRetryable. When
 * that flag is true, it shows a header with three actions: start a regular payment from the
 * template, rename and save the template, or send an invoice email. Otherwise it shows a single
 * button that clears the back stack. Saving goes through TemplatePresenter, which answers with
 * onSuccess or onTemplateSaveError, and both resulting dialogs end by clearing the back stack.
 */
package com.ixrerex.app.ui.mobile.result;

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

import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentMobileResultBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.RegularMobileModel;
import com.ixrerex.app.ui.mobile.MobileRouterBase;
import com.ixrerex.app.ui.mobile.payment.template.RegularMobileCreateFragment;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.dialog.Message2;

import java.io.Serializable;
import java.util.Objects;

public class ResultMobileFragment extends MobileRouterBase implements TemplateContract.View2 {
    /**
     * Argument keys; the newInstance factories write under them and readArguments reads back under
     * the same names.
     */
    private static final String RESULT_MESSAGE_KEY = "result_message", PAYMENT_TEMPLATE_KEY = "payment_template", MOB_BANK_ID_KEY = "mobBankId", HISTORY_ID_KEY = "history_id";
    private Message2 result;
    private FragmentMobileResultBinding binding;

    private PaymentTemplate template;
    /**
     * Typed reference to the presenter, set only in createPresenter, so the fragment can call
     * setEnabled and saveTemplate directly.
     */
    private TemplatePresenter presenter39;
    private Long mobBankId;
    private String historyId;
    /**
     * Four-argument form, needed when the pay action must send historyId and mobBankId; the
     * two-argument form leaves those keys unset.
     */
    public static ResultMobileFragment newInstance(Message2 result, PaymentTemplate template, Long mobBankId, String historyId) {
        ResultMobileFragment fragment = BaseFragment.withSerializableKey(new ResultMobileFragment(), RESULT_MESSAGE_KEY, result);
        fragment.putSerializable2(PAYMENT_TEMPLATE_KEY, template);
        fragment.putSerializable2(MOB_BANK_ID_KEY, mobBankId);
        return BaseFragment.withSerializableKey(fragment, HISTORY_ID_KEY, historyId);
    }

    public static ResultMobileFragment newInstance(Message2 result, PaymentTemplate template) {
        ResultMobileFragment fragment = BaseFragment.withSerializableKey(new ResultMobileFragment(), RESULT_MESSAGE_KEY, result);
        return BaseFragment.withSerializableKey(fragment, PAYMENT_TEMPLATE_KEY, template);
    }

    @Override
    protected MvpPresenter createPresenter() {
        this.presenter39 = new TemplatePresenter();
        return presenter39;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        getMobileRouter().showBackTitle(R.string.mobile_title_payments);
        // Arguments are read here because onActivityCreated and the click handlers depend on
        // result and template.
        readArguments();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_result, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onTemplateSaveError() {
        CustomDialog.builder(getContext())
                .setResultWithTitleBodyAndDismiss(R.string.template_saved_error,
                        R.string.template_try_it_once, false, this::onSaveErrorRetry)
                .show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing is bound when the result argument is absent, so the screen keeps its inflated
        // defaults.
        if (binding != null && result != null) {

            sendAnalyticsScreen("ResultMobileFragment","GetResultMobileFragment","ResultMobileFragment   = "+result.isRetryable());
            binding.messageText.setText(result.getTitle());
            binding.titleText.setText(result.getSubtitle());
            // The retryable flag is forwarded through the presenter to RateView.setResultSuccess.
            presenter39.setEnabled(result.isRetryable());
            // A true flag is treated as success: the header actions and success icon appear. A
            // false flag shows the action button with its text and the error icon.
            if (result.isRetryable()) {
                ViewUtils.showThenHide(binding.headerBinding.getRoot(), binding.retryButton);
                binding.headerBinding.leftGroup.setOnClickListener(this::onCreateClick);
                binding.headerBinding.centerGroup.setOnClickListener(this::onEditClick);
                binding.headerBinding.rightGroup.setOnClickListener(this::onPayClick);
            } else {
                binding.retryButton.setText(result.getActionText());
                ViewUtils.showThenHide(binding.retryButton, binding.headerBinding.getRoot());
                binding.retryButton.setOnClickListener(this::onRetryClick);
            }
            // Both branches choose the same drawable; the older-platform path loads it through
            // AppCompatResources and requires a non-null activity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.statusIcon.setImageDrawable(result.isRetryable()
                        ? getResources().getDrawable(R.drawable.ic_succeed_icon)
                        : getResources().getDrawable(R.drawable.ic_error_icon));
            } else {
                Drawable drawable = AppCompatResources.getDrawable(Objects.requireNonNull(getActivity()), result.isRetryable()
                        ? R.drawable.ic_succeed_icon
                        : R.drawable.ic_error_icon);
                binding.statusIcon.setImageDrawable(drawable);
            }
        }

    }

    private void onCreateClick(View view) {
        getMobileRouter().showRegularMobile(this, buildRegularMobileModel(), RegularMobileCreateFragment.RegularMode.CREATE_WITH_ACTIVE);
    }


    private void onEditClick(View view) {
        showRenameDialog();
    }

    private void onPayClick(View view) {
        // historyId and mobBankId are only set when the fragment was built with the four-argument
        // newInstance.
        getMobileRouter().sendInvoiceEmail(historyId, mobBankId);
    }

    private void onRetryClick(View view) {
        getMobileRouter().clearBackStack();
    }

    @Override
    public void onSuccess() {
        CustomDialog.builder(getContext())
                .setResultTitleWithDismiss(R.string.template_saved_success, true, this::onSuccessDismiss)
                .show();
    }

    private void onSaveErrorRetry() {
        getMobileRouter().clearBackStack();
    }

    private void onSuccessDismiss() {
        getMobileRouter().clearBackStack();
    }

    /**
     * Changes the name on the template object read from the arguments, then saves it; the outcome
     * returns as onSuccess or onTemplateSaveError.
     */
    private void renameTemplate(String name) {
        template.setName(name);
        presenter39.saveTemplate(template);
    }

    private void onCancelRename() {
        // Cancelling the rename goes back one step instead of clearing the whole back stack.
        getMobileRouter().goBack();
    }

    private void showRenameDialog() {
        CustomDialog.builder(getActivity())
                .setIcon(R.drawable.ic_template_icon)
                .setPositiveText(getString(R.string.create))
                .setNegativeText(getString(R.string.dialog_cancel))
                .setInputAndConfirm(template.getName(), getString(R.string.template_name), this::renameTemplate)
                .setExtraAction(null).setNegative(getString(R.string.dialog_cancel), this::onCancelRename)
                .show();
    }

    @Override
    public void setTargetResult(@NonNull Serializable result) {
        // Any result delivered to this screen closes it; the value itself is ignored.
        getMobileRouter().closeScreen();
    }

    /**
     * Seeds the regular-payment form from the template: destination phone, source card, scheduling
     * switched on, and a sum parsed from the amount.
     */
    private RegularMobileModel buildRegularMobileModel() {
        RegularMobileModel model = new RegularMobileModel();
        model.setDstPhone(template.getPhone());
        model.setSrcCardId(template.getSrcCardUid());
        model.setEnableSchedule(true);
        try {
            // For example, an amount "250.5" gives 250.5f, while one that Float.valueOf cannot
            // parse lands in the catch and becomes 100.
            model.setPaySum(Float.valueOf(template.getAmount()));
        } catch (Exception e) {
            // fall back to a default sum when the amount can't be parsed
            model.setPaySum(100f);
        }
        return model;
    }

    private void readArguments() {
        result = (Message2) getSerializableArg(RESULT_MESSAGE_KEY);
        template = (PaymentTemplate) getSerializableArg(PAYMENT_TEMPLATE_KEY);
        mobBankId = (Long) getSerializableArg(MOB_BANK_ID_KEY);
        historyId = (String) getSerializableArg(HISTORY_ID_KEY);
    }
}
