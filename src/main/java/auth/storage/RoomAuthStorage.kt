/*
 * Keeps the auth token in an encrypted BinaryPreferences store and user names in a Room database.
 * Encrypted login, password and salt stay only in fields of this instance. Construction builds the
 * database, opens the preferences, then pushes any saved token to ApiModule, and setToken later
 * updates ApiModule and the store together.
 */
package auth.storage

import android.content.Context
import android.util.Log
import androidx.room.Room
import api.ApiModule
import com.welravel.app.core.dao.AuthDatabaseMsb
import com.welravel.app.core.dao.entity.UserEntity
import com.ironz.binaryprefs.BinaryPreferencesBuilder as BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences as BinaryPreferences
import com.ironz.binaryprefs.encryption.AesValueEncryption as EncryptionParams
import com.ironz.binaryprefs.encryption.XorKeyEncryption as EncryptionKey
import java.util.UUID

class RoomAuthStorage(context: Context) : AuthStorage {

    /**
     * This initializer runs before the init block because it is declared first. The DAO calls
     * below are synchronous, and Room rejects such calls on the main thread unless the builder
     * allows them.
     */
    val db = Room.databaseBuilder(
        context,
        AuthDatabaseMsb::class.java, "database"
    ).build()

    lateinit var preferences: BinaryPreferences
    private val tokenKey = "token"
    /**
     * These three fields start empty and are never written to preferences or the database, so
     * every new instance starts without them.
     */
    private var _encryptedLogin = ""
    private var _encryptedPass = ""
    private var _salt = ""

    init {
        // This must run before getToken, which reads the lateinit preferences and would throw if
        // they were still unset.
        preferences = initPreferences(context)
        getToken()?.let { ApiModule.setToken(it) }
    }

    private fun initPreferences(context: Context): BinaryPreferences {

        val packageId = context.packageName

        val uuid = UUID.nameUUIDFromBytes(packageId.toByteArray())

        // The encryption key is derived from the package name
        val pass = uuid.toString().replace("-", "").substring(0, 16)

        return BinaryPreferencesBuilder(context)
                .keyEncryption(EncryptionKey(pass.toByteArray()))
                .valueEncryption(EncryptionParams(pass.toByteArray(), pass.toByteArray()))
                .build().apply {
                    Log.e("test22", "111 22")
                }
    }

    override fun getToken(): String? {
        Log.e("test22", "111 33")
        return preferences.getString(tokenKey, "")
    }

    override fun getUserNames() = db.userDao().getAll().map { it.userName }

    override fun addUserName(userName: String?) {
        // A null name is dropped without touching the database.
        userName?.let {
            db.userDao().insert(UserEntity(it))
        }
    }

    override fun setToken(token: String) {
        // ApiModule gets the token before the write, and apply() returns without waiting for the
        // store to persist it.
        ApiModule.setToken(token)
        preferences.edit().putString(tokenKey, token).apply().also {
            Log.e("test22", "111 11")
        }

    }

    override fun getEncryptedPass(): String {
        return _encryptedPass
    }

    override fun getEncryptedLogin(): String {
        return _encryptedLogin
    }

    override fun getSalt(): String {
        return _salt
    }

    override fun setEncryptedPass(encryptedPass: String) {
        _encryptedPass = encryptedPass
    }

    override fun setEncryptedLogin(encryptedLogin: String) {
        _encryptedLogin = encryptedLogin
    }

    override fun setSalt(salt: String) {
        _salt = salt
    }

}
