/*
 * Drives the main cards screen: it inflates the layout, wires a card carousel, a card list inside
 * a bottom sheet and a statements bottom sheet, and forwards user actions to the presenter or to
 * the main router. The presenter answers through the CardsContract.View methods, and several of
 * these may arrive off the UI thread, so they post their work with runOnUiThread and drop it when
 * the fragment has no activity. Setup order matters: createPresenter must run before
 * createContentView, which hands the activity to the presenter, and onViewCreated builds every
 * listener and sheet before it calls presenter.create. Loaded cards flow from showCards to
 * onCardsLoaded, which fills both the carousel and the list adapter and then switches the empty
 * views.
 */
package com.ixrerex.app.ui.main.cards2;

import com.ixrerex.app.view.dialog.Message2;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.analytics.HitBuilders;
import com.ixrerex.app.R;
import com.ixrerex.app.api.response.CardLimitsResponse;
import com.ixrerex.app.binding.MainFragmentBinding;
import com.ixrerex.app.core.di.provider.ErrorHandlerProvider;
import com.ixrerex.app.core.mvp.MvpPresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.StatementItemKontainer;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.main.MainActivity;
import com.ixrerex.app.ui.main.MainRouterActivity;
import com.ixrerex.app.ui.main.cards.CardListAdapter;
import com.ixrerex.app.ui.main.sheet.BottomSheetController;
import com.ixrerex.app.ui.main.sheet.CardActions;
import com.ixrerex.app.ui.main.statement.StatementContract;
import com.ixrerex.app.ui.main.statement.StatementView;
import com.ixrerex.app.ui.moneyback.MoneyBackActivity;
import com.ixrerex.app.ui.notifications.NotificationActivity;
import com.ixrerex.app.utils.ActivityResultHelper;
import com.ixrerex.app.utils.KeyboardUtils;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.view.CardOptionsDialog;
import com.ixrerex.app.view.CustomDialog;
import com.ixrerex.app.view.CustomDialogs;
import com.ixrerex.app.view.DialogUtils;
import com.ixrerex.app.view.ToastView;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Objects;

/**
 * Main screen
 */
public class CardsFragment extends MainRouterActivity implements CardsContract.View {

    /**
     * ErrorHandler
     */
    private ErrorHandler errorHandler;
    /**
     * Statements list
     */
    private StatementContract.View2 statementsHolder;
    /**
     * Cards list adapter
     */
    private CardListAdapter cardsAdapter;
    /**
     * DataBinding
     */
    private MainFragmentBinding binding;
    /**
     * Presenter
     */
    private CardsContract.Presenter presenter;
    /**
     * Statements bottom sheet
     */
    private BottomSheetController statementsPopup;
    /**
     * Cards bottom sheet
     */
    private BottomSheetController cardsPopup;
    /**
     * Card actions
     */
    private CardActions cardActions;

    /**
     * Shown as a dialog rather than a snackbar, built from the message's title and subtitle with
     * the error flag off.
     */
    @Override
    public void showErrorSnackbar(Message2 message) {
        CustomDialog.builder(getContext())
                .setContent(message.getTitle(), message.getSubtitle(), false)
                .show();
    }

    /**
     * Callback for activity results
     */
    @NonNull
    public ActivityResultHelper.ActivityResultCallback createResultCallback() {
        // Every result is routed to onActivityResultDone, whatever its request code or data.
        return (requestCode, data) -> onActivityResultDone(requestCode, data);
    }

    private void onActivityResultDone(int requestCode, Intent data) {
        // The result itself is not read; returning from another screen only cancels pending
        // presenter work.
        presenter.cancelPending();
    }

    /**
     * Cards loaded
     */
    private void onCardsLoaded(List cards, User user) {
        // An empty list leaves the carousel and adapter as they were, but the empty views are
        // still recomputed from the carousel's item count.
        if (cards.size() > 0) {
            binding.carousel.setCards(cards, user);
            cardsAdapter.setCards(cards);
            // The scroll listener is bound only once the carousel has cards, because the
            // statements sheet height is derived from the carousel's item height.
            bindScrollListener();
        }
        updateEmptyViews();
    }

    private void onTapAndPay(UserCard card, TokenData data) {
        presenter.tapAndPay(card, data);
    }

    private void onGooglePayClick(View view, UserCard card, boolean clearEmpty, boolean showBorder) {
        // The clearEmpty and showBorder flags come from the carousel callback and are handed to
        // the router unchanged.
        getMainRouter().openGooglePay(card, clearEmpty, showBorder);
    }

    /**
     * Statements list and its bottom sheet
     */
    private void setupStatements(RecyclerView recycler) {
        // A new StatementView is built on each call, while the sheet controller below is created
        // only once and then reused.
        statementsHolder = new StatementView(getActivity(), recycler, v -> onAccountClick(v));
        if (statementsPopup == null) {
            statementsPopup = new BottomSheetController();
        }
        // The statements sheet attaches to the tab layout with no listener.
        statementsPopup.attachWithSlide(binding.tabLayout, null);
    }

    /**
     * Cards bottom sheet and its list
     */
    private void setupCards() {
        // The cards sheet is recreated on every setup, and its visibility callback swaps the cards
        // tab icon.
        cardsPopup = new BottomSheetController();
        cardsPopup.attach(
                binding.footerLayout,
                value -> updateCardsIcon(value),
                null
        );
        // The adapter outlives view recreation: it is built only the first time and then
        // reattached to each new recycler.
        if (cardsAdapter == null) {
            cardsAdapter = new CardListAdapter(
                    (card, position) -> onCardSelected(card, position),
                    (card, position) -> onCardAction(card, position)
            );
        }
        binding.recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(cardsAdapter);
    }

    /**
     * Card carousel listeners
     */
    private void setupCardList() {
        binding.carousel.setOnRefreshListener(() -> onRefresh());
        binding.carousel.setSelectListener((position, card) -> onCardSelectionChanged(position, card));
        // The root check is read once here, so the carousel keeps this value until setup runs
        // again.
        binding.carousel.setNotRooted(presenter.isNotRooted());

        binding.carousel.setSettingsClickListener((view, card) -> onSettingsClick(view, card));
        binding.carousel.setMoneyBackClickListener((view, card) -> onMoneyBackClick(view, card));
        binding.carousel.setLimitClickListener((view, card) -> onLimitClick(view, card));
        binding.carousel.setScanQrClickListener((view, card) -> onScanQrClick(view, card));
        binding.carousel.setGooglePayClickListener((view, card, clearEmpty, showBorder) -> onGooglePayClick(view, card, clearEmpty, showBorder));//Opening Google Pay for the selected card
    }

    /**
     * Adjusts the statements sheet to the carousel height
     */
    private void bindScrollListener() {
        // Deferred until the carousel has a measured size, because the peek height is computed
        // from that height.
        ViewUtils.whenMeasured(binding.carousel, (view, width, height) -> onCardsScrolled(view, width, height));
    }

    /**
     * Main actions
     */
    private void setupClickListeners() {
        binding.closeButton.setOnClickListener(v -> onNotificationsClick(v));
        binding.backButton.setOnClickListener(v -> onHomeClick(v));
        // The cards tab and statements tab buttons both end in dismissPopup, which acts on the
        // cards sheet.
        binding.menuButton.setOnClickListener(v -> onCardsTabClick(v));
        binding.actionButton.setOnClickListener(v -> onStatementsTabClick(v));
        binding.loginButton.setOnClickListener(v -> onMenuClick(v));
    }

    private void setupToolbarView(View targetView) {

    }

    private void onSupportClick() {

        getMainRouter().openMoneyBack();
    }

    private void onMoneyBackActivityClick(View view, UserCard card) {
        MoneyBackActivity.start(getContext());
    }

    private void onMoneyBackClick(View view, UserCard card) {
        getMainRouter().openCostAnalysis(card.getUid());
    }

    private void onLimitClick(View view, UserCard card) {
        // When isClickAllowed refuses the click, the limits screen is not opened.
        if (isClickAllowed(view)) {
            presenter.openLimits(card);
        }
    }

    private void onScanQrClick(View view, UserCard card) {
        getMainRouter().openQrScanner();
    }

    private void onMenuClick(View view) {
        getMainRouter().openCardOrder();
    }

    private void onHomeClick(View view) {
        getMainRouter().openCardOrder();
    }

    private void onBackClick() {
        getMainRouter().goBack();
    }

    private void onNotificationsClick(View view) {
        NotificationActivity.start(getActivity());
    }

    private void onAccountClick(View view) {
        openSelectedStatement();
    }


    private void onCardsScrolled(View view, int width, int height) {
        // The peek height is the carousel's measured height minus its items' height; for example,
        // 900 px measured with 600 px of items leaves a 300 px peek.
        int accountsHeight = binding.carousel.getItemsHeight();
        // The statements sheet may not exist yet, in which case the update is skipped.
        if (statementsPopup != null) {
            statementsPopup.setPeekHeight(height - accountsHeight);
        }
    }

    private void onCardSelectionChanged(int position, UserCard card) {
        // Cards are compared by uid rather than by reference, so a rebuilt object for the same
        // card does not trigger another selection.
        UserCard currentCard = presenter.getSelectedCard();
        // Select only a card that differs from the current one
        if (card != null && (currentCard == null || !currentCard.getUid().equals(card.getUid()))) {
            presenter.selectCard(card);
        }
    }

    private void onCardSelected(UserCard card, int position) {
        // The sheet is closed and the card selected only when scrollToCard returns true; otherwise
        // the tap has no effect.
        if (binding.carousel.scrollToCard(card)) {
            cardsPopup.handleBack();
            presenter.selectCard(card);
        }
    }

    /**
     * The host asks for the cards and statements again, as a pull does.
     */
    public void refresh() {
        onRefresh();
    }

    /**
     * The host asks for the cards again.
     */
    public void reload() {
        presenter.loadCards();
    }

    private void onRefresh() {
        // Pending presenter work is cancelled first, then new card and statement loads are
        // requested.
        presenter.cancelPending();
        presenter.loadCards();
        presenter.refreshStatements();
    }

    /**
     * Card options from the cards list
     */
    private void onCardAction(UserCard card, int position) {
        // The third option handler is null, so only the info and visibility options get callbacks
        // here.
        CardOptionsDialog.create(getContext(), card)
                .show(
                        selectedCard -> onCardInfo(selectedCard),
                        selectedCard -> onCardVisibilityClick(selectedCard),
                        null
                );
    }

    private void onShareIbanClick(UserCard card) {
        presenter.shareIban(card.getIBAN());
    }

    private void onCardVisibilityClick(UserCard card) {
        // The action flips the card's current visibility by uid: a hidden card is shown and a
        // visible one is hidden.
        if (card.isHidden()) {
            presenter.showCard(card.getUid());
        } else {
            presenter.hideCard(card.getUid());
        }
    }

    private void onCardInfo(UserCard card) {
        cardActions.showCardDetails(card);
    }

    private void onBlockClick(UserCard card) {
        showBlockDialog(card);
    }

    private void onRenameClick(UserCard card) {
        showRenameDialogFor(card);
    }

    private void onAddCardClick(View view) {
        getMainRouter().showUserDialog();
    }

    private void onCvvClick(UserCard card) {
        presenter.getCardCvv(card.getUid());
    }

    private void onShareCardClick(UserCard card) {
        presenter.getCardNumber(card.getUid());
    }

    private void onRetryClick(View view) {
        // Retry reports the screen as visible again through the presenter's VisibilityListener
        // side.
        presenter.onVisibilityChanged(true);
    }

    /**
     * RenameView
     */
    private void onRenameConfirmed(UserCard card, String name) {
        presenter.renameCard(card.getUid(), name);
    }

    /**
     * Makes the same call as onRenameConfirmed; this one serves the DialogUtils dialog that the
     * presenter requests through showRenameDialog.
     */
    private void onRenameDialogConfirmed(UserCard card, String name) {
        presenter.renameCard(card.getUid(), name);
    }

    private void hideKeyboard() {
        KeyboardUtils.hideKeyboard(getActivity());
    }

    private void stopSwipeRefresh() {
        // Passing false turns off the carousel's swipe status.
        binding.carousel.setStatusSwipe(false);
    }

    private void updateCardsIcon(boolean isVisible) {
        // The selected icon is shown while the cards sheet is visible, the plain icon otherwise.
        if (isVisible) {
            binding.menuButton.setImageResource(R.drawable.ic_cards_selected_icn);
        } else {
            binding.menuButton.setImageResource(R.drawable.ic_cards_icn);
        }
    }

    private void onCardsTabClick(View view) {
        dismissPopup();
    }

    private void onStatementsTabClick(View view) {
        dismissPopup();
    }

    private void makeTitleBold() {
        // The span covers the whole subtitle, from index 0 to its length; an empty subtitle gives
        // a zero-length span.
        SpannableStringBuilder spannable = new SpannableStringBuilder(binding.subtitleText.getText().toString());
        spannable.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, binding.subtitleText.getText().toString().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.subtitleText.setText(spannable);
    }

    private boolean onFooterLongClick(View view) {
        // Returning true consumes the long click.
        openSettings();
        return true;
    }

    private void dismissPopup() {
        if (cardsPopup != null) {
            // Does nothing until setupCards has created the cards sheet.
            cardsPopup.toggleSheet();
        }
    }

    private void onStatementClick(UserCard card) {
        openStatement(card.getUid());
    }

    private void openStatement(String cardId) {
        getMainRouter().openStatementPeriod(cardId);
    }

    public void openSelectedStatement() {
        // Requires that the presenter has a selected card, because its uid is read without a
        // check.
        UserCard selectedCard = presenter.getSelectedCard();
        openStatement(selectedCard.getUid());
    }

    private void onMoneyBackConfirmed(DialogInterface dialog, int id) {
        presenter.confirmMoneyBack();
        // The presenter is told first, then the dialog is closed.
        dialog.cancel();
    }

    public void showPopup() {
        if (cardsPopup != null) {
            cardsPopup.expandIfCollapsed();
        }
    }

    public boolean hasOpenPopups() {
        // Returns false as soon as a sheet's handleBack returns false, checking the cards sheet
        // first. The statements sheet's handleBack runs only after the cards sheet returned true
        // or when there is no cards sheet, and a missing sheet counts as true.
        if (cardsPopup != null && cardsPopup.handleBack() == false) {
            return false;
        }

        if (statementsPopup != null && statementsPopup.handleBack() == false) {
            return false;
        }

        return true;
    }

    @Override
    public void openSettings() {
        getMainRouter().showBanner();
    }

    @Override
    public void showRenameDialog(UserCard card) {
        // A null card opens no dialog.
        if (card != null) {
            DialogUtils.showEditNameDialog(getActivity(), card, name -> onRenameDialogConfirmed(card, name));
        }
    }

    @Override
    public void onCardsUpdated() {
        // The carousel is cleared before the empty views are recomputed from its item count.
        binding.carousel.clearCards();
        updateEmptyViews();
    }

    @Override
    public void showGooglePayCards(List<TokenData> tokenData) {
        binding.carousel.setGooglePayCards(tokenData);
        // The tap-and-pay callback is set together with the token list, so a tap on a Google Pay
        // card reaches presenter.tapAndPay.
        binding.carousel.setOnTapAndPayCallback((card, data) -> onTapAndPay(card, data));
    }

    @Override
    public void showMoneyBackConfirm() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // The dialog cannot be cancelled, so it closes only through its buttons: the negative one
        // just dismisses it and the positive one confirms money back through the presenter.
        alertDialogBuilder
                .setMessage(R.string.message_moneyback_question)
                .setCancelable(false)
                .setNegativeButton("Пізніше", (dialog, id) -> dialog.cancel())
                .setPositiveButton("Так", (dialog, id) -> onMoneyBackConfirmed(dialog, id));

        //Show.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // Colors
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        // The buttons are read after show() because AlertDialog creates them only when it is
        // shown; before that, getButton returns null.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        negativeButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        positiveButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    private void updateEmptyViews() {
        // Exactly one of the two views is visible: the placeholder at zero items, the bottom
        // coordinator at one or more.
        ViewUtils.setVisible(binding.constraint, binding.carousel.getItemsSize() == 0);
        ViewUtils.setVisible(binding.bottomCoordinator, binding.carousel.getItemsSize() > 0);
    }

    @Override
    protected MvpPresenter createPresenter() {
        // The presenter field is set here, so this must run before createContentView, which calls
        // attachActivity on it.
        presenter = new CardDetailsPresenter();
        return presenter;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // The activity is handed to the presenter as soon as the layout is inflated.
        presenter.attachActivity(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The statements view and the cards sheet are released before the base class is destroyed;
        // either may still be null if the view was never built.
        if (statementsHolder != null) {
            statementsHolder.onDestroy();
        }
        if (cardsPopup != null) {
            cardsPopup.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error handler is set only here, so showErrorDialog works only after onViewCreated.
        errorHandler = ErrorHandlerProvider.provideErrorHandler();
        setupClickListeners();
        // The carousel listeners read presenter.isNotRooted, so the presenter must already exist
        // from createPresenter.
        setupCardList();
        setupCards();
        setupStatements(binding.gridRecycler);
        // The presenter is started only after all listeners, both sheets and the statements view
        // are in place.
        presenter.create();
        // Card actions are built after the presenter starts, and the info and details callbacks
        // use them.
        cardActions = new CardActions(presenter, view.getContext());
        makeTitleBold();
        setupToolbarView(binding.closeButton);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed with the view rather than with the fragment, which pairs with
        // presenter.create in onViewCreated.
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reports a Main screen view to the analytics tracker.
        getTracker().setScreenName("Main");
        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        presenter.onScreenShown();
        // Measures the carousel again on return, so the statements peek height follows the current
        // cards.
        if (binding.carousel.getItemsSize() > 0) {
            bindScrollListener();
        }
    }

    @Override
    public void showContent() {
        // Posted to the UI thread because callers may be on another thread, and dropped when
        // detached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The posted task shows the banner and sets its add-card and retry handlers.
            activity.runOnUiThread(() -> showEmptyState());
        }
    }

    private void showEmptyState() {
        binding.banner.show();
        binding.banner.setClickListeners(view -> onAddCardClick(view), view -> onRetryClick(view));
    }

    @Override
    public void showResponse(CardLimitsResponse response) {
        // Any failure, including a missing activity or a host that is not a MainActivity, is
        // caught and printed, and the limits screen is not opened.
        try {
            FragmentActivity activity = getActivity();
            Objects.requireNonNull(activity);
            ((MainActivity) activity).openCardLimits(response, presenter.getSelectedCard());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String message) {
        ToastView.make(getContext()).setText(message).show();
    }

    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    @Override
    public void stopRefreshing() {
        if (getActivity() != null) {
            // Follows the same posting rule as showContent.
            getActivity().runOnUiThread(() -> stopSwipeRefresh());
        }
    }

    @Override
    public void showMessageDialog(@StringRes int title, @StringRes int message, boolean error) {
        CustomDialog.builder(getContext())
                .setContent(title, message, error)
                .show();
    }

    @Override
    public void showResultDialog(int title, int message, boolean error) {
        CustomDialog.builder(getContext())
                .setContent(title, message, error)
                .show();
    }

    @Override
    public void showErrorDialog(Throwable error) {
        // Errors go to the shared handler with this fragment as the view.
        errorHandler.handleWithView(this, error);
    }

    private void onBlockConfirmed(boolean blocked, UserCard card) {
        presenter.changeCardBlock(blocked, card.getUid());
    }

    private void showBlockDialog(UserCard card) {
        boolean blocked = card.isBlocked();
        // The icon and texts follow the current state: a blocked card is offered unlocking and an
        // unblocked card is offered locking.
        int iconRes = blocked ? R.drawable.ic_unlocked : R.drawable.ic_locked;
        String title = getActivity().getString(blocked ? R.string.main_unlock : R.string.main_lock);
        String message = getActivity().getString(blocked ? R.string.main_message_unlock : R.string.main_message_lock);
        // Confirming passes the blocked flag as read when the dialog opened, and the negative
        // button does nothing beyond closing.
        CustomDialog.builder(getContext())
                .setIcon(iconRes)
                .setTitle(title)
                .setBodyText(message)
                .setPositiveButton(getString(R.string.main_yes), () -> onBlockConfirmed(blocked, card))
                .setNegativeButton(getString(R.string.main_no), () -> {
                })
                .show();
    }

    private void onPinChangeClick(UserCard card) {
        getMainRouter().openChangePin(card);
    }

    private void onLimitsClick(UserCard card) {
        presenter.openLimits(card);
    }

    /**
     * Card settings menu
     */
    private void onSettingsClick(View view, UserCard card) {
        // The rows appear in the order they are added, and the final cancel row has no action.
        if (isClickAllowed(view)) {
            CustomDialogs.newBuilder(getContext())
                    .setButtonText(card.getName())
                    .addRow(R.string.dialog_statement, () -> onStatementClick(card))
                    .addRow(R.string.dialog_share_card, () -> onShareCardClick(card))
                    .addRow(R.string.dialog_share_iban, () -> onShareIbanClick(card))
                    .addRow(R.string.dialog_get_cvv, () -> onCvvClick(card))
                    .addRow(R.string.dialog_rename, () -> onRenameClick(card))
                    .addRow(R.string.dialog_block_card, () -> onBlockClick(card))
                    .addRow(R.string.pin_change, () -> onPinChangeClick(card))
                    .addRow(R.string.limits, () -> onLimitsClick(card))
                    .addColoredRow(R.string.dialog_cancel, R.color.app_blue, true, null)
                    .show();
        }
    }

    @Override
    public void showStatements(List<StatementItemKontainer> statements) {
        // Relies on setupStatements having created the holder.
        statementsHolder.showItems(statements);
    }

    @Override
    public void finishScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showCards(List<UserCard> cards, User user) {
        if (getActivity() != null) {
            // Posted to the UI thread like showContent, and dropped when the fragment is detached.
            getActivity().runOnUiThread(() -> onCardsLoaded(cards, user));
        }
    }

    @Override
    public void showNoCards() {

    }

    @Override
    public void showCardsBadge(Integer value) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> updateCardsBadge(value));
        }
    }

    private void updateCardsBadge(Integer value) {
        // A positive count shows the number in the title text, so 3 shows "3"; zero or less hides
        // it.
        if (value > 0) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(String.valueOf(value));
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
    }

    private void showRenameDialogFor(UserCard card) {
        // Cancel only hides the keyboard, while confirm renames the card by uid with the entered
        // text.
        CustomDialog.builder(getContext())
                .setIcon(R.drawable.ic_edit_icn)
                .setTitleRes(R.string.dialog_rename_card)
                .setInputAndConfirm(card.getName(), getString(R.string.dialog_card_name), text -> onRenameConfirmed(card, text))
                .setPositiveText(getString(R.string.change))
                .setNegativeButton(getString(R.string.dialog_cancel), () -> hideKeyboard())
                .show();
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showCardGroups(CardHidesGroup cardGroups) {
        // Ignored unless both the group and its card list are present.
        if (cardGroups != null && cardGroups.getCards() != null) {
            if (cardsAdapter != null) {
                // Hidden state is applied to the adapter, its cards are shown again with no user,
                // and the carousel then applies the same hides.
                cardsAdapter.applyHiddenState(cardGroups);
                showCards(cardsAdapter.getCards(), null);
            }
            binding.carousel.applyHides(cardGroups);
        }
    }

    @Override
    public void setSwipeEnabled(boolean lock) {

    }

    @Override
    public void showSearchResult(String query) {
        // The query is handed to the carousel's search.
        binding.carousel.search(query);
    }

    @Override
    public void showCardInfo(String title, String msg) {
        // Relies on cardActions having been set in onViewCreated.
        cardActions.showInfo(title, msg);
    }

    @Override
    public void shareText(@StringRes int title, String subject, String body) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The subject is optional; a null subject is not added.
        if (subject != null) {
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        // The chooser starts only when there is a body, so a null body shares nothing.
        if (body != null) {
            sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(title)));
        }
    }
}
