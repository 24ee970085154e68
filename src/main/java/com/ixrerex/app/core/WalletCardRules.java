/*
 * Abstract fragment base with wallet checks that each scan the whole card list and compare
 * currency codes to "UAH" ignoring case, some of them skipping blocked cards. The checks use only
 * local variables, so calls share no state; a card whose currency is null makes them throw
 * NullPointerException. Every check shown here returns true for a wallet with no cards.
 */
package com.ixrerex.app.core;

import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.model.Wallet;

public abstract class WalletCardRules extends BaseFragment {

    public static final int STATE_0 = 0;
    public static final int STATE_1 = STATE_0 + 1;
    public static final int STATE_2 = STATE_1 + 1;
    public static final int STATE_3 = STATE_2 + 1;
    public static final int STATE_4 = STATE_3 + 1;
    public static final int STATE_5 = STATE_4 + 1;

    private final static String cardStateTag = "tag_card_state";

    /**
     * True when no card is both unblocked and UAH; for example, a blocked UAH card plus an
     * unblocked USD card gives true.
     */
    protected boolean noUnblockedUahCards(Wallet wallet) {
        boolean noUnblockedUahCards = true;
        for (UserCard card : wallet.getCards()) {
            if (!card.isBlocked() && card.getCurrency().equalsIgnoreCase("UAH")) {
                noUnblockedUahCards = false;
            }
        }
        return noUnblockedUahCards;
    }

    /**
     * True only when every card, blocked or not, is UAH; one USD card among ten UAH cards gives
     * false.
     */
    protected boolean allCardsUah(Wallet wallet) {
        boolean allCardsUah = true;
        for (UserCard card : wallet.getCards()) {
            if (!card.getCurrency().equalsIgnoreCase("UAH")) {
                allCardsUah = false;
            }
        }
        return allCardsUah;
    }

    /**
     * Проверяет, что нет ни одной гривнвной карты
     */
    protected boolean noCardsUah(Wallet wallet) {
        // Blocked cards count here too, so a wallet holding only a blocked UAH card gives false.
        boolean noCardsUah = true;
        for (UserCard card : wallet.getCards()) {
            if (card.getCurrency().equalsIgnoreCase("UAH")) {
                noCardsUah = false;
            }
        }
        return noCardsUah;
    }

    protected boolean hasMixedUnblockedCurrencies(Wallet wallet) {
        boolean hasMixedCards = true;

        boolean nonUahUnblockedCardsExist = true;
        boolean uahUnblockedCardsExist = true;

        for (UserCard card : wallet.getCards()) {
            if (!card.isBlocked()) {
                if (card.getCurrency().equalsIgnoreCase("UAH")) {
                    uahUnblockedCardsExist = false;
                } else {
                    nonUahUnblockedCardsExist = false;
                }
            }
        }

        if (!uahUnblockedCardsExist || !nonUahUnblockedCardsExist) {
            hasMixedCards = false;
        }

        return hasMixedCards;
    }

    /**
     * Same test as noUnblockedUahCards: blocked UAH cards are ignored, so a wallet whose unblocked
     * cards are all non-UAH passes.
     */
    protected boolean allUnblockedNonUah(Wallet wallet) {
        boolean onlyUnblockedNonUah = true;
        for (UserCard card : wallet.getCards()) {
            if (!card.isBlocked() && card.getCurrency().equalsIgnoreCase("UAH")) {
                onlyUnblockedNonUah = false;
            }
        }
        return onlyUnblockedNonUah;
    }
}
