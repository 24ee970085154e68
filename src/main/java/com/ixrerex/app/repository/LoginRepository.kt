package com.ixrerex.app.repository

import com.ixrerex.app.api.response.AuthResponse
import com.ixrerex.app.api.response.BankLinkResponse
import com.ixrerex.app.api.response.BanksListResponse
import com.ixrerex.app.model.Banks
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sign-in, sign-up and the OTP and BankID steps of the login flow; LoginRepositoryImpl implements it.
 */
interface LoginRepository {
    fun getRegistrationToken(): String?

    fun setRegistrationToken(phone: String?)

    fun signIn(password: String): Single<AuthResponse>

    fun signUp(password: String): Single<AuthResponse>

    fun sendOtp(phone: String): Completable

    fun confirmOtp(phone: String, otp: String): Single<AuthResponse>

    fun clientFromBankId(codeState: String): Completable

    fun getBankLink(bank: Banks): Single<BankLinkResponse>

    fun getBanksList(): Single<BanksListResponse>

    fun verifyCard(pan: String, pin: String): Single<AuthResponse>
}
