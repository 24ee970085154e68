/*
 * Moves a ViewPager2 to the page that holds a given card, using the adapter's indexOfCard lookup
 * and clamping positions into the pager's item range.
 */
package com.ixrerex.app.ui.main.sheet;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.ui.main.cards.BalanceAdapter;

public class CardPageScroller {

    private void logDebug(String msg) {
        Log.d("SnapPosition", msg);
    }

    /**
     * Returns -1 when either argument is null or the adapter does not contain the card.
     */
    public int findPosition(BalanceAdapter adapter, UserCard lastUsedCard) {
        if (adapter != null && lastUsedCard != null) {
            Integer idx = adapter.indexOfCard(lastUsedCard);
            if (idx != null) {
                return idx;
            }
        }
        return -1;
    }
    public void scrollToCard(final ViewPager2 pager,
             final BalanceAdapter adapter, final UserCard lastUsedCard) {
        if (lastUsedCard != null) {
            logDebug("scrollToPosition cardUid:" + lastUsedCard.getUid());
        }
        // adapter and pager are used here without null checks, so both must be non-null. If the
        // card is missing and the current page lies past the end, the method jumps to count, which
        // scrollToPosition clamps: with 5 items and current page 7, position 5 becomes 4.
        Integer idx = adapter.indexOfCard(lastUsedCard);
        if(idx!=null){
            scrollToPosition(pager, idx);
        }else if(pager.getCurrentItem() >= adapter.getItemCount()){
            scrollToPosition(pager, adapter.getItemCount());
        }
    }
    // Clamps the position into the adapter's range before jumping without animation.
    public void scrollToPosition(final ViewPager2 pager,final int position) {
        if (pager == null || (pager.getAdapter() == null) || pager.getAdapter().getItemCount() <= 0) {
            return;
        }
        final int count = pager.getAdapter().getItemCount();
        // Negative positions, such as -1 from findPosition, go to the first page.
        if (position < 0) {
            pager.setCurrentItem(0, false);
        } else {
            if (position >= count) {
                int lastIdx = count - 1;
                pager.setCurrentItem(lastIdx, false);
            } else {
                pager.setCurrentItem(position,  false);
            }
        }
    }
}
