/*
 * Shows an empty exchange screen whose text and main button depend on a card state from 0 to 5
 * passed as an argument. In the order states the user picks a department and submits a card order;
 * in the locked states the button sends the user home. The chosen Place is stored back into the
 * arguments, so it is read again along with the state in onCreate. Submission goes through
 * validate, which requires a place, and then the presenter, whose success and result callbacks
 * open template info through the router.
 */
package com.ixrerex.app.ui.transfer.w;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.binding.EmptyExchangeBinding;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.model.PaymentTemplate;
import com.ixrerex.app.model.Place;
import com.ixrerex.app.ui.transfer.TransferBaseFragment;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.dialog.Message2;

public class EmptyExchangeFragment extends TransferBaseFragment implements ExchangeContract.ExchangeView {

    private static final String TAG_CARD_STATE_KEY = "tag_card_state";
    private static final String PLACE_KEY = "place";
    /**
     * Card states read by showStateMessage; any value outside 0..5 is shown like STATE_LOCKED_ALL.
     */
    public static final int STATE_NO_CARD = 0;
    public static final int STATE_UAH_CARD = 1;
    public static final int STATE_NON_UAH_CARD = 2;
    public static final int STATE_LOCKED_ALL = 3;
    public static final int STATE_LOCKED_UAH = 4;
    public static final int STATE_LOCKED_NON_UAH = 5;

    private PaymentTemplate paymentTemplate;
    private Integer cardState;
    private ExchangeContract.ExchangePresenter presenter;
    private EmptyExchangeBinding binding;
    private Place place;

    private void readArguments() {
        // place is only present here if storePlace put it into the arguments earlier; newInstance
        // never sets it.
        cardState = (Integer) getSerializableArg(TAG_CARD_STATE_KEY);
        place = (Place) getSerializableArg(PLACE_KEY);
    }

    private void showAddress(Place place) {
        // isPlaceSelected also refreshes the button background as a side effect.
        if ((binding != null) && isPlaceSelected()) {
            binding.footerText.setText(place.getAddress());
        }
    }

    // Stroke background while a card can still be ordered but no place is chosen
    private void updateBackground() {
        // For example, STATE_NO_CARD with no place gives the stroke, while any locked state, or
        // any state with a place, gives the selector; validate later overwrites this background
        // with its own choice.
        if (binding != null) {
            binding.retryButton.setBackgroundResource(
                    (place == null)
                            && (cardState != STATE_LOCKED_ALL)
                            && (cardState != STATE_LOCKED_UAH)
                            && (cardState != STATE_LOCKED_NON_UAH)
                            ? R.drawable.bg_round_stroke_10_white
                            : R.drawable.bg_round_10_white_selector
            );
        }
    }

    private void showStateMessage() {
        switch (cardState) {
            case STATE_UAH_CARD:
                showOrderState(R.string.order_uah_card_message, R.string.order_uah_card, R.string.exchange_message_client_uah_card);
                break;
            case STATE_NON_UAH_CARD:
                showOrderState(R.string.order_non_uah_card_message, R.string.order_non_uah_card, R.string.exchange_message_client_non_uah_card);
                break;
            case STATE_LOCKED_ALL:
                showLockedState(R.string.unlock_all_message);
                break;
            case STATE_LOCKED_UAH:
                showLockedState(R.string.unlock_uah_card_message);
                break;
            case STATE_LOCKED_NON_UAH:
                showLockedState(R.string.unlock_non_uah_card_message);
                break;
            case STATE_NO_CARD:
                showOrderState(R.string.order_card_message, R.string.order_card, R.string.exchange_message_client_any_card);
                break;
            default:
                showLockedState(R.string.unlock_all_message);
                break;
        }


        // Runs after the state texts, so a place restored from the arguments shows its address in
        // footerText.
        showAddress(place);
    }

    public static EmptyExchangeFragment newInstance(int cardState) {
        EmptyExchangeFragment newFragment = new EmptyExchangeFragment();
        Bundle args = new Bundle();
        // No place is stored yet; setPlace adds it to these arguments later.
        args.putInt(TAG_CARD_STATE_KEY, cardState);
        newFragment.setArguments(args);
        return newFragment;
    }


    private void onCardListClicked(View view) {
        getRouter().openHome();

    }

    private void onLinkClicked(String programName, View view) {
        submitExchange(programName);

    }

    private void onPickCard() {
        getRouter().selectDepartment();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return presenter = new ExchangePresenterImpl();
    }

    /**
     * Keeps the place in the field and the arguments, shows its address and revalidates, which
     * clears or shows the department error.
     */
    public void setPlace(Place place) {
        this.place = place;
        storePlace(place);
        showAddress(place);
        validate();
    }

    @Override
    public void onExchangeSuccess() {
        getRouter().showTemplateInfo(
                new Message2(
                        R.string.result_success,
                        R.string.exchange_result_confirm,
                        R.string.result_ready,
                        true),
                paymentTemplate
        );
    }

    @Override
    public void showResult(Message2 message2) {
        getRouter().showTemplateInfo(message2, paymentTemplate);
    }

    private void showValidState() {
        ViewUtils.makeInvisible(binding.messageText);
        binding.iconEnd.setImageResource(R.drawable.divider_white);

        binding.retryButton.setBackgroundResource(isPlaceSelected()
                ? R.drawable.bg_bt_state_new
                : R.drawable.bg_bt_gray_ripple);
    }

    public void showPlaceError() {
        binding.messageText.setText(R.string.error_select_department);
        ViewUtils.showView(binding.messageText);

        binding.iconEnd.setImageResource(R.drawable.divider_red);

        binding.retryButton.setBackgroundResource(isPlaceSelected()
                ? R.drawable.bg_bt_state_new
                : R.drawable.bg_bt_gray_ripple);
    }


    /**
     * Trace: with a place set, isPlaceSelected picks the selector in updateBackground, then
     * showValidState hides the message, uses the white divider and sets bg_bt_state_new as the
     * last background write. With no place, showPlaceError shows the message with a red divider
     * and bg_bt_gray_ripple.
     */
    private boolean validate() {
        if (isPlaceSelected()) {
            showValidState();
            return true;
        } else {
            showPlaceError();
            return false;
        }
    }


    private void submitExchange(String programName) {
        // Without a place only the error is shown and nothing is sent; the presenter receives the
        // place description as its second argument.
        if (validate())
            presenter.submitExchange(programName, place.getDescription());

    }

    private void showLockedState(int subtitle) {
        // Hides the hint and the empty layout, so no department can be picked; the button now
        // opens home.
        ViewUtils.hideViews(binding.hintText, binding.emptyLayout);
        binding.subtitleText.setText(subtitle);
        binding.retryButton.setText(R.string.main_card_list);
        binding.retryButton.setOnClickListener(this::onCardListClicked);
    }

    private void showOrderState(int subtitle, int button, int programName) {
        // Does nothing without an attached activity, since the program name string is resolved
        // through it; the resolved text, not the resource id, is what the button later submits.
        if (getActivity() != null) {
            binding.subtitleText.setText(subtitle);
            binding.retryButton.setText(button);

            String legend = getActivity().getString(programName);
            binding.retryButton.setOnClickListener(view -> onLinkClicked(legend, view));

            setClickAction(binding.emptyLayout, this::onPickCard);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_exchange, container, false);
        return binding.getRoot();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so cardState and place are set before the base
        // class's creation work runs.
        readArguments();
        super.onCreate(savedInstanceState);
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
        // Needs the binding from createContentView and the cardState read in onCreate.
        showStateMessage();

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }


    private boolean isPlaceSelected() {
        updateBackground();
        return place != null;
    }

    private void storePlace(Place place) {
        // Skipped when the fragment has no arguments, so the place is then not kept across
        // recreation.
        if (getArguments() != null) {
            getArguments().putSerializable(PLACE_KEY, place);
        }
    }
}
