/*
 * Keeps two lists. allCards holds the cards given by setCards, less the hidden ones and those
 * removed by applyHides. shown holds the part of allCards that matches the current search query.
 * Every change to either goes through refill, which rebuilds shown, tells the adapter, and keeps
 * the same card selected by uid, falling back to the first page. The horizontal RecyclerView snaps
 * one page at a time; when scrolling stops, the fully visible page is selected and the
 * SelectListener hears of each change once. Each page binds its buttons to the listeners held
 * here, and the wallet button chooses between the token callback and the plain click listener by
 * whether the card has a token.
 */
package com.ixrerex.app.view.carusel_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerex.app.R;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.CurrencyFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Card carousel of the main screen: one page per card (name, number, balance and the card's
 * buttons), swiped sideways and snapped to a page, pulled down to refresh. Hidden and blocked-out
 * cards are not shown; a search narrows the pages to the cards whose name or number holds the text.
 */
public class CaruselView extends SwipeRefreshLayout {

    public interface SelectListener {
        void onCardSelected(int position, UserCard card);
    }

    public interface CardClickListener {
        void onClick(View view, UserCard card);
    }

    public interface GooglePayClickListener {
        void onClick(View view, UserCard card, boolean added, boolean active);
    }

    public interface TapAndPayCallback {
        void onTapAndPay(UserCard card, TokenData data);
    }

    private final RecyclerView pages;
    private final LinearLayoutManager layoutManager;
    private final CardPagesAdapter adapter = new CardPagesAdapter();
    /**
     * Cards that may be shown: not hidden by the card itself and not removed by applyHides, in the
     * order given to setCards.
     */
    private final List<UserCard> allCards = new ArrayList<>();
    /**
     * What the adapter pages through; every index used by the adapter, select and scrollToCard
     * refers to this list.
     */
    private final List<UserCard> shown = new ArrayList<>();
    /**
     * Wallet tokens; a card has one when its uid equals a token's card id.
     */
    private final List<TokenData> tokens = new ArrayList<>();
    /**
     * Always trimmed and lower-cased by search; empty means no filter.
     */
    private String query = "";
    /**
     * Index into shown of the card the listener last heard about, or NO_POSITION.
     */
    private int selected = RecyclerView.NO_POSITION;
    /**
     * When true, pages of cards that are not blocked show the Google Pay button.
     */
    private boolean notRooted;
    private SelectListener selectListener;
    private CardClickListener settingsClickListener;
    private CardClickListener moneyBackClickListener;
    private CardClickListener limitClickListener;
    private CardClickListener scanQrClickListener;
    private GooglePayClickListener googlePayClickListener;
    private TapAndPayCallback tapAndPayCallback;

    public CaruselView(@NonNull Context context) {
        this(context, null);
    }

    public CaruselView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pages.setLayoutManager(layoutManager);
        pages.setAdapter(adapter);
        // PagerSnapHelper settles every scroll or fling on a single page, so at rest one page
        // fills the view.
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1) while no
                    // page is fully in view, and select ignores that value.
                    select(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCards(List<UserCard> cards, User user) {
        allCards.clear();
        if (cards != null) {
            for (UserCard card : cards) {
                // Null entries and cards whose isHidden is true are left out; a null list leaves
                // allCards empty.
                if (card != null && !card.isHidden()) allCards.add(card);
            }
        }
        refill();
    }

    public void clearCards() {
        allCards.clear();
        refill();
    }

    public void applyHides(CardHidesGroup group) {
        for (CardHidesGroup.Card hide : group.getCards()) {
            // Loops over a copy because removing from allCards while iterating over it directly
            // would throw ConcurrentModificationException.
            for (UserCard card : new ArrayList<>(allCards)) {
                // Only entries marked hidden remove a card; an entry with hidden false never
                // brings a card back, because removed cards are not kept anywhere.
                if (card.getUid().equals(hide.getUid()) && hide.getHidden()) allCards.remove(card);
            }
        }
        refill();
    }

    public void search(String text) {
        // e.g. "  Visa " becomes "visa"; a null text clears the filter.
        query = text == null ? "" : text.trim().toLowerCase();
        refill();
    }

    private void refill() {
        // The selected card's uid is read before shown is rebuilt, because afterwards the old
        // index may point at another card or past the end of the list.
        String selectedUid = selected >= 0 && selected < shown.size() ? shown.get(selected).getUid() : null;
        shown.clear();
        for (UserCard card : allCards) {
            // The name is matched case-insensitively against the lower-cased query; the number is
            // matched as it is, so a query of digits finds part of a card number.
            String name = card.getName() == null ? "" : card.getName().toLowerCase();
            String number = card.getNumber() == null ? "" : card.getNumber();
            if (query.isEmpty() || name.contains(query) || number.contains(query)) shown.add(card);
        }
        adapter.notifyDataSetChanged();
        // Reset before select so that even the same index as before counts as a change, and the
        // listener hears about the card again after every refill.
        selected = RecyclerView.NO_POSITION;
        int position = 0;
        // Falls back to page 0 when the previously selected card is gone or none was selected.
        // E.g. shown was [A, B, C] with B selected; a search that leaves [B, C] finds B at 0, so
        // position becomes 0 and B stays selected.
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getUid().equals(selectedUid)) position = i;
        }
        // With nothing shown, selected stays NO_POSITION and the listener is not called.
        if (!shown.isEmpty()) {
            pages.scrollToPosition(position);
            select(position);
        }
    }

    private void select(int position) {
        // Out-of-range positions, including NO_POSITION, and a repeat of the current page are
        // ignored, so the listener hears each selection once.
        if (position < 0 || position >= shown.size() || position == selected) return;
        selected = position;
        if (selectListener != null) selectListener.onCardSelected(position, shown.get(position));
    }

    /** Scrolls to the card's page; false when the card is not among the shown ones. */
    public boolean scrollToCard(UserCard card) {
        for (int i = 0; i < shown.size(); i++) {
            if (shown.get(i).getUid().equals(card.getUid())) {
                // scrollToPosition jumps without animation, and select is called here directly
                // instead of waiting for the scroll listener.
                pages.scrollToPosition(i);
                select(i);
                return true;
            }
        }
        return false;
    }

    public int getItemsSize() {
        return shown.size();
    }

    /** Height of the card pages, which the statements sheet is placed under. */
    public int getItemsHeight() {
        // Reads 0 until the view has been laid out.
        return pages.getHeight();
    }

    public void setStatusSwipe(boolean refreshing) {
        setRefreshing(refreshing);
    }

    public void setNotRooted(boolean notRooted) {
        this.notRooted = notRooted;
        // Rebinds every page so the Google Pay button's visibility follows the new flag.
        adapter.notifyDataSetChanged();
    }

    public void setGooglePayCards(List<TokenData> data) {
        tokens.clear();
        if (data != null) tokens.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public void setOnTapAndPayCallback(TapAndPayCallback callback) {
        this.tapAndPayCallback = callback;
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    public void setSettingsClickListener(CardClickListener listener) {
        this.settingsClickListener = listener;
    }

    public void setMoneyBackClickListener(CardClickListener listener) {
        this.moneyBackClickListener = listener;
    }

    public void setLimitClickListener(CardClickListener listener) {
        this.limitClickListener = listener;
    }

    public void setScanQrClickListener(CardClickListener listener) {
        this.scanQrClickListener = listener;
    }

    public void setGooglePayClickListener(GooglePayClickListener listener) {
        this.googlePayClickListener = listener;
    }

    /**
     * Linear search by card uid; returns null when the card has no token.
     */
    private TokenData tokenOf(UserCard card) {
        for (TokenData token : tokens) {
            if (card.getUid().equals(token.getCardId())) return token;
        }
        return null;
    }

    private void onGooglePay(View view, UserCard card) {
        TokenData token = tokenOf(card);
        // A card with a token goes to the tap-and-pay callback. A card without one, or with one
        // but no callback set, goes to the click listener, with added and active both equal to
        // whether a token was found.
        if (token != null && tapAndPayCallback != null) {
            tapAndPayCallback.onTapAndPay(card, token);
        } else if (googlePayClickListener != null) {
            googlePayClickListener.onClick(view, card, token != null, token != null);
        }
    }

    /**
     * The listener is captured when the page is bound, so a listener set later reaches a page only
     * after that page is bound again.
     */
    private static void click(View button, CardClickListener listener, UserCard card) {
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v, card);
        });
    }

    private class CardPagesAdapter extends RecyclerView.Adapter<CardPage> {
        @NonNull
        @Override
        public CardPage onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CardPage(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_carusel_card, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CardPage holder, int position) {
            // Pages read shown directly, so shown must change only together with a
            // notifyDataSetChanged call, as refill does.
            UserCard card = shown.get(position);
            holder.name.setText(card.getName());
            holder.number.setText(card.getNumber());
            // A card without a balance object shows an empty text rather than a formatted zero.
            holder.balance.setText(card.getBalance() == null ? ""
                    : CurrencyFormatter.formatWithCurrency(card.getBalance().getBalance(), card.getCurrency()));
            holder.blocked.setVisibility(card.isBlocked() ? VISIBLE : GONE);
            holder.googlePay.setVisibility(notRooted && !card.isBlocked() ? VISIBLE : GONE);
            click(holder.settings, settingsClickListener, card);
            click(holder.moneyBack, moneyBackClickListener, card);
            click(holder.limits, limitClickListener, card);
            click(holder.scanQr, scanQrClickListener, card);
            // Unlike the other buttons, this one calls onGooglePay, which reads the tokens and
            // listeners at click time rather than at bind time.
            holder.googlePay.setOnClickListener(v -> onGooglePay(v, card));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }

    /**
     * Holds the views of one view_carusel_card page, looked up once when the holder is created and
     * reused across binds.
     */
    private static class CardPage extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final TextView balance;
        final View blocked;
        final View settings;
        final View moneyBack;
        final View limits;
        final View scanQr;
        final View googlePay;

        CardPage(View view) {
            super(view);
            name = view.findViewById(R.id.carusel_card_name);
            number = view.findViewById(R.id.carusel_card_number);
            balance = view.findViewById(R.id.carusel_card_balance);
            blocked = view.findViewById(R.id.carusel_card_blocked);
            settings = view.findViewById(R.id.carusel_settings_bt);
            moneyBack = view.findViewById(R.id.carusel_money_back_bt);
            limits = view.findViewById(R.id.carusel_limit_bt);
            scanQr = view.findViewById(R.id.carusel_scan_qr_bt);
            googlePay = view.findViewById(R.id.carusel_google_pay_bt);
        }
    }
}
