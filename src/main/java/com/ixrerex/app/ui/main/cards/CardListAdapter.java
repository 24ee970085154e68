/*
 * Builds a flat list of rows for a card filter screen. setCards copies the cards, splits them into
 * shown cards and cards that are hidden or blocked, and turns each group into CardFilterItem rows,
 * with a header row before the second group. Header rows bind as group titles; all other rows bind
 * as cards with logo, masked number, expiry, whole balance, and grey colouring when blocked. Row
 * taps and the delete button are reported to the two listeners with the card and its row position.
 */
package com.ixrerex.app.ui.main.cards;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.binding.ItemListCardBinding;
import com.ixrerex.app.binding.ItemListCardGroupBinding;
import com.ixrerex.app.model.CardHidesGroup;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.main.cardfilter.CardFilterItem;
import com.ixrerex.app.utils.CardBrand;
import com.ixrerex.app.utils.CardUtils;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * These view-type values match the literal 0 and 1 used by getItemViewType and
   * onCreateViewHolder.
   */
  private static final int TYPE_GROUP = 0;
  
  private static final int TYPE_CARD = 1;
  
  private final CardClickListener clickListener;
  
  private final CardActionListener actionListener;
  
  /**
   * A copy of all cards in input order; getCard and getCards read from it, not from rows.
   */
  private List<UserCard> cards;
  
  /**
   * Display rows in adapter position order, header rows included; getItemCount and binding read
   * this list.
   */
  private List<CardFilterItem> rows;
  
  private LayoutInflater inflater;
  
  public CardListAdapter(CardClickListener clickListener, CardActionListener actionListener) {
    this.clickListener = clickListener;
    this.actionListener = actionListener;
  }
  
  /**
   * Example: type 3 with two cards adds three rows, a header and then both cards; type 1 with two
   * cards adds two rows; an empty list adds nothing, so no empty header appears.
   */
  private void addRows(int type, List<CardFilterItem> rowList, List<UserCard> cardList) {
    // Every group except type 1 gets a header row
    if (cardList.size() > 0 && type != 1)
      rowList.add(new CardFilterItem(type)); 
    for (UserCard userCard : cardList)
      rowList.add(new CardFilterItem(type, userCard)); 
  }
  
  private void bindCard(CardViewHolder holder, CardFilterItem item, int position) {
    // Only the row at position 0 shows iconRight.
    ViewUtils.setVisibleOrInvisible(holder.binding.iconRight, (position == 0));
    Context context = holder.binding.getRoot().getContext();
    UserCard userCard = item.getCard();
    if (userCard != null) {
      bindCardImage(holder, userCard);
      holder.binding.descriptionText.setText(userCard.getName());
      holder.binding.subtitleText.setText(CardUtils.maskNumber(userCard.getNumber()));
      holder.binding.titleText.setText(CardUtils.formatExpiry(userCard.getExpire()));
      holder.binding.moneyText.setSymbol(CurrencyFormatter.symbolForAlpha(userCard.getCurrency()));
      // The cast truncates toward zero, so a balance of 99.99 is shown as 99.
      holder.binding.moneyText.setAmount((int) userCard.getBalance().getBalance());
      bindColors(holder, userCard, context);
      bindClickListeners(holder, position, userCard);
    } 
  }
  
  private void bindGroup(GroupViewHolder holder, CardFilterItem item, int position) {
    ViewUtils.setVisibleOrInvisible(holder.binding.imageEnd, (position == 0));
    holder.binding.titleText.setText(item.getTitleRes());
  }
  
  /**
   * mutate gives this drawable its own state, so the filter does not spread to other drawables
   * loaded from the same resource. Each colour row of the matrix takes 0.33 of red, green and blue
   * plus an offset of 10, and alpha passes through unchanged, so the three channels come out
   * equal.
   */
  private Drawable tintDrawable(CardViewHolder holder, int drawableRes) {
    Drawable drawable = holder.binding.cardImage.getResources().getDrawable(drawableRes);
    // Greyscale filter for blocked cards
    drawable.mutate().setColorFilter(new ColorMatrixColorFilter(new float[] { 0.33F, 0.33F, 0.33F, 0.0F, 10.0F, 0.33F, 0.33F, 0.33F, 0.0F, 10.0F, 0.33F, 0.33F, 0.33F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F }));
    return drawable;
  }
  
  @ColorInt
  private int getCardColor(Context context, UserCard userCard) {
    int colorRes;
    if (userCard.isBlocked()) {
      colorRes = R.color.gray;
    } else {
      colorRes = R.color.app_green;
    } 
    return androidx.core.content.ContextCompat.getColor(context, colorRes);
  }
  
  @ColorInt
  private int getTextColor(Context context, UserCard userCard) {
    int colorRes;
    if (userCard.isBlocked()) {
      colorRes = R.color.gray;
    } else {
      colorRes = R.color.black;
    } 
    return androidx.core.content.ContextCompat.getColor(context, colorRes);
  }
  
  /**
   * The logo is chosen from the card number. Blocked cards get the tinted copy and others the
   * plain resource, so a recycled holder is reset in both cases.
   */
  private void bindCardImage(CardViewHolder holder, UserCard userCard) {
    int logoRes = CardBrand.getLogoResource(userCard.getNumber());
    if (userCard.isBlocked()) {
      Drawable drawable = tintDrawable(holder, logoRes);
      holder.binding.cardImage.setImageDrawable(drawable);
    } else {
      holder.binding.cardImage.setImageResource(logoRes);
    } 
  }
  
  /**
   * The lambdas capture the position at bind time, and that position is what the listeners
   * receive; a null listener is skipped in onCardClick and onActionClick.
   */
  private void bindClickListeners(CardViewHolder holder, int position, UserCard userCard) {
    holder.itemView.setTag(userCard);
    holder.binding.container.setOnClickListener(view -> onCardClick(userCard, position, view));
    holder.binding.deleteButton.setOnClickListener(view -> onActionClick(userCard, position, view));
  }
  
  private void bindColors(CardViewHolder holder, UserCard userCard, Context context) {
    int color = getTextColor(context, userCard);
    holder.binding.descriptionText.setTextColor(color);
    holder.binding.subtitleText.setTextColor(color);
    holder.binding.titleText.setTextColor(color);
    holder.binding.moneyText.setSymbolColor(color);
    color = getCardColor(context, userCard);
    holder.binding.moneyText.setBaseColor(color);
    holder.binding.moneyText.setDecimalsColor(color);
  }
  
  /**
   * Copies the input into a new or cleared cards list, leaving it empty when the input is null,
   * then empties rows or creates it.
   */
  private void resetCards(List<UserCard> list) {
    if (this.cards == null) {
      this.cards = new ArrayList<>();
    } else {
      this.cards.clear();
    } 
    if (list != null)
      this.cards.addAll(list); 
    if (this.rows == null) {
      this.rows = new ArrayList<>();
      return;
    } 
    this.rows.clear();
  }
  
  private void onCardClick(UserCard userCard, int position, View view) {
    if (this.clickListener != null)
      this.clickListener.onClick(userCard, position); 
  }
  
  private void onActionClick(UserCard userCard, int position, View view) {
    if (this.actionListener != null)
      this.actionListener.onAction(userCard, position); 
  }
  
  /**
   * Shown cards come first with no header, then hidden and blocked cards under one header.
   * Example: A shown, B hidden and C blocked give the rows A, header, B, C.
   */
  private void splitCards(List<UserCard> list) {
    ArrayList<UserCard> visibleCards = new ArrayList<>();
    ArrayList<UserCard> hiddenCards = new ArrayList<>();
    partitionCards(list, visibleCards, hiddenCards);
    addRows(1, this.rows, visibleCards);
    addRows(3, this.rows, hiddenCards);
  }
  
  /**
   * A blocked card goes to the hidden group even when it is not marked hidden; input order is kept
   * within each group.
   */
  private void partitionCards(List<UserCard> list, List<UserCard> visibleCards, List<UserCard> hiddenCards) {
    for (UserCard userCard : list) {
      if (userCard.isHidden() || userCard.isBlocked()) {
        hiddenCards.add(userCard);
        continue;
      } 
      visibleCards.add(userCard);
    } 
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Headers are detected the same way as in getItemViewType, so the casts match the holder type
    // that onCreateViewHolder built.
    CardFilterItem item = this.rows.get(position);
    if (item.isHeader()) {
      bindGroup((GroupViewHolder) holder, item, position);
      return;
    } 
    bindCard((CardViewHolder) holder, item, position);
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (this.inflater == null)
      this.inflater = LayoutInflater.from(parent.getContext()); 
    // Any view type other than 0 produces a card row.
    if (viewType == 0)
      return new GroupViewHolder(this.inflater.inflate(R.layout.item_list_card_group, parent, false)); 
    return new CardViewHolder(this.inflater.inflate(R.layout.item_list_card, parent, false));
  }
  
  /**
   * The position indexes cards in input order, not rows; values outside the range return null, and
   * cards must already have been set.
   */
  @Nullable
  public UserCard getCard(int position) {
    if (position < 0 || position >= this.cards.size())
      return null; 
    return this.cards.get(position);
  }
  
  /**
   * Returns a copy of the list, so callers can change it without touching the adapter's list,
   * though the card objects are shared; returns null before any setCards.
   */
  public List<UserCard> getCards() {
    if (this.cards == null)
      return null; 
    return new ArrayList<>(this.cards);
  }
  
  /**
   * Only updates the hidden flags on stored cards. rows is not rebuilt, so the grouping changes
   * only on the next setCards.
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
    return (this.rows == null) ? 0 : this.rows.size();
  }
  
  /**
   * resetCards must run first so rows is emptied before splitCards appends to it.
   */
  public void setCards(List<UserCard> list) {
    resetCards(list);
    splitCards(list);
    notifyDataSetChanged();
  }
  
  @Override
  public int getItemViewType(int position) {
    return !this.rows.get(position).isHeader() ? 1 : 0;
  }
  
  @FunctionalInterface
  public static interface CardActionListener {
    void onAction(UserCard userCard, int position);
  }
  
  @FunctionalInterface
  public static interface CardClickListener {
    void onClick(UserCard userCard, int position);
  }
  
  class GroupViewHolder extends RecyclerView.ViewHolder {
    ItemListCardGroupBinding binding;
    
    GroupViewHolder(View view) {
      super(view);
      this.binding = (ItemListCardGroupBinding) DataBindingUtil.bind(view);
    }
  }
  
  class CardViewHolder extends RecyclerView.ViewHolder {
    ItemListCardBinding binding;
    
    CardViewHolder(View view) {
      super(view);
      this.binding = (ItemListCardBinding) DataBindingUtil.bind(view);
    }
  }
}
