/*
 * Wraps the login service calls for sign-in, sign-up, OTP, card and bank flows as Rx Singles and
 * Completables, and stores the auth result of successful calls. Each call that returns an
 * AuthResponse runs saveSession in doOnSuccess, so the token and user are stored before
 * subscribers see the response. The phone number kept in the auth store is shared by
 * setRegistrationToken and getRegistrationToken.
 */
package com.ixrerex.app.repository

import com.ixrerex.app.api.crypto.Crypt
import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.BankLinkResponse
import com.ixrerex.app.api.response.BanksListResponse
import com.ixrerex.app.api.response.OAuthToken
import com.ixrerex.app.api.services.LoginServiceKt
import com.ixrerex.app.communal.UserManager
import com.ixrerex.app.model.Banks
import com.ixrerex.app.model.User
import com.ixrerex.app.storage.AuthStore
import com.ixrerex.app.storage.SessionStore
import com.ixrerex.app.storage.UserPrefs
import io.reactivex.Completable
import io.reactivex.Single

class LoginRepositoryImpl(
    private val appPrefs: SessionStore,
    private val userPrefs: UserPrefs,
    private val registrationPrefs: AuthStore,
    private val userStorage: UserManager,
    private val crypt: Crypt
) : BaseService(), LoginRepository {

    /**
     * Null tokens and tokens without an access token are skipped, so only a token that has one is
     * merged into the session store.
     */
    private fun saveOAuthToken(oauth: OAuthToken?) {
        if (oauth?.hasAccessToken() == true)
            appPrefs.mergeOauth(oauth)
    }

    /**
     * A null user leaves both stores untouched; otherwise the same user goes to the preferences
     * and to the user manager.
     */
    private fun saveUser(user: User?) {
        user?.run {
            userPrefs.user = user
            userStorage.updateUser(user)
        }
    }

    private fun saveSession(response: AuthResponse) {
        saveOAuthToken(response.oauth)
        saveUser(response.user)
    }

    // Looked up from the repository manager on every access.
    private val loginService get() = repositoryManager.getService(LoginServiceKt::class.java)
    override fun getRegistrationToken(): String? = registrationPrefs.phoneNumber

    override fun signIn(password: String): Single<AuthResponse> =
        loginService.signIn(mapOf("password" to password))
            .doOnSuccess { saveSession(it) }

    override fun verifyPassword(password: String): Single<AuthResponse> =
        signIn(password).flatMap {
            // signIn has already saved any user by this point; a response without an access token
            // becomes an IllegalArgumentException whose message is the message subtitle, else the
            // user status, else null.
            if (it.oauth?.hasAccessToken() == true) Single.just(it)
            else Single.error(IllegalArgumentException(it.message?.subtitle ?: it.user?.status))
        }

    /**
     * The phone is passed twice: encrypted as one argument and in plain form in the body map.
     */
    override fun sendOtp(phone: String): Completable =
        loginService.otpSend(crypt.encryptPhone(phone), mapOf("phone" to phone))

    override fun signUp(password: String): Single<AuthResponse> =
        loginService.signUp(mapOf("password" to password))
            .doOnSuccess { saveSession(it) }

    override fun confirmOtp(phone: String, otp: String): Single<AuthResponse> =
        loginService.otpConfirm(crypt.encryptCredentials(phone, otp), mapOf("phone" to phone, "otp" to otp))
            .doOnSuccess { saveSession(it) }

    override fun setRegistrationToken(phone: String?) { registrationPrefs.phoneNumber = phone }

    override fun clientFromBankId(codeState: String): Completable =
        loginService.clientFromBankId(codeState)

    override fun getBankLink(bank: Banks): Single<BankLinkResponse> =
        loginService.getBankLink(bank)

    override fun getBanksList(): Single<BanksListResponse> =
        loginService.getBanksList()

    /**
     * Card number and PIN go in the body map, and success saves the session just as signIn does.
     */
    override fun verifyCard(pan: String, pin: String): Single<AuthResponse> =
        loginService.cardVerifying(
            mapOf(
                "pan" to pan,
                "pin" to pin
            )
        )
            .doOnSuccess { saveSession(it) }
}
