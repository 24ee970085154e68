/*
 * CardOrderContainer carries one, and OrderRepository sends it with the order.
 */
package com.ixrerex.app.model.card_order;

/**
 * Currency of the account behind an ordered card.
 */
public enum CardCurrencyType {
    UAH, USD, EUR
}
