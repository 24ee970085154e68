/*
 * Compares an old and a new card list for DiffUtil. Two positions are the same item when their
 * uids match, and their contents are unchanged when the name, card state, hidden and blocked flags
 * and balance all agree.
 */
package com.ixrerex.app.ui.main.cards;

import com.ixrerex.app.model.UserCard;

import java.util.List;

public class CardDiffCallback extends androidx.recyclerview.widget.DiffUtil.Callback {
  private final List<UserCard> oldCards;
  
  private final List<UserCard> newCards;
  
  public CardDiffCallback(List<UserCard> oldCards, List<UserCard> newCards) {
    this.oldCards = oldCards;
    this.newCards = newCards;
  }
  
  /**
   * Called only for pairs already matched by uid; a change to a field not compared here, such as
   * the number or the expiry, is not reported.
   */
  @Override
  public boolean areContentsTheSame(int oldPosition, int newPosition) {
    UserCard oldCard = this.oldCards.get(oldPosition);
    UserCard newCard = this.newCards.get(newPosition);
    return (oldCard.getName().equals(newCard.getName()) && oldCard.getCardState() == newCard.getCardState() && oldCard.isHidden() == newCard.isHidden() && oldCard.isBlocked() == newCard.isBlocked() && oldCard.getBalance().isThesame(newCard.getBalance()));
  }
  
  @Override
  public boolean areItemsTheSame(int oldPosition, int newPosition) {
    UserCard oldCard = this.oldCards.get(oldPosition);
    UserCard newCard = this.newCards.get(newPosition);
    return oldCard.getUid().equals(newCard.getUid());
  }
  
  /**
   * A null list counts as empty, so a first load with no old list shows up as pure inserts.
   */
  @Override
  public int getNewListSize() {
    return (this.newCards == null) ? 0 : this.newCards.size();
  }
  
  @Override
  public int getOldListSize() {
    return (this.oldCards == null) ? 0 : this.oldCards.size();
  }
}
