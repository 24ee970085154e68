/*
 * Shows one pending exchange and lets the user confirm it. The PaymentInfo arrives as serialized
 * fragment data and is read in onViewCreated. It is bound to the card and amount views, and its
 * two currency codes are handed to the presenter, which calls showRate again each time either code
 * changes. A confirm click passes the same PaymentInfo back to the presenter. Both message
 * callbacks the presenter uses, showErrorDialog and showErrorSnackbar, open the exchange router's
 * payment result screen.
 */
package com.ixrerex.app.ui.exchange.confirm;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.FragmentExchangeConfirmBinding;
import com.ixrerex.app.core.BaseFragment;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentInfo;
import com.ixrerex.app.ui.exchange.BaseExchangeFragment;
import com.ixrerex.app.view.dialog.Message2;

public class ConfirmExchangeFragment extends BaseExchangeFragment implements ConfirmExchangeContract.View2 {

    /**
     * Typed reference to the presenter, assigned only in createPresenter and used by the click
     * handler and onViewCreated.
     */
    private ConfirmExchangeContract.Presenter presenter;

    private PaymentInfo paymentInfo;

    private FragmentExchangeConfirmBinding binding;

    public static ConfirmExchangeFragment newInstance(PaymentInfo paymentInfo) {
        return BaseFragment.withSerializable(new ConfirmExchangeFragment(), paymentInfo);
    }

    /**
     * isClickAllowed gates the click before the PaymentInfo read in onViewCreated is passed to the
     * presenter.
     */
    private void onConfirmClick(final View v){
        if(isClickAllowed(v)){
            this.presenter.confirmExchange(paymentInfo);
        }
    }

    @Override
    protected MvpPresenter createPresenter() {
        presenter = new ConfirmExchangePresenter();
        return presenter;
    }

    @Override
    public void finishWithResult() {
        // Sets RESULT_OK on the host activity and then finishes it, so both calls need the
        // fragment to be attached.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showErrorDialog(Message2 message) {
        // The message is not shown in place; it opens the router's payment result screen, the same
        // as showErrorSnackbar.
        getExchangeRouter().openPaymentResult(message);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                     @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_exchange_confirm, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        getTracker().setScreenName("Exchange - Confirm");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.paymentInfo = (PaymentInfo) getSerializableData();

        // start begins rate loading before any currency is set; each setter call below triggers
        // another rate update.
        presenter.start();

        if(paymentInfo == null){
            throw new IllegalStateException("PaymentInfo must be specified before create ConfirmExchangeFragment");
        }

        // The sender card fills the subtitle and balance views, and the receiver card fills the
        // description and rate views.
        bindCard(binding.subtitleText, binding.balanceAmount, paymentInfo.getSenderCard());
        bindCard(binding.descriptionText, binding.rateAmount, paymentInfo.getReceiverCard());

        // Each setter makes the presenter call showRate, so the rate line is redrawn twice here,
        // first with only currencyFrom known.
        presenter.setCurrencyFrom(paymentInfo.getCurrencyFrom());
        presenter.setCurrencyTo(paymentInfo.getCurrencyTo());

        // The amount views take floats, so each double is narrowed; the fee view gets no symbol
        // here.
        binding.primaryAmount.setAmount((float) paymentInfo.getFee());

        // The amount with fee is labelled with the sender card's currency, and the plain amount
        // with the receiver card's currency.
        binding.feeAmount.setAmount((float) paymentInfo.getAmountWithFee());
        binding.feeAmount.setSymbol(paymentInfo.getSenderCard().getCurrency());

        binding.secondaryAmount.setAmount((float) paymentInfo.getAmount());
        binding.secondaryAmount.setSymbol(paymentInfo.getReceiverCard().getCurrency());

        binding.confirmButton.setOnClickListener(v ->  onConfirmClick(v));

        sendAnalyticsScreen("ConfirmExchange", "GetConfirmExchangee", "ConfirmExchange");
    }

    @Override
    public void showErrorSnackbar(Message2 message2) {
        getExchangeRouter().openPaymentResult(message2);
    }

    @Override
    public void showRate(boolean rateChanged, float rate, int units, String currencyFrom, String currencyTo) {
        // Shows the rate per single unit: rate 2750 with units 100 gives 27.5. This is float
        // division, so units of 0 yields Infinity or NaN rather than an exception.
        binding.totalAmount.setAmount(rate / units);
        binding.totalAmount.setSymbol("UAH");

        // The title names the non-UAH side, formatted with 1 and that code: currencyFrom when
        // currencyTo is UAH, otherwise currencyTo. A null currencyTo leaves the title unchanged.
        if(currencyTo != null){
            if(!currencyTo.equalsIgnoreCase("UAH")){
                String unit = getString(R.string.exchange_by_unit, 1, currencyTo);
                binding.titleText.setText(" " + unit);
            } else{
                if(currencyFrom != null){
                    String unit = getString(R.string.exchange_by_unit, 1, currencyFrom);
                    binding.titleText.setText(" " + unit);
                }
            }
        }
    }
}
