/*
 * A single close method, which CardOrderRouter supplies by calling closeScreen.
 */
package com.ixrerex.app.ui.card_order

/**
 * What the card order fragments (BaseCardOrderFragment.router) ask of their host.
 */
interface CardOrderRouterKt {
    fun close()
}
