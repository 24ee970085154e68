/*
 * Implements AuthRepository by building requests for AuthService and UserService, both obtained
 * from repositoryManager. Login state lives in two stores: AuthStore holds the phone number and
 * password, and SessionStore holds the merged OAuth token. requestOtp saves the phone that
 * requestStoredOtp, requestConfirmationOtp2 and verifyOtp later read, so it has to run first in
 * the OTP flow. Tokens from logins and OTP checks pass through storeUser, which persists one only
 * when it carries an access token. Each network method returns a cold Rx source, so nothing is
 * sent or stored until it is subscribed.
 */
package com.ixrerex.app.repository;

import android.util.Log;

import androidx.annotation.Nullable;

import com.ixrerex.app.api.request.ApplicationRequest;
import com.ixrerex.app.api.request.CredentialsRequest;
import com.ixrerex.app.api.request.PasswordRequest;
import com.ixrerex.app.api.services.AuthService;
import com.ixrerex.app.api.services.UserService;
import com.ixrerex.app.api.response.OAuthToken;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.guest.GuestUser;
import com.ixrerex.app.storage.AuthStore;
import com.ixrerex.app.storage.SessionStore;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AuthRepositoryImpl extends BaseService implements AuthRepository {

    private final AuthStore authStore;
    private final SessionStore sessionStore;

    public AuthRepositoryImpl(SessionStore sessionStore, AuthStore authStore) {
        this.authStore = authStore;
        this.sessionStore = sessionStore;
    }

    /**
     * Builds the form fields for an OAuth refresh-token grant; refreshTokenSingle and
     * refreshTokenSync2 both send this same map and differ only in the returned type.
     */
    private Map<String, String> buildRefreshBody(String refreshToken) {
        return new HashMap<String, String>() {{
            put("grant_type", "refresh_token");
            put("refresh_token", refreshToken);
        }};
    }

    private OAuthToken refreshUser(OAuthToken oAuthToken) throws Exception {
        return storeUser(oAuthToken);
    }

    /**
     * Stores the token first and only then builds the user request, so the token is merged into
     * SessionStore before verifyOtp's flatMap subscribes to getUser.
     */
    private SingleSource createTokenUser(OAuthToken oAuthToken) throws Exception {
        Log.d("TestUser", "createToken");
        storeUser(oAuthToken);
        return repositoryManager.getService(UserService.class).getUser();
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Single<User> verifyOtp(String otp) {
        // The phone comes from AuthStore, where requestOtp writes it, so verification has to
        // follow that call.
        String phone = authStore.getPhoneNumber();
        return repositoryManager.getService(AuthService.class).checkOtp(phone, otp)
                .flatMap(this::createTokenUser);
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable reloginStoredPassword() {
        // Logs in again with the password kept in AuthStore, which setAccessToken writes. The
        // returned token goes through storeUser and is then dropped, so callers see only
        // completion or error.
        return repositoryManager.getService(AuthService.class).login(new PasswordRequest(authStore.getPassword()))
                .map(this::storeUser)
                .ignoreElement();
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable sendLastFour2(String lastFour) {
        return repositoryManager.getService(AuthService.class).sendLastFour(lastFour).ignoreElement();
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable loginWithPassword(String password) {
        // Sends the same login request as reloginStoredPassword, but with the given password;
        // refreshUser only delegates to storeUser.
        return repositoryManager.getService(AuthService.class).login(new PasswordRequest(password))
                .map(this::refreshUser)
                .ignoreElement();
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public OAuthToken storeUser(OAuthToken oAuthToken) {
        // A token without an access token is returned unchanged but not merged, so SessionStore
        // keeps its previous token in that case.
        if (oAuthToken.hasAccessToken()) {
            sessionStore.mergeOauth(oAuthToken);
        }
        return oAuthToken;
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable requestStoredOtp() {
        return repositoryManager.getService(AuthService.class).requestOtp(authStore.getPhoneNumber());
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Single<OAuthToken> refreshTokenSingle(String refreshToken) {
        return repositoryManager.getService(AuthService.class).refreshTokenSingleSync(buildRefreshBody(refreshToken));
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable registerGuest(GuestUser guestUser, String expiryMonth) {
        return repositoryManager.getService(AuthService.class).guestRegistration(
                new ApplicationRequest(
                        guestUser.getName(), guestUser.getPhone(),
                        guestUser.getCard().getName(), guestUser.getOffice(),
                        expiryMonth
                )
        );
    }

    @Override
    public void setAccessToken(@Nullable String password) {
        // Writes the value to AuthStore as the password, the same value that getPassword and
        // reloginStoredPassword read.
        authStore.setPassword(password);
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public String getPassword() {
        return authStore.getPassword();
    }

    @Override
    public void expireSession() {
        // Replaces the access token of the stored session with a fixed literal and merges the
        // token back, keeping its other fields. getOauth must return a token here, or the setter
        // call fails.
        OAuthToken oAuthToken = sessionStore.getOauth();
        oAuthToken.setAccessToken("sdfsdfsdfsdfsdfsdfsdfsdf");
        sessionStore.mergeOauth(oAuthToken);
    }

    @Override
    public Completable changePassword(String password, String otp) {
        return repositoryManager.getService(AuthService.class).setPassword(new CredentialsRequest(password, otp));
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable requestConfirmationOtp2() {
        return repositoryManager.getService(AuthService.class).requestConfirmationOtp(authStore.getPhoneNumber());
    }

    @Override
    public void logout() {
        // Passes null to SessionStore.mergeOauth; AuthStore's phone and password are not touched
        // here.
        sessionStore.mergeOauth(null);
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public OAuthToken getStoredUser() {
        return sessionStore.getOauth();
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Call<OAuthToken> refreshTokenSync2(String refreshToken) {
        return repositoryManager.getService(AuthService.class).refreshTokenSync(buildRefreshBody(refreshToken));
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable cardOrder2(String phone, String branch) {
        // Sets only the third and fourth ApplicationRequest arguments, to phone and branch; the
        // other arguments are null.
        return repositoryManager.getService(AuthService.class).cardOrder(
                new ApplicationRequest(null, null, phone, branch, null)
        );
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public boolean isGuestUser() {
        // Always returns false in this implementation, whatever is stored.
        return false;
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable requestGuestOtp(String cardNumber) {
        return repositoryManager.getService(AuthService.class).requestGuestOtp(cardNumber);
    }

    @Override // com.ixrerex.app.repository.AuthRepository
    public Completable requestOtp(String phone) {
        // Saves the phone before sending, so the later stored-phone calls and verifyOtp use this
        // number even if the request fails.
        authStore.setPhoneNumber(phone);
        return repositoryManager.getService(AuthService.class).requestOtp(phone);
    }
}
