/*
 * Stores one boolean per AccountDetailItem: isFlagSet reads it and setFlag writes it.
 */
package auth.storage

/**
 * Flags of the business part kept on the device (PreferencesFlags).
 */
interface AccountDetailData {

    enum class AccountDetailItem {
        UGB_TAP_TARGET_HINT,
        SETTINGS
    }

    fun isFlagSet(item: AccountDetailItem): Boolean

    fun setFlag(item: AccountDetailItem, isWatching: Boolean)
}
