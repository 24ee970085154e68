/*
 * Declares the authentication operations: requesting and verifying an OTP by phone, password login
 * and relogin, and token refresh in both reactive and blocking Retrofit forms. It also covers
 * guest registration, card ordering, and access to the locally stored OAuth token and password.
 * Network operations return RxJava Single or Completable values, which run only when subscribed.
 */
package com.ixrerex.app.repository;

import androidx.annotation.Nullable;

import com.ixrerex.app.api.response.OAuthToken;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.guest.GuestUser;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Call;

public interface AuthRepository {

    Single<User> verifyOtp(String otp);

    OAuthToken getStoredUser();

    @Nullable
    String getPassword();

    Completable sendLastFour2(String lastFour);

    void setAccessToken(@Nullable String password);

    void logout();

    Single<OAuthToken> refreshTokenSingle(String refreshToken);

    Completable loginWithPassword(String password);

    OAuthToken storeUser(OAuthToken oAuthToken);

    Completable requestStoredOtp();

    Completable registerGuest(GuestUser user, String expiryMonth);

    /**
     * Returns a Retrofit Call rather than an Rx type, so a caller can execute the refresh
     * synchronously.
     */
    Call<OAuthToken> refreshTokenSync2(String refreshToken);

    boolean isGuestUser();

    Completable requestGuestOtp(String requestOtp);

    Completable requestConfirmationOtp2();

    Completable changePassword(String password, String otp);

    Completable requestOtp(String phone);

    Completable reloginStoredPassword();

    Completable cardOrder2(String phone, String branch);

    void expireSession();
}
