/*
 * Shows a confirmation screen for a mobile top-up and submits it. createContentView reads the
 * PaymentsData argument, bindData copies it into fields in onViewCreated, and updateViews renders
 * it. The pay button passes the card uid, the phone and the amount in hundredths to the presenter.
 * Each result or error clears the back stack and opens a payment form or details screen through
 * the mobile router, while onDone sets the activity result to OK and closes.
 */
package com.ixrerex.app.ui.mobile.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentMobileConfirmBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.PaymentsData;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.mobile.MobileRouterBase;
import com.ixrerex.app.view.dialog.Message2;

public class ConfirmMobileFragment extends MobileRouterBase implements ConfirmContract.ConfirmView {

    private FragmentMobileConfirmBinding binding;
    private PaymentTemplate template;
    private UserCard card;
    private String phone;
    private String amount;
    private String operator;
    private Integer fee;
    private ConfirmContract.ConfirmPresenter presenter;
    private PaymentsData data;


    /**
     * Runs in onViewCreated, after createContentView has set binding, so the views are filled
     * here. data and its mobile template must be non-null, because phone and amount are read from
     * the template.
     */
    private void bindData(PaymentsData data) {
        template = data.getMobileTemplate();
        card = data.getFromCard();
        phone = data.getMobileTemplate().getPhone();
        amount = data.getMobileTemplate().getAmount();
        fee = data.getFee();
        operator = data.getNameOperator();
        if (binding != null) updateViews();
    }

    public static ConfirmMobileFragment newInstance(PaymentsData data) {
        return BaseFragment.withSerializable(new ConfirmMobileFragment(), data);
    }

    /**
     * The fee is held in hundredths and shown divided by 100, while amount is a string in whole
     * units. With amount "50" and fee 150, the fee shows 1.5 and the balance view shows 51.5, and
     * the amount view shows the card balance. Float.valueOf(fee) unboxes fee, so a null fee
     * throws.
     */
    private void updateViews() {
        binding.subtitle.setText(phone);
        binding.message.setText(card.generateCardName());
        binding.message.setText(card.generateCardName());
        binding.amount.setAmount((float) card.getBalance().getBalance());
        binding.total.setAmount(Float.valueOf(amount));
        binding.balance.setAmount(Float.valueOf(amount) + Float.valueOf(fee) / 100);
        binding.title.setText(operator);
        binding.fee.setAmount(Float.valueOf(fee) / 100);

    }

    /**
     * Sends the amount in hundredths, so "50" becomes "5000". Long.valueOf accepts only whole
     * numbers, so an amount such as "50.5" throws NumberFormatException here.
     */
    private void onPayClicked(View view) {
        if (isClickAllowed(binding.confirmButton))
            presenter.payMobile(card.getUid(), phone, String.valueOf(Long.valueOf(amount).intValue() * 100));
    }

    /**
     * Keeps the presenter in a field so that onPayClicked can call payMobile on it.
     */
    @Override
    protected MvpPresenter<ConfirmContract.ConfirmView> createPresenter() {
        return presenter = new MobilePresenter();
    }

    @Override
    public void onDone() {
        getActivity().setResult(Activity.RESULT_OK);
        getMobileRouter().closeScreen();
    }

    /**
     * An error shown as a dialog goes to the same payment form as a result, with a null history id
     * and number.
     */
    @Override
    public void showErrorDialog(Message2 error) {
        showResult(error, null, null);
    }

    @Override
    public void showResult(Message2 error, Long id, String number) {
        getMobileRouter().clearBackStack();
        getMobileRouter().showPaymentForm(error, template, id, number);
    }


    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getMobileRouter().showBackTitle(R.string.mobile_title_payments);
        data = (PaymentsData) getSerializableData();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mobile_confirm, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.confirmButton.setOnClickListener(this::onPayClicked);
        // Fills the views again only when bindData has already set card, so updateViews never
        // reads unset fields.
        if (card != null) updateViews();
        sendAnalyticsScreen("ConfirmMobileFragment", "GetConfirmMobile", "ConfirmMobile  ");
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("P2P - Confirm");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData(data);
    }

    /**
     * Unlike showResult, this opens the payment details screen for the same template, after
     * clearing the back stack.
     */
    @Override
    public void showErrorSnackbar(Message2 error) {
        getMobileRouter().clearBackStack();
        getMobileRouter().showPaymentDetails(error, template);
    }
}
