/*
 * Contract for the signed-in user: cached user data and session state, server calls that update
 * the user and cashback, parsing of auth error bodies, and stored flags and version checks used
 * for tutorial-style settings and the fingerprint dialog.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.AuthResponse;
import com.ixrerex.app.communal.listener.UserListener;
import com.ixrerex.app.core.network.SecureClientConfigurator;
import com.ixrerex.app.model.User;

import io.reactivex.Single;

import java.util.Locale;

import javax.annotation.Nullable;

public interface UserRepository {

    void setCardId(String cardId);
    void setCashbackEnabled(boolean enabled);

    /**
     * Null when the body is not a JSON object or carries neither an error nor a message.
     */
    @Nullable
    AuthResponse parseErrorResponse(String body);

    void setSettingEnabled(SecureClientConfigurator.TemplateType type, boolean enabled);
    void updateTimestamp();
    Locale getLocale();

    boolean isSettingEnabled(SecureClientConfigurator.TemplateType type);

    void saveUser(User user);

    /**
     * Null when no user is stored locally.
     */
    @Nullable
    User getUser();

    Single<User> saveUserEmail2(String email);

    Single<User> enableCashback();
    Single<User> disableCashback();

    Single<User> fetchUser();

    boolean isCashbackEnabled();

    /**
     * True only when a phone number, an OAuth session and a stored user all exist.
     */
    boolean isLoggedIn();

    void clearSession();

    void clearCache();

    long getLastUpdateTime();

    void setSettingValue(int newValue);

    void invalidateCache();

    void setCacheEnabled(boolean b);

    boolean hasCachedData();

    boolean isCacheValid();

    void registerListener(UserListener userListener);

    void unregisterListener(UserListener userListener);

    boolean hasSetting(int settingVersion);

    boolean hasSettings();

    void clearSettings();

    void resetSettings();

    void removeSetting(SecureClientConfigurator.TemplateType settingType);
}
