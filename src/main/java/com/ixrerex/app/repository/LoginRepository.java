/*
 * Declares the login flow as Rx calls. The steps that only have to succeed return Completable, and
 * the steps that hand back a session or data return Single. The registration token is a plain
 * synchronous getter and setter.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.AuthResponse;
import com.ixrerex.app.api.response.BankLinkResponse;
import com.ixrerex.app.api.response.BanksListResponse;
import com.ixrerex.app.model.Banks;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Sign-in, sign-up and the OTP and BankID steps of the login flow; LoginRepositoryImpl implements
 * it. The registration token is the phone number being registered.
 */
public interface LoginRepository {
    String getRegistrationToken();

    void setRegistrationToken(String phone);

    Single<AuthResponse> signIn(String password);

    /** The current password: fails when the bank refuses it (its answer holds no token). */
    Single<AuthResponse> verifyPassword(String password);

    Single<AuthResponse> signUp(String password);

    Completable sendOtp(String phone);

    Single<AuthResponse> confirmOtp(String phone, String otp);

    /**
     * Takes code and state as one string, while Account.loginWithBankIdCode takes them as two.
     */
    Completable clientFromBankId(String codeState);

    Single<BankLinkResponse> getBankLink(Banks bank);

    Single<BanksListResponse> getBanksList();

    Single<AuthResponse> verifyCard(String pan, String pin);
}
