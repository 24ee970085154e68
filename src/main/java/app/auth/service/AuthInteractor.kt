/*
 * Declares the login steps as RxJava types: each server step emits one response or one error
 * through a Single, logOut only completes or fails, and the two plain methods act at once with no
 * stream.
 */
package app.auth.service

import app.account.model.LoginResponse
import app.account.model.OtpResponse
import app.account.model.SaltResponse
import io.reactivex.Completable
import io.reactivex.Single
import sdk.model.ConfirmOtpResponse

/**
 * The business login as the presenters use it: salt for the login, password, SMS code, logout.
 */
interface AuthInteractor {
    fun clearSession()
    fun savePassword(password: String)
    fun logIn(password: String): Single<LoginResponse>
    fun logOut(): Completable
    fun requestOtp(): Single<OtpResponse>
    fun confirmOtp(smsCode: String): Single<ConfirmOtpResponse>
    fun getLoginSalt(login: String): Single<SaltResponse>
}
