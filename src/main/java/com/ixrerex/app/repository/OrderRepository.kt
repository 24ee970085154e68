/*
 * Wraps CardOrdersServiceKt for card ordering. createOrder builds a CardOrderRequest from the
 * container's type and currency plus the optional address, and it drops the response body, so
 * callers learn only whether the call succeeded or failed.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.request.CardOrderRequest
import com.ixrerex.app.api.response.CitiesResponse
import com.ixrerex.app.api.services.CardOrdersServiceKt
import com.ixrerex.app.model.CardOrderAddressModelKt
import com.ixrerex.app.model.card_order.CardOrderContainer
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Card orders: the cities a card can be delivered to, and the order itself.
 */
class OrderRepository : BaseService() {

    fun getCities(city: String): Single<CitiesResponse> =
        repositoryManager.getService(CardOrdersServiceKt::class.java).getCities(city)

    /**
     * A card that is not delivered (virtual, Diia) is ordered without an address.
     */
    fun createOrder(card: CardOrderContainer, address: CardOrderAddressModelKt?): Completable =
        repositoryManager.getService(CardOrdersServiceKt::class.java)
            .sendCardOrder(CardOrderRequest(card.cardType, card.currencyType, address))
            .ignoreElement()

    /**
     * Does the same as createOrder, except that an address is required here.
     */
    fun orderCard(card: CardOrderContainer, registerForm: CardOrderAddressModelKt): Completable =
        createOrder(card, registerForm)
}
