/*
 * Shows a prompt chosen by an integer card state passed as an argument. The prompt either offers
 * to order a card, which needs an office chosen first, or shows a message leading back to the main
 * card list. The state and any saved Place are read from arguments in onCreate, and showCardState
 * draws the prompt once the view exists. setPlace writes the office back into the arguments, shows
 * its address and revalidates. An order click validates the place and sends the category text and
 * place description to the presenter, whose outcome opens the payment result screen.
 */
package com.ixrerex.app.ui.exchange.empty;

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
import com.ixrerex.app.model.Place;
import com.ixrerex.app.ui.exchange.BaseExchangeFragment;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.dialog.Message2;

public class EmptyExchangeFragment extends BaseExchangeFragment implements EmptyExchangeContract.View2 {

    private static final String CARD_STATE_KEY = "tag_card_state";

    /**
     * Card states passed to newInstance; any value outside 0 to 5 falls to the default message in
     * showCardState.
     */
    public static final int STATE_ANY_CARD = 0;

    public static final int STATE_UAH_CARD = 1;

    public static final int STATE_NON_UAH_CARD = 2;

    public static final int STATE_LOCKED_UAH = 3;

    public static final int STATE_LOCKED_NON_UAH = 4;

    public static final int STATE_LOCKED_ALL = 5;

    private static final String PLACE_KEY = "place";

    private EmptyExchangeBinding binding;

    private EmptyExchangeContract.Presenter presenter;

    private Place place;
    /**
     * Boxed value read from arguments; showCardState switches on it, so it must be set before the
     * view is created.
     */
    private Integer cardState;

    private void restoreCardState() {
        cardState = (Integer) getSerializableArg(CARD_STATE_KEY);
    }

    /**
     * For locked states: hides the hint and the clickable empty layout, and turns the button into
     * a link back to the main card list.
     */
    private void showMessage(int message) {
        ViewUtils.hideViews(binding.hintText, binding.emptyLayout);
        binding.subtitleText.setText(message);
        binding.retryButton.setText(R.string.main_card_list);
        binding.retryButton.setOnClickListener(view -> onMainCardClick(view));
    }

    /**
     * For ordering states. target is a string id whose text later becomes the submitted category,
     * and tapping the empty layout opens the office list. Returns early when detached, leaving the
     * prompt blank.
     */
    private void showOrderPrompt(int messageId, int orderBtnTextId, int target) {

        if (getActivity() == null) return;

        binding.subtitleText.setText(messageId);
        binding.retryButton.setText(orderBtnTextId);
        // Resolved once here, so the click lambda holds the text rather than the id.
        String toast = getActivity().getString(target);
        binding.retryButton.setOnClickListener(view -> onOrderClick(toast, view));
        setClickAction(binding.emptyLayout, () -> onRetry());
    }

    private void onMainCardClick(final View v) {
        getExchangeRouter().finishWithCode(1);
    }

    private void onOrderClick(final String cardCategory, final View v) {
        requestExchange(cardCategory);
    }

    private void onRetry() {
        getExchangeRouter().openOfficesForResult();
    }

    private void showCardState() {
        // Example: STATE_UAH_CARD shows the UAH order texts and submits the
        // exchange_message_client_uah_card text as the category. After any branch, a saved address
        // fills the footer.
        switch (cardState) {
            case STATE_ANY_CARD:
                showOrderPrompt(R.string.order_card_message, R.string.order_card,
                        R.string.exchange_message_client_any_card);
                break;

            case STATE_UAH_CARD:
                showOrderPrompt(R.string.order_uah_card_message, R.string.order_uah_card,
                        R.string.exchange_message_client_uah_card);
                break;

            case STATE_NON_UAH_CARD:
                showOrderPrompt(R.string.order_non_uah_card_message, R.string.order_non_uah_card,
                        R.string.exchange_message_client_non_uah_card);
                break;

            case STATE_LOCKED_UAH:
                showMessage(R.string.unlock_all_message);
                break;

            case STATE_LOCKED_NON_UAH:
                showMessage(R.string.unlock_uah_card_message);
                break;

            case STATE_LOCKED_ALL:
                showMessage(R.string.unlock_non_uah_card_message);
                break;

            default:
                showMessage(R.string.unlock_all_message);
                break;
        }
        showAddress(place);
    }

    /**
     * The error line is made invisible so it keeps its space, and the divider turns white again.
     * The button gets the active background only when a place is set.
     */
    private void applyValidStyle() {
        ViewUtils.makeInvisible(binding.messageText);
        binding.iconEnd.setImageResource(R.drawable.divider_white);
        binding.retryButton.setBackgroundResource(isPlaceSelected() ? R.drawable.bg_bt_state_new
                : R.drawable.bg_bt_gray_ripple);
    }

    /**
     * Returns whether a place is set and applies the valid or error styling as a side effect;
     * requestExchange sends nothing when this is false.
     */
    private boolean validate() {
        if (isPlaceSelected()) {
            applyValidStyle();
            return true;
        } else {
            showDepartmentError();
            return false;
        }
    }

    /**
     * binding is null before createContentView, so an earlier setPlace only stores the place. The
     * check reads the field while the text comes from the parameter; both callers pass the field
     * value.
     */
    private void showAddress(final Place place) {
        if (binding != null) {
            if (isPlaceSelected()) {
                binding.footerText.setText(place.getAddress());
            }
        }
    }

    private boolean isPlaceSelected() {
        prepare();
        return place != null;
    }

    private void prepare() {
    }

    /**
     * Сохраняет адрес в аргументах фрагмента
     */
    private void savePlace(final Place place) {
        if (getArguments() != null) {
            getArguments().putSerializable(PLACE_KEY, place);
        }
    }

    /**
     * Only the card state goes into the arguments; savePlace adds a place later.
     */
    public static EmptyExchangeFragment newInstance(final int cardState) {
        EmptyExchangeFragment fragment = new EmptyExchangeFragment();
        Bundle args = new Bundle();
        args.putInt(CARD_STATE_KEY, cardState);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Can run before or after the view exists. The place is saved to arguments every time, but the
     * address and validation touch views only once binding is set.
     */
    public void setPlace(Place place) {
        this.place = place;
        savePlace(place);
        showAddress(place);
        if (binding != null) validate();
    }

    /**
     * When reached from validate, isPlaceSelected is false, so the button gets the gray
     * background.
     */
    public void showDepartmentError() {
        binding.messageText.setText(R.string.error_select_department);
        ViewUtils.showView(binding.messageText);
        binding.iconEnd.setImageResource(R.drawable.divider_red);
        binding.retryButton.setBackgroundResource(isPlaceSelected() ? R.drawable.bg_bt_state_new
                : R.drawable.bg_bt_gray_ripple);
    }

    /**
     * Validation happens at click time, so a missing office shows the error instead of submitting.
     * place is non-null whenever validate returns true.
     */
    private void requestExchange(final String cardCategory) {
        if (validate()) {
            presenter.submitCard(cardCategory, place.getDescription());
        }
    }

    @Override
    protected MvpPresenter createPresenter() {
        presenter = new EmptyExchangePresenter();
        return presenter;
    }

    @Override
    public void showResult(Message2 message2) {
        getExchangeRouter().openPaymentResult(message2);
    }

    @Override
    public void showSuccess() {
        Message2 successMessage = new Message2(R.string.result_success, R.string.exchange_result_confirm,
                R.string.result_ready, true);
        getExchangeRouter().openPaymentResult(successMessage);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Card state and any place saved by setPlace come from arguments, so both are restored
        // when the fragment is recreated.
        restoreCardState();
        place = (Place) getSerializableArg(PLACE_KEY);
    }

    @Override
    protected View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                     @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_empty_exchange,
                viewGroup, false);
        return binding.getRoot();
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
        // Drawn only after the view exists, since showCardState writes to binding.
        showCardState();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

}
