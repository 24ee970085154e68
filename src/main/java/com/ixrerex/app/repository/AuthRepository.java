package com.ixrerex.app.repository;

import androidx.annotation.i0;

import com.ixrerex.app.api.response.OAuthToken;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.guest.GuestUser;

import j.b.c;
import j.b.k0;

import retrofit2.Call;

/**
 * Login, OTP, token refresh and session state. Phone and password are kept in local storage by the
 * implementation. refreshTokenSync2 returns a Retrofit Call instead of a reactive type.
 */
public interface AuthRepository {

    k0<User> verifyOtp(String otp);

    OAuthToken getStoredUser();

    @i0
    String getPassword();

    c sendLastFour2(String lastFour);

    void setAccessToken(@i0 String password);

    void logout();

    k0<OAuthToken> refreshTokenSingle(String refreshToken);

    /**
     * Completes without a value. The resulting token is stored as a side effect.
     */
    c loginWithPassword(String password);

    OAuthToken storeUser(OAuthToken oAuthToken);

    c requestStoredOtp();

    c registerGuest(GuestUser user, String expiryMonth);

    Call<OAuthToken> refreshTokenSync2(String refreshToken);

    boolean isGuestUser();

    c requestGuestOtp(String requestOtp);

    c requestConfirmationOtp2();

    c changePassword(String password, String otp);

    c requestOtp(String phone);

    c reloginStoredPassword();

    c cardOrder2(String phone, String branch);

    void expireSession();
}
