package com.ixrerex.app.api.response

/**
 * Answer of GET api/v2/card_order: the user's card order, shown as a CardOrderGetResponseKt.
 */
class CardOrderGetResponse : CardOrderGetResponseKt()
