/*
 * OrderRepository sends the chosen kind as the cardType of the request.
 */
package com.ixrerex.app.model.card_order;

/**
 * The kinds of card that can be ordered in the app.
 */
public enum CardOrderTypeEnum {
    PLASTIC, VIRTUAL, CREDIT, DIIA
}
