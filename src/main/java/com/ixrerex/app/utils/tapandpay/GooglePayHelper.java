/*
 * Matches cards to Google Pay tokens by joining a card's uid to a token's card id through a
 * HashMap; toTokenMap builds the index, and findToken and hasToken query it.
 */
package com.ixrerex.app.utils.tapandpay;

import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.UserCard;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Google Pay token lookups for the cards list: the wallet's tokens indexed by card uid.
 */
public class GooglePayHelper {

    /**
     * A null list gives an empty map; with duplicate card ids the later token wins.
     */
    public static Map<String, TokenData> toTokenMap(List<TokenData> tokens) {
        Map<String, TokenData> cardTokenMap = new HashMap<>();
        if (tokens != null) {
            for (TokenData token : tokens) {
                cardTokenMap.put(token.getCardId(), token);
            }
        }
        return cardTokenMap;
    }

    /**
     * A null card, uid or map yields null rather than throwing.
     */
    public static TokenData findToken(Map<String, TokenData> cardTokenMap, UserCard card) {
        // Each check short-circuits before get, so a null uid never matches tokens whose card id
        // is null.
        return card != null && card.getUid() != null && cardTokenMap != null
                ? cardTokenMap.get(card.getUid())
                : null;
    }

    /**
     * The token of the card among the wallet's tokens, or null.
     */
    public static TokenData findTokenForCard(List<TokenData> tokens, UserCard card) {
        // Rebuilds the map on every call; for many cards, build it once with toTokenMap and query
        // it with findToken.
        return findToken(toTokenMap(tokens), card);
    }

    public static boolean hasToken(Map<String, TokenData> cardTokenMap, UserCard card) {
        return findToken(cardTokenMap, card) != null;
    }
}
