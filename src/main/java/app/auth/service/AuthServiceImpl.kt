/*
 * Runs the login flow against AuthRepository and keeps its state in AuthStorage. getLoginSalt has
 * to run first, because it stores the encrypted login and the server's salt. logIn then reads both
 * to hash the password and send the credentials. logIn stores the returned token, and logOut and
 * clearSession blank it. Every returned stream delivers on the Android main thread.
 */
package app.auth.service

import android.annotation.SuppressLint
import app.data.customer.AuthRepository
import app.account.model.LoginResponse
import app.account.model.OtpResponse
import app.account.model.SaltResponse
import auth.storage.AuthStorage
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import sdk.model.ConfirmOtpResponse
import sdk.security.ByteUtils.encodeBase64
import sdk.security.ByteUtils.hashBytes
import sdk.security.ByteUtils.xorBytes
import sdk.security.SecurityUtils.encryptAES
import sdk.security.SecurityUtils.hashPbkdf2
import sdk.security.SecurityUtils.logDebugWithMessage
import sdk.security.SecurityUtils.randomBytes

@SuppressLint("CheckResult")
class AuthServiceImpl @Inject constructor(
    val authCommunicator: AuthRepository,
    val authDatabase: AuthStorage
) : AuthInteractor {

    private fun clearStoredSession() {
        // Only the token is emptied. The stored login, salt and hashed password remain.
        authDatabase.setToken("")
    }

    override fun clearSession() {
        clearStoredSession()
    }

    override fun savePassword(password: String) {
        authDatabase.setEncryptedPass(hashPassword(password, authDatabase.getSalt()))
    }

    override fun logIn(password: String): Single<LoginResponse> {
        val hashedPassword = hashPassword(password, authDatabase.getSalt())
        // The hash is saved before the request runs, so it stays stored even if the login fails.
        authDatabase.setEncryptedPass(hashedPassword)
        return authCommunicator.logIn(authDatabase.getEncryptedLogin(), hashedPassword)
            .doOnSuccess {
                authDatabase.setToken(it?.token ?: "")
            }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun logOut(): Completable {
        return authCommunicator.logOut()
            .doOnTerminate {
                clearStoredSession()
            }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun requestOtp(): Single<OtpResponse> {
        return authCommunicator.otpRequest().observeOn(AndroidSchedulers.mainThread())
    }

    override fun confirmOtp(smsCode: String): Single<ConfirmOtpResponse> {
        return authCommunicator.otpConfirm(smsCode).observeOn(AndroidSchedulers.mainThread())
    }

    override fun getLoginSalt(login: String): Single<SaltResponse> {
        // Each call uses a new random key, so the same login yields a different value every time.
        // Saving it lets logIn send exactly the value the salt was fetched for.
        val encryptedLogin = encryptLogin(login)
        authDatabase.setEncryptedLogin(encryptedLogin)
        logDebugWithMessage("getLoginSalt", "D/OkHttp: --> RETROFIT_FIND_FIX")
        return authCommunicator.getLoginSalt(encryptedLogin)
            .doOnSuccess {
                authDatabase.setSalt(it?.salt ?: "")
            }.observeOn(AndroidSchedulers.mainThread())
    }

    private fun encryptLogin(login: String): String {
        val key = randomBytes(32)
        val encryptedLogin = encryptAES(login, key)
        // The result joins three parts with colons: the literal prefix, the Base64 AES ciphertext,
        // and the Base64 of the ciphertext's hash XORed with the key.
        return "${"encrypted"}:${encodeBase64(encryptedLogin, 2)}:${encodeBase64(xorBytes(hashBytes(encryptedLogin), key), 2)}"
    }

    private fun hashPassword(password: String, salt: String): String =
        hashPbkdf2(password, salt, 10000, 512)
}
