/*
 * Declares the login calls: salt lookup for an encrypted login, login with a password hash,
 * one-time code request and confirmation, each as a Single, and logout as a Completable.
 */
package app.data.customer

import app.account.model.LoginResponse
import app.account.model.OtpResponse
import app.account.model.SaltResponse
import io.reactivex.Completable
import io.reactivex.Single
import sdk.model.ConfirmOtpResponse

/**
 * The business login calls of the server, as AuthServiceImpl makes them.
 */
interface AuthRepository {
    fun getLoginSalt(encryptedLogin: String): Single<SaltResponse>
    fun logIn(encryptedLogin: String, passwordHash: String): Single<LoginResponse>
    fun otpRequest(): Single<OtpResponse>
    fun otpConfirm(code: String): Single<ConfirmOtpResponse>
    fun logOut(): Completable
}
