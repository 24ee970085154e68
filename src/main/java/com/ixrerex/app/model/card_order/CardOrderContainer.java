/*
 * An immutable description of one orderable card, built by whatever lists the cards and handed on
 * to the order screens. OrderRepository.createOrder reads only cardType and currencyType to build
 * the request; name, res and descList are only carried along.
 */
package com.ixrerex.app.model.card_order;

import com.ixrerex.app.model.guest.GuestCardDescription;

import java.io.Serializable;
import java.util.List;

/**
 * A card offered for ordering: its name and picture, kind, currency and the lines that describe
 * it.
 */
public class CardOrderContainer implements Serializable {
    private final String name;
    private final int res;
    private final CardOrderTypeEnum cardType;
    private final CardCurrencyType currencyType;
    private final List<GuestCardDescription> descList;

    public CardOrderContainer(String name, int res, CardOrderTypeEnum cardType, CardCurrencyType currencyType,
                              List<GuestCardDescription> descList) {
        this.name = name;
        this.res = res;
        this.cardType = cardType;
        this.currencyType = currencyType;
        // The list is kept as passed, not copied, so later changes to the caller's list show
        // through getDescList.
        this.descList = descList;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

    public CardOrderTypeEnum getCardType() {
        return cardType;
    }

    public CardCurrencyType getCurrencyType() {
        return currencyType;
    }

    public List<GuestCardDescription> getDescList() {
        return descList;
    }
}
