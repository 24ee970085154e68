/*
 * One callback per status filter, each given the page number to load.
 */
package com.welravel.app.ui.main.filter

/** Loads a page of payments of the state StatusFilterController's checked button stands for. */
interface ListLoadListener {
    fun loadAll(page: Int)

    fun loadSigned(page: Int)

    fun loadInProgress(page: Int)

    fun loadDone(page: Int)
}
