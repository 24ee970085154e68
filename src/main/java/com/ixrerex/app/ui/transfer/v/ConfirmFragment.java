/*
 * Shows the confirmation screen for a card-to-card transfer built from a PaymentInfo, an optional
 * PaymentTemplate and an optional OTP passed as arguments. onViewCreated reads these arguments,
 * then onActivityCreated fills the binding with cards, amounts and the description, and the
 * confirm button hands the payment and OTP to the presenter. The presenter answers through
 * submitPayment, showErrorDialog or showErrorSnackbar, and each of these routes to a template
 * dialog or screen through the router; onFinish sets RESULT_OK and goes home.
 */
package com.ixrerex.app.ui.transfer.v;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.TransferConfirmBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.transfer.TransferBaseFragment;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.InfoDialog;
import com.ixrerex.app.view.dialog.Message2;

import org.seltetia.moneytextview.MoneyTextView;

public class ConfirmFragment extends TransferBaseFragment implements ConfirmContract.ConfirmView {
    private static final String PAYMENT_TEMPLATE_KEY = "payment_template";
    private static final String PAYMENT_INFO_KEY = "payment_info";
    private static final String OTP_KEY = "otp";


    @Override
    protected MvpPresenter createPresenter() {
        // Keeps the created presenter in converterPresenter as a side effect, so onConfirmClicked
        // can call it through the typed interface.
        return converterPresenter = new ConfirmPresenterImpl();
    }

    private PaymentTemplate paymentTemplate;
    private String otp;
    private PaymentInfo paymentInfo;
    private ConfirmContract.ConfirmPresenter converterPresenter;

    private TransferConfirmBinding mBinding;

    /**
     * Each argument is stored as a Serializable under its key; the OTP is read back with getString
     * in onViewCreated.
     */
    public static ConfirmFragment newInstance(PaymentInfo paymentInfo, PaymentTemplate paymentTemplate, String otp) {
        ConfirmFragment fragment = new ConfirmFragment();
        fragment = BaseFragment.withSerializableKey(fragment, PAYMENT_INFO_KEY, paymentInfo);
        fragment = BaseFragment.withSerializableKey(fragment, PAYMENT_TEMPLATE_KEY, paymentTemplate);
        fragment = BaseFragment.withSerializableKey(fragment, OTP_KEY, otp);
        return fragment;
    }

    /**
     * Leaves OTP_KEY unset, so onViewCreated reads otp as null and the presenter receives a null
     * OTP.
     */
    public static ConfirmFragment newInstanceNoOtp(PaymentInfo paymentInfo, PaymentTemplate paymentTemplate) {
        ConfirmFragment fragment = new ConfirmFragment();
        fragment = BaseFragment.withSerializableKey(fragment, PAYMENT_INFO_KEY, paymentInfo);
        fragment = BaseFragment.withSerializableKey(fragment, PAYMENT_TEMPLATE_KEY, paymentTemplate);
        return fragment;
    }

    private void showFeeInfo(View view) {
        InfoDialog.builder(getContext())
                .setTitleRes(R.string.p2p_info_fee_title)
                .setBodyRes(R.string.p2p_info_fee_subtitle)
                .setPositiveText("Зрозуміло")
                .show();
    }

    private void onConfirmClicked(View view) {
        // Only calls the presenter when isClickAllowed accepts this view.
        if (isClickAllowed(view)) {
            converterPresenter.confirmPayment(paymentInfo, otp);
        }
    }

    private void setupCommissionNotice() {
        ViewUtils.setUnderlinedRes(mBinding.titleText, R.string.p2p_additional_commission_is_removed);
        mBinding.titleText.setOnClickListener(this::showFeeInfo);
    }

    @Override
    public void onFinish() {
        getActivity().setResult(Activity.RESULT_OK);
        getRouter().openHome();
    }

    @Override
    public void showErrorDialog(Message2 message2) {
        // Errors reuse the template dialog path of a result, with no key and no ttl.
        submitPayment(message2, null, null);
    }

    @Override
    public void showErrorSnackbar(Message2 message2) {
        getRouter().showTemplateInfo(message2, paymentTemplate);
    }

    @Override
    public void submitPayment(Message2 message2, String id, Long ttl) {
        getRouter().openTemplateDialog(message2, paymentTemplate, id, ttl);
    }

    @Override
    public void onEditRequested() {
        getRouter().openPaymentEdit(paymentInfo, paymentTemplate);
    }


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                     @Nullable Bundle savedInstanceState) {
        getRouter().showMessage(getString(R.string.main_payments));

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_confirm, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Relies on onViewCreated having run first, since paymentInfo and paymentTemplate are read
        // there; bindReceiverCard runs after bindCard, so its template fallback for a missing
        // receiver card is what remains in detailText.
        bindCard(mBinding.noteText, mBinding.balanceText, paymentInfo.getSenderCard());
        bindCard(mBinding.detailText, mBinding.secondaryAmountText, paymentInfo.getReceiverCard());
        bindReceiverCard(mBinding.detailText, mBinding.secondaryAmountText, paymentInfo.getReceiverCard(),
                paymentTemplate);

        // amountText shows the fee, totalText the amount with fee and feeText the plain amount;
        // values are narrowed to float, and only totalText and feeText get the "грн" symbol.
        mBinding.amountText.setAmount((float) paymentInfo.getFee());
        mBinding.totalText.setAmount((float) paymentInfo.getAmountWithFee());
        mBinding.totalText.setSymbol("грн");
        mBinding.feeText.setAmount((float) paymentInfo.getAmount());
        mBinding.feeText.setSymbol("грн");

        // A null or empty description hides both labelText and valueText instead of showing a
        // blank line.
        if ((paymentInfo.getDescription() != null) && !paymentInfo.getDescription().isEmpty()) {
            mBinding.labelText.setText(paymentInfo.getDescription());
        } else {
            ViewUtils.hideViews(mBinding.labelText, mBinding.valueText);
        }

        mBinding.confirmButton.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("P2P - Confirm");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    // Without a known receiver card, show the template's destination card number instead
    private void bindReceiverCard(TextView detailText, MoneyTextView amountText, UserCard userCard, PaymentTemplate paymentTemplate) {

        // Only acts when the receiver card is null: the amount view is hidden, and the template's
        // destination card number, spaced by CardUtils, is written only when the view, template
        // and number are all present.
        if (userCard == null) {
            ViewUtils.hideView(amountText);

            if (detailText != null && (paymentTemplate != null) && (paymentTemplate.getDstCardUid() != null)) {
                detailText.setText(CardUtils.formatWithSpaces(paymentTemplate.getDstCardUid()));
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        paymentTemplate = (PaymentTemplate) getSerializableArg(PAYMENT_TEMPLATE_KEY);
        paymentInfo = (PaymentInfo) getSerializableArg(PAYMENT_INFO_KEY);
        // Defaults to null when the fragment was built with newInstanceNoOtp.
        otp = getArguments().getString(OTP_KEY, null);


        // A missing PaymentInfo fails fast here, since onActivityCreated and onConfirmClicked
        // dereference it.
        if (paymentInfo == null) {
            throw new IllegalStateException("PaymentInfo must be specified before create ConfirmFragment");
        }

        sendAnalyticsScreen("ConfirmP2PFragment", "GetConfirmP2P",
                "ConfirmTransfer  " );

        setupCommissionNotice();
    }
}
