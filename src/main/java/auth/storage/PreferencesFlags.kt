package auth.storage

import android.content.Context
import g.l.a.b as BinaryPreferencesBuilder
import g.l.a.f as BinaryPreferences
import g.l.a.j.a as EncryptionParams
import g.l.a.j.e as EncryptionKey
import java.util.UUID

class PreferencesFlags(context: Context) : AccountDetailData {

    lateinit var preferences: BinaryPreferences

    init {
        preferences = initPreferences(context)
    }

    private fun initPreferences(context: Context): BinaryPreferences {

        val packageId = context.packageName

        val uuid = UUID.nameUUIDFromBytes(packageId.toByteArray())

        // The encryption key is derived from the package name
        val pass = uuid.toString().replace("-", "").substring(0, 16)

        return BinaryPreferencesBuilder(context)
            .g(EncryptionKey(pass.toByteArray()))
            .m(EncryptionParams(pass.toByteArray(), pass.toByteArray()))
            .b()
    }

    override fun isFlagSet(item: AccountDetailData.AccountDetailItem) =
        preferences.getBoolean(item.name,false)

    override fun setFlag(item: AccountDetailData.AccountDetailItem, isWatching: Boolean) {
        preferences.edit().putBoolean(item.name, isWatching).apply()
    }

}
