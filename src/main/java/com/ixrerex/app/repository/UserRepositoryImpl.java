/*
 * Keeps the user's profile, session and UI flags in several preference stores and syncs profile
 * changes with UserService. Server calls that change the user (email, cashback, fetch) return
 * Singles that save the returned user on success. Saving writes it both to UserPrefs and to the
 * UserManager that holds listeners. Login state is derived from the auth, session and user stores
 * together, and the remaining methods are thin reads and writes on TutorialVersionStore,
 * TutorialPrefs and SessionStore.
 */
package com.ixrerex.app.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixrerex.app.api.response.AuthResponse;
import com.ixrerex.app.api.services.UserService;
import com.ixrerex.app.communal.UserManager;
import com.ixrerex.app.communal.listener.UserListener;
import com.ixrerex.app.core.network.SecureClientConfigurator;
import com.ixrerex.app.model.User;
import com.ixrerex.app.storage.AuthStore;
import com.ixrerex.app.storage.SessionStore;
import com.ixrerex.app.storage.TutorialPrefs;
import com.ixrerex.app.storage.TutorialVersionStore;
import com.ixrerex.app.storage.UserPrefs;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class UserRepositoryImpl extends BaseService implements UserRepository {

    private final UserManager userPrefs;

    private final TutorialVersionStore settingsStore;

    private final UserPrefs userStore;
    private final AuthStore tokenStore;
    private final SessionStore timeStore;

    private final TutorialPrefs cache;

    /**
     * In-memory flag only; it starts false for each instance and is not changed by enableCashback
     * or disableCashback.
     */
    private boolean cashbackEnabled = false;

    public UserRepositoryImpl(UserPrefs userStore, UserManager userPrefs,
                              AuthStore tokenStore, TutorialVersionStore settingsStore,
                              SessionStore timeStore, TutorialPrefs cache) {
        this.userStore = userStore;
        this.userPrefs = userPrefs;
        this.tokenStore = tokenStore;
        this.settingsStore = settingsStore;
        this.timeStore = timeStore;
        this.cache = cache;
        // Seeds the UserManager with the stored user at construction, so it holds a value before
        // any fetch.
        userPrefs.updateUser(userStore.getUser());


    }


    /**
     * Sends {"cashbackOn": true|false} and, when the server answers, saves the returned user.
     */
    private Single<User> setCashback2(Boolean isCashback) {
        Map<String, Boolean> body = Collections.singletonMap("cashbackOn", isCashback);

        return appDependencies
                .getApiService(UserService.class)
                .setCashback(body)
                .doOnSubscribe(user -> {
                    Log.d("TestUser", "UserRepositoryImpl User from Cashback doOnSubscribe");
                })
                .doOnSuccess(this::saveUser);
    }

    @Override
    public void updateTimestamp() {
        // Stores the current wall-clock time in milliseconds as the last active time.
        timeStore.setLastActiveTime(Calendar.getInstance().getTimeInMillis());
    }

    @Override
    public Single<User> disableCashback() {
        return setCashback2(false);
    }

    @Override
    public void saveUser(User user) {
        // Writes to persistent storage first, then to the UserManager; getUser uses setUser on the
        // manager instead of updateUser.
        userStore.setUser(user);
        userPrefs.updateUser(user);
    }

    @Override
    public boolean isCashbackEnabled() {
        return cashbackEnabled;
    }

    @Override
    public void registerListener(UserListener listener) {
        userPrefs.addListener(listener);
    }

    @Override
    public void setSettingEnabled(SecureClientConfigurator.TemplateType type, boolean enabled) {
        settingsStore.setShown(type, enabled);
    }

    @Override
    public long getLastUpdateTime() {
        return timeStore.getLastActiveTime();
    }

    @Override
    public Locale getLocale() {
        return userStore.getLocale();
    }

    @Nullable
    @Override
    public AuthResponse parseErrorResponse(String errorBody) {

        // Only bodies starting with '{' are parsed; a plain-text body such as an HTML error page
        // returns null without touching Gson, while malformed JSON that starts with '{' makes Gson
        // throw to the caller.
        if (errorBody != null && errorBody.startsWith("{")) {
            // Ответ был сформирован сервером
            Gson gson = new Gson();
            AuthResponse response = gson.fromJson(errorBody, AuthResponse.class);

            // A parsed object with neither field set is treated as not being a server error.
            if (response.getError() != null || response.getMessage() != null) {
                return response;
            }
        }
        return null;
    }

    @Override
    public void clearCache() {
        cache.clear();
    }

    @Override
    public void removeSetting(SecureClientConfigurator.TemplateType settingType) {
        settingsStore.markShown(settingType);
    }

    @Override
    public void clearSession() {
        // Drops the stored user and the session, which makes isLoggedIn false; the phone number in
        // tokenStore is kept.
        userStore.clearUser();
        timeStore.clearSession();
    }

    @Override
    public Single<User> saveUserEmail2(String email) {
        // Call service api
        Map<String, String> body = Collections.singletonMap("email", email);
        return appDependencies
                .getApiService(UserService.class)
                .saveUserEmail(body)
                .doOnSuccess(this::saveUser);

    }

    @Override
    public boolean hasCachedData() {
        return cache.isTutorialSeen();
    }

    @Override
    public boolean isLoggedIn() {
        // TextUtils.isEmpty treats a null number as empty, so a missing phone number also gives
        // false.
        return !TextUtils.isEmpty(tokenStore.getPhoneNumber())
                && timeStore.getOauth() != null
                && userStore.getUser() != null;
    }

    @Override
    public boolean hasSettings() {
        return settingsStore.hasLatestTutorialVersion();
    }

    @Override
    public boolean isSettingEnabled(SecureClientConfigurator.TemplateType settingType) {
        return settingsStore.isShown(settingType);
    }

    @Override
    public User getUser() {
        // Reads from storage on each call and pushes the result, possibly null, into the
        // UserManager.
        User user = userStore.getUser();
        userPrefs.setUser(user);
        return user;
    }

    @Override
    public void invalidateCache() {
        // Sets the tutorial-seen flag that hasCachedData reads.
        cache.markTutorialSeen();
    }

    @Override
    public boolean isCacheValid() {
        // Reads the same flag that setCacheEnabled writes.
        return cache.isWatchingFingerprintDialog();
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
        cache.setWatchingFingerprintDialog(enabled);
    }

    @Override
    public void resetSettings() {
        settingsStore.markLatestTutorialVersion();
    }

    @Override
    public void setSettingValue(int newValue) {
        settingsStore.setCurrentVersion(newValue);
    }

    @Override
    public void setCardId(String cardId) {
        // If no user is stored, a new User holding only this card id is saved.
        User user = userStore.getUser();
        if (user == null) {
            user = new User();
        }
        user.setCardId(cardId);
        userStore.setUser(user);
    }

    @Override
    public boolean hasSetting(int settingVersion) {
        return settingsStore.isVersionAtLeast(settingVersion);
    }

    @Override
    public Single<User> enableCashback() {
        return setCashback2(true);

    }

    @Override
    public void clearSettings() {
        settingsStore.clear();
    }

    @Override
    public Single<User> fetchUser() {
        // Returns a Single that saves the fetched user on success; the log lines trace the call
        // and its subscription.
        Log.d("TestUser", "UserRepositoryImpl fetchUser");
        return appDependencies.getApiService(UserService.class)
                .getUser()
                .doOnSubscribe(user -> {
                    Log.d("TestUser", "UserRepositoryImpl fetchUser doOnSubscribe");
                })
                .doOnSuccess(this::saveUser);
    }

    @Override
    public void setCashbackEnabled(boolean cashbackEnabled) {
        // Also records the current time as the last active time, through updateTimestamp.
        this.cashbackEnabled = cashbackEnabled;
        updateTimestamp();
    }

    @Override
    public void unregisterListener(UserListener listener) {
        userPrefs.removeListener(listener);
    }

}
