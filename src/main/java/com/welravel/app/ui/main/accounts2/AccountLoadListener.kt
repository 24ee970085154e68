package com.welravel.app.ui.main.accounts2

/** Loads the account list of the tab AccountTabController shows. */
interface AccountLoadListener {
    /** Current accounts. */
    fun loadCustomers()

    /** Credits. */
    fun loadReport()

    /** Deposits. */
    fun loadDocuments()

    /** Cards. */
    fun loadCards()
}
