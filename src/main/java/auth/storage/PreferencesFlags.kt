/*
 * Stores per-item boolean flags in an encrypted BinaryPreferences store that is opened once, at
 * construction. An item that was never written reads as false, and writes return without waiting
 * for the store to persist them.
 */
package auth.storage

import android.content.Context
import com.ironz.binaryprefs.BinaryPreferencesBuilder as BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences as BinaryPreferences
import com.ironz.binaryprefs.encryption.AesValueEncryption as EncryptionParams
import com.ironz.binaryprefs.encryption.XorKeyEncryption as EncryptionKey
import java.util.UUID

class PreferencesFlags(context: Context) : AccountDetailData {

    lateinit var preferences: BinaryPreferences

    init {
        preferences = initPreferences(context)
    }

    private fun initPreferences(context: Context): BinaryPreferences {

        val packageId = context.packageName

        // nameUUIDFromBytes always maps the same package name to the same UUID, so every launch
        // gets the same key; the first 16 of its 32 hex digits become the key bytes.
        val uuid = UUID.nameUUIDFromBytes(packageId.toByteArray())

        // The encryption key is derived from the package name
        val pass = uuid.toString().replace("-", "").substring(0, 16)

        return BinaryPreferencesBuilder(context)
            .keyEncryption(EncryptionKey(pass.toByteArray()))
            .valueEncryption(EncryptionParams(pass.toByteArray(), pass.toByteArray()))
            .build()
    }

    /**
     * The item's name is the preference key, so items with equal names share one flag.
     */
    override fun isFlagSet(item: AccountDetailData.AccountDetailItem) =
        preferences.getBoolean(item.name,false)

    override fun setFlag(item: AccountDetailData.AccountDetailItem, isWatching: Boolean) {
        preferences.edit().putBoolean(item.name, isWatching).apply()
    }

}
