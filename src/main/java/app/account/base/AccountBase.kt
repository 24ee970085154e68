/*
 * Gives the four account row types one display shape: each row overrides the open getters it has
 * data for, and the three properties below turn those into title, status and amount text.
 */
package app.account.base

import java.io.Serializable

/**
 * What every business account row (current, card, deposit, credit) shows in the lists: id, title,
 * status line and amount; the rows override what their JSON carries.
 */
abstract class AccountBase : Serializable {

    abstract val id: Long

    open fun getBalance(): Double? = null

    open fun getCurrencyCode(): String? = null

    open fun identifier(): Long = id

    open fun maskedIban(): String? = null

    open fun getTittle(): String? = null

    open fun getStatusText(): String? = maskedIban()

    /**
     * The JvmName is required: the default getter name, getTittle(), would clash on the JVM with
     * the function of that name above.
     */
    val tittle: String?
        @JvmName("tittleText") get() = getTittle()

    val status: String?
        @JvmName("statusText") get() = getStatusText()

    // Balance with two decimals, e.g. 1234.5 gives "1234.50"; "0.00" when the row has none.
    val amount: String
        @JvmName("amountText") get() = String.format(java.util.Locale.US, "%.2f", getBalance() ?: 0.0)
}
