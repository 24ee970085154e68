/*
 * Binds each visible payment card to a balance layout that shows the brand logo, masked number,
 * expiry, the balance split into whole and fractional parts, money-back and credit amounts, and a
 * primary button that acts either as a Google Pay action or as a limit action. Callers load cards
 * through setCardsAndUser or setVisibleCards, which fill the full list cards and the filtered list
 * visibleCards; only visibleCards drives positions and the item count. Token data from
 * setTokenData or setTokens is kept in a map and read at bind and click time to decide the Google
 * Pay state. A TokenStatusListener is told whenever a token lacks a tap-and-pay status, and button
 * clicks go to the listener fields along with the bound card.
 */
package com.ixrerex.app.ui.main.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ViewBalanceBinding;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.CardBrand;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.StringFormatter;
import com.ixrerex.app.utils.ViewUtils;
import com.ixrerex.app.utils.tapandpay.GooglePayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder> {
  /**
   * Master switch for Google Pay: while false, bindGooglePay shows the limit role on the primary
   * button whatever the card brand or tokens.
   */
  private boolean googlePayEnabled = false;
  
  /**
   * Read by bindBalanceCard as part of the availability test, so Google Pay is offered only when
   * this flag, googlePayEnabled and the brand check all pass.
   */
  private boolean tapAndPayEnabled = false;
  
  private CardButtonListener detailsListener;
  
  private CardButtonListener blockListener;
  
  private CardButtonListener limitListener;
  
  private CardButtonListener historyListener;
  
  private User user;
  
  private GooglePayListener googlePayListener;
  
  private TokenStatusListener tokenListener;
  
  private LayoutInflater inflater;
  
  /**
   * Full card list, including hidden and blocked cards; applyHiddenState and hasNoCards read it,
   * but positions never do.
   */
  private List<UserCard> cards;
  
  /**
   * Cards actually displayed, in adapter position order, after addVisibleCards has filtered out
   * hidden and blocked cards.
   */
  private List<UserCard> visibleCards;
  
  /**
   * Starts as an empty map, so lookups made before any tokens arrive simply find no token.
   */
  private Map<String, TokenData> tokens = new HashMap<>();
  
  /**
   * Unlike setTokenData, this does not call notifyDataSetChanged, so rows already bound keep their
   * current Google Pay icon until they are bound again.
   */
  public void setTokens(Map<String, TokenData> tokens) {
    this.tokens = tokens;
  }
  
  /**
   * tokenListener is not set here; it comes from setTokenListener or setTokenCallback, and without
   * it missing tap-and-pay statuses are not reported.
   */
  public BalanceAdapter(boolean googlePayEnabled, boolean tapAndPayEnabled, CardButtonListener blockListener, CardButtonListener detailsListener, CardButtonListener limitListener, CardButtonListener historyListener, GooglePayListener googlePayListener) {
    this.googlePayEnabled = googlePayEnabled;
    this.tapAndPayEnabled = tapAndPayEnabled;
    this.detailsListener = detailsListener;
    this.blockListener = blockListener;
    this.limitListener = limitListener;
    this.historyListener = historyListener;
    this.googlePayListener = googlePayListener;
  }
  
  /**
   * Returns null when no token matches the card, so callers can tell a missing token from an
   * inactive one; a token whose status is null counts as inactive.
   */
  private Boolean lookupTokenActive(UserCard userCard) {
    TokenData tokenData = GooglePayHelper.findToken(this.tokens, userCard);
    if (tokenData == null)
      return null; 
    // Token status "A" or "S" counts as active
    return (tokenData.getTokenStatus() != null && (tokenData.getTokenStatus().equalsIgnoreCase("A") || tokenData.getTokenStatus().equalsIgnoreCase("S")));
  }
  
  /**
   * Reduces the three-state lookup to two states, treating a missing token as not active.
   */
  private Boolean isTokenActive(UserCard userCard) {
    Boolean active = lookupTokenActive(userCard);
    if (active != null)
      return active; 
    return false;
  }
  
  /**
   * True only when a token exists and its tap-and-pay status is not explicitly false; a null
   * status leaves the hasToken result standing. Examples: a token with status null gives true, a
   * token with status false gives false, and no token gives false.
   */
  private Boolean isTapAndPayEnabled(UserCard userCard) {
    boolean hasToken = GooglePayHelper.hasToken(this.tokens, userCard);
    Boolean status = lookupTapAndPayStatus(userCard);
    if (status != null && !status)
      hasToken = false; 
    return hasToken;
  }
  
  /**
   * Side effect: while a matched token still has a null tap-and-pay status, tokenListener is
   * notified on every call, which means every bind and every Google Pay click for that card.
   */
  private Boolean lookupTapAndPayStatus(UserCard userCard) {
    TokenData tokenData = GooglePayHelper.findToken(this.tokens, userCard);
    if (tokenData != null && tokenData.getTokenTapAndPayStatus() == null && this.tokenListener != null)
      this.tokenListener.onTokenStatus(userCard, tokenData); 
    if (tokenData == null)
      return null; 
    return tokenData.getTokenTapAndPayStatus();
  }
  
  public void setGooglePayListener(GooglePayListener googlePayListener) {
    this.googlePayListener = googlePayListener;
  }
  
  /**
   * tapAndPaySet only chooses which Google Pay icon is drawn; whether Google Pay is offered
   * depends on the tapAndPayEnabled field and the card brand.
   */
  private void bindBalanceCard(BalanceViewHolder holder, UserCard userCard, boolean tapAndPaySet) {
    bindButtons(holder, userCard, this.tapAndPayEnabled);
    bindGooglePay(holder, userCard, this.tapAndPayEnabled && supportsGooglePay(userCard), tapAndPaySet);
    bindState(holder, userCard.isBlocked());
  }
  
  /**
   * The logo view is shown first so that a recycled holder, made invisible for an unknown brand,
   * becomes visible again for a known one.
   */
  private void bindCardLogo(BalanceViewHolder holder, CardBrand cardBrand) {
    ViewUtils.showView(holder.binding.arrowIcon);
    switch (cardBrand) {
      case MASTERCARD:
        holder.binding.arrowIcon.setImageResource(R.drawable.ic_mastercard_small_logo);
        break;
      case VISA:
        holder.binding.arrowIcon.setImageResource(R.drawable.ic_visa_small_logo);
        break;
      case UNION_PAY_PROSTIR:
        holder.binding.arrowIcon.setImageResource(R.drawable.ic_unionpay_prostir_horizontal_logo);
        break;
      case UNION_PAY:
        holder.binding.arrowIcon.setImageResource(R.drawable.ic_unionpay_pay_logo);
        break;
      case PROSTIR:
        holder.binding.arrowIcon.setImageResource(R.drawable.ic_prostir_logo);
        break;
      default:
        ViewUtils.makeInvisible(holder.binding.arrowIcon);
        break;
    } 
  }
  
  /**
   * Each lambda captures userCard, so a click reports the card that was bound when the handler was
   * set.
   */
  private void bindButtons(BalanceViewHolder holder, UserCard userCard, boolean tapAndPayEnabled) {
    if (this.blockListener != null)
      holder.binding.secondRoundButton.setOnClickListener(view -> onBlockClicked(userCard, view)); 
    if (this.detailsListener != null)
      holder.binding.secondaryButton.setOnClickListener(view -> onDetailsClicked(userCard, view)); 
    if (this.historyListener != null)
      holder.binding.firstRoundButton.setOnClickListener(view -> onHistoryClicked(userCard, view)); 
  }
  
  /**
   * A single primaryButton serves both roles, so each branch sets its own icon and text, and the
   * early return keeps the limit setup from overwriting the Google Pay setup.
   */
  private void bindGooglePay(BalanceViewHolder holder, UserCard userCard, boolean available, boolean added) {
    if (this.googlePayEnabled && available) {
      holder.binding.primaryButton.setIcon(added ? R.drawable.ic_google_pay_added : R.drawable.ic_google_pay_add);
      holder.binding.primaryButton.setText(R.string.card_google_pay);
      if (this.googlePayListener != null)
        holder.binding.primaryButton.setOnClickListener(view -> onGooglePayClicked(userCard, view)); 
      return;
    } 
    holder.binding.primaryButton.setIcon(R.drawable.ic_limit_card);
    holder.binding.primaryButton.setText(R.string.card_limit);
    if (this.limitListener != null)
      holder.binding.primaryButton.setOnClickListener(view -> onLimitClicked(userCard, view)); 
  }
  
  /**
   * The UnionPay and Prostir brands are excluded; every other brand, including any that falls to
   * the default case, is treated as supported.
   */
  private boolean supportsGooglePay(UserCard userCard) {
    CardBrand cardBrand = CardBrand.fromCard(userCard);
    switch (cardBrand) {
      case UNION_PAY_PROSTIR:
      case UNION_PAY:
      case PROSTIR:
        return false;
      default:
        return true;
    } 
  }
  
  /**
   * Blocked cards are dimmed to 0.4 alpha and lose the block button; unblocked cards are set back
   * to full alpha, which matters because holders are recycled.
   */
  private void bindState(BalanceViewHolder holder, boolean blocked) {
    holder.binding.icon.setAlpha(blocked ? 0.4F : 1.0F);
    holder.binding.rateLayout.setAlpha(!blocked ? 1.0F : 0.4F);
    holder.binding.secondRoundButton.setEnabled(!blocked);
  }
  
  /**
   * Copies the input into a new or cleared cards list instead of keeping the caller's reference,
   * leaving it empty when the input is null. Then it empties visibleCards and returns how many
   * items that list held before, or 0 if it did not exist yet.
   */
  private int replaceCards(List<UserCard> list) {
    if (this.cards == null) {
      this.cards = new ArrayList<>();
    } else {
      this.cards.clear();
    } 
    if (list != null)
      this.cards.addAll(list); 
    if (this.visibleCards == null) {
      this.visibleCards = new ArrayList<>();
      return 0;
    } 
    int previousSize = this.visibleCards.size();
    this.visibleCards.clear();
    return previousSize;
  }
  
  private void onBlockClicked(UserCard userCard, View view) {
    this.blockListener.onClick(view, userCard);
  }
  
  private void onDetailsClicked(UserCard userCard, View view) {
    this.detailsListener.onClick(view, userCard);
  }
  
  private void onHistoryClicked(UserCard userCard, View view) {
    this.historyListener.onClick(view, userCard);
  }
  
  private void onGooglePayClicked(UserCard userCard, View view) {
    // Token state is computed again at click time, so tokens loaded after binding are reflected in
    // what the listener receives.
    this.googlePayListener.onGooglePay(view, userCard, isTapAndPayEnabled(userCard), isTokenActive(userCard));
  }
  
  private void onLimitClicked(UserCard userCard, View view) {
    this.limitListener.onClick(view, userCard);
  }
  
  public void setTapAndPayEnabled(boolean tapAndPayEnabled) {
    this.tapAndPayEnabled = tapAndPayEnabled;
  }
  
  public void setTokenListener(TokenStatusListener tokenListener) {
    this.tokenListener = tokenListener;
  }
  
  public void setLimitListener(CardButtonListener limitListener) {
    this.limitListener = limitListener;
  }
  
  public void setDetailsListener(CardButtonListener detailsListener) {
    this.detailsListener = detailsListener;
  }
  
  public void setGooglePayEnabled(boolean googlePayEnabled) {
    this.googlePayEnabled = googlePayEnabled;
  }
  
  /**
   * Writes the same field as setTokenListener; whichever of the two is called last takes effect.
   */
  public void setTokenCallback(TokenStatusListener tokenListener) {
    this.tokenListener = tokenListener;
  }
  
  public void setHistoryListener(CardButtonListener historyListener) {
    this.historyListener = historyListener;
  }
  
  public void setBlockListener(CardButtonListener blockListener) {
    this.blockListener = blockListener;
  }
  
  /**
   * Appends rather than replaces, so visibleCards must already exist and be cleared first, as
   * replaceCards and setVisibleCards do. Example: cards A (shown), B (hidden) and C (blocked) add
   * only A.
   */
  public void addVisibleCards(List<UserCard> list) {
    for (UserCard userCard : list) {
      if (!userCard.isHidden() && !userCard.isBlocked())
        this.visibleCards.add(userCard); 
    } 
  }
  
  /**
   * Stores the caller's list object itself as cards rather than a copy, and does not notify the
   * adapter, so the caller has to trigger a redraw.
   */
  public void setVisibleCards(List<UserCard> list) {
    this.cards = list;
    if (this.visibleCards == null) {
      this.visibleCards = new ArrayList<>();
    } else {
      this.visibleCards.clear();
    } 
    addVisibleCards(list);
  }
  
  @Nullable
  public UserCard getVisibleCard(int position) {
    // Returns null for a negative or too-large position, or before any cards have been set, which
    // lets onBindViewHolder skip the bind instead of throwing.
    if (position < 0 || this.visibleCards == null || position >= this.visibleCards.size())
      return null; 
    return this.visibleCards.get(position);
  }
  
  public List<UserCard> getCards() {
    return this.cards;
  }
  
  @Nullable
  public Integer indexOfCard(UserCard userCard) {
    // The match is by uid rather than by object identity, so a fresh copy of a card finds the
    // position of the displayed one.
    return (userCard == null) ? null : indexOfUid(userCard.getUid());
  }
  
  @Nullable
  public Integer indexOfUid(String uid) {
    // The result is an index into visibleCards, which is the adapter position. It is null for a
    // null uid, when nothing is displayed, or when the card is absent because it is hidden or
    // blocked.
    if (uid == null || this.visibleCards == null || this.visibleCards.isEmpty())
      return null; 
    for (int i = 0; i < this.visibleCards.size(); i++) {
      if (this.visibleCards.get(i).getUid().equals(uid))
        return i; 
    } 
    return null;
  }
  
  /**
   * Only sets the hidden flag on the stored card objects. visibleCards is not rebuilt here, so the
   * visible rows change only when cards are set again, and cards must already be non-null.
   */
  public void applyHiddenState(CardHidesGroup group) {
    for (CardHidesGroup.Card card : group.getCards()) {
      for (UserCard userCard : this.cards) {
        if (userCard.getUid().equals(card.getUid()))
          userCard.setHidden(card.getHidden()); 
      } 
    } 
  }
  
  @Override
  public int getItemCount() {
    return (this.visibleCards == null) ? 0 : this.visibleCards.size();
  }
  
  /**
   * True only when cards exist but none is visible, for example when every card is hidden or
   * blocked; with no cards at all it returns false, and hasNoCards covers that case.
   */
  public boolean isEmpty() {
    return (!hasNoCards() && getItemCount() <= 0);
  }
  
  public boolean hasVisibleCards() {
    return (getItemCount() > 0);
  }
  
  public boolean hasNoCards() {
    return (this.cards == null || this.cards.isEmpty());
  }
  
  @Override
  public void onBindViewHolder(BalanceViewHolder holder, int position) {
    UserCard userCard = getVisibleCard(position);
    if (userCard != null) {
      String symbol = CurrencyFormatter.symbolForAlpha(userCard.getCurrency());
      bindCardLogo(holder, CardBrand.fromCard(userCard));
      holder.binding.footerAmount.setText(userCard.getName());
      holder.binding.footerNote.setText(CardUtils.maskNumber(userCard.getNumber()));
      holder.binding.valueText.setText(CardUtils.formatExpiry(userCard.getExpire()));
      // The balance is shown in two parts: 123.45 gives 123 through formatWhole and about 0.45
      // from balance minus its int cast. The cast truncates toward zero, so -5.5 leaves -0.5 as
      // the fraction.
      double balance = userCard.getBalance().getBalance();
      holder.binding.footerValue.setText(symbol);
      holder.binding.title.setText(StringFormatter.formatWhole(balance));
      holder.binding.labelText.setText(StringFormatter.formatDouble(balance - (int) balance));
      holder.binding.currencyText.setText(symbol.concat(" ").concat(StringFormatter.formatAmount(userCard.getBalance().getCollectedMoneyBack())));
      holder.binding.amountText.setText(symbol.concat(" ").concat(StringFormatter.formatWhole(userCard.getBalance().getCredit())));
      ViewUtils.hideView(holder.binding.footerLayout);
      // This tap-and-pay check can notify tokenListener, as described in lookupTapAndPayStatus.
      bindBalanceCard(holder, userCard, isTapAndPayEnabled(userCard));
      // The card is kept as the row view's tag so the bound card can be read back from the view.
      holder.itemView.setTag(userCard);
    } 
  }
  
  @Override
  public BalanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The inflater is created once from the first parent's context and then reused.
    if (this.inflater == null)
      this.inflater = LayoutInflater.from(parent.getContext()); 
    return new BalanceViewHolder(this.inflater.inflate(R.layout.view_balance, parent, false));
  }
  
  /**
   * A null user keeps the one stored before. replaceCards has to run before addVisibleCards
   * because it empties visibleCards, which addVisibleCards then refills from the new list.
   */
  public void setCardsAndUser(List<UserCard> list, User user) {
    if (user != null)
      this.user = user; 
    replaceCards(list);
    addVisibleCards(list);
    notifyDataSetChanged();
  }
  
  /**
   * Rebuilds the token map and redraws every row, so the Google Pay icons and availability reflect
   * the new tokens.
   */
  public void setTokenData(List<TokenData> list) {
    this.tokens = GooglePayHelper.toTokenMap(list);
    notifyDataSetChanged();
  }
  
  /**
   * Leaves every listener null and googlePayEnabled false, so the primary button shows the limit
   * role and no click handlers are attached until the setters are called.
   */
  public BalanceAdapter(boolean tapAndPayEnabled) {
    this.tapAndPayEnabled = tapAndPayEnabled;
  }
  
  @FunctionalInterface
  public static interface CardButtonListener {
    void onClick(View view, UserCard userCard);
  }
  
  /**
   * tapAndPaySet and tokenActive are computed at click time by isTapAndPayEnabled and
   * isTokenActive.
   */
  @FunctionalInterface
  public static interface GooglePayListener {
    void onGooglePay(View view, UserCard userCard, boolean tapAndPaySet, boolean tokenActive);
  }
  
  /**
   * The binding is created once per inflated view and reused for every card bound to that holder.
   */
  public static class BalanceViewHolder extends RecyclerView.ViewHolder {
    public ViewBalanceBinding binding;
    
    public BalanceViewHolder(View view) {
      super(view);
      this.binding = (ViewBalanceBinding) DataBindingUtil.bind(view);
    }
  }
  
  /**
   * Called from lookupTapAndPayStatus for a matched token whose tap-and-pay status is still null.
   */
  @FunctionalInterface
  public static interface TokenStatusListener {
    void onTokenStatus(UserCard userCard, TokenData tokenData);
  }
}
