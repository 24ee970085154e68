/*
 * Wraps the Tap and Pay API of Google Play services behind one GoogleApiClient tied to a
 * FragmentActivity. Screens use it to push cards into the Google Pay wallet, select or delete
 * tokens, create a wallet and read wallet, hardware and token status. Actions that open Google UI
 * pass one of the static request codes, and their outcome comes back through the activity's
 * onActivityResult, which TapAndPayResultHandler routes by those codes. Queries report
 * asynchronously through WalletResultListener callbacks, and wallet data changes are passed to
 * every registered ActionListener. When the hosting activity is replaced, recreate must run so the
 * old client stops being managed before a new one is built.
 */
package com.ixrerex.app.utils.googlepay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.tapandpay.TapAndPay;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.ixrerex.app.communal.listener.ActionListener;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.UserAddressGPay;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.utils.CardBrand;
import com.ixrerex.app.utils.googlepay.types.CardNetwork;
import com.ixrerex.app.utils.googlepay.types.TokenServiceProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GooglePayHelper implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Request codes passed with each UI-launching call and compared in
     * TapAndPayResultHandler.dispatchResult; they must stay distinct, because the first matching
     * branch there wins.
     */
    static int createWalletRequestCode = 117;
    static int selectTokenRequestCode = 71717;
    static int deleteTokenRequestCode = 62626;
    static int pushTokenRequestCode = 54545;
    static int tokenizeRequestCode = 53535;

    /**
     * Identity hash of the activity this client was built for; isActivityChanged compares against
     * it to tell when recreate is needed.
     */
    private int activityHash;
    private GoogleApiClient apiClient;
    /**
     * Static entry point of the Tap and Pay API; every call below passes apiClient to it
     * explicitly.
     */
    private TapAndPay tapAndPayClient = TapAndPay.TapAndPay;
    /**
     * Notified from the data-changed callback; being a set, a listener added twice is notified
     * once.
     */
    private Set<ActionListener> listeners = new HashSet<>();

    /**
     * enableAutoManage ties connecting and disconnecting to the activity's lifecycle, so no
     * explicit connect call appears here. The data listener is registered right away, which is why
     * it must come after apiClient is assigned.
     */
    public GooglePayHelper(FragmentActivity activity) {

        this.activityHash = activity.hashCode();

        // create a GoogleApiClient instance
        this.apiClient =
                new GoogleApiClient.Builder(activity.getBaseContext())
                        .enableAutoManage(activity, this)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(TapAndPay.TAP_AND_PAY_API)
                        .useDefaultAccount()
                        .build();

        // add a listener for data change
        this.registerDataListener();
    }

    /**
     * Builds a cardId-to-token map. A null list yields an empty map, and when two tokens share a
     * card id the later one wins, e.g. [A(card 1), B(card 1)] maps card 1 to B.
     */
    public static Map<String, TokenData> indexByCardId(List<TokenData> tokens) {
        Map<String, TokenData> cardTokenMap = new HashMap<>();
        if (tokens != null) {
            for (TokenData token : tokens) {
                cardTokenMap.put(token.getCardId(), token);
            }
        }
        return cardTokenMap;
    }

    private GoogleApiClient getApiClient() {
        return this.apiClient;
    }

    /**
     * Packs the opaque card bytes, the network and service provider codes, the display name and
     * the last digits into the request that pushTokenize sends.
     */
    private PushTokenizeRequest buildPushRequest(byte[] cardData, String title, String lastDigits,
                                                 CardNetwork network, TokenServiceProvider tsp, UserAddress userAddress) {
        return new PushTokenizeRequest.Builder()
                .setOpaquePaymentCard(cardData)
                .setNetwork(network.getCode())
                .setTokenServiceProvider(tsp.getCode())
                .setDisplayName(title)
                .setLastDigits(lastDigits)
                .setUserAddress(userAddress)
                .build();
    }

    /**
     * Rebuilds the map on every call; for many lookups against one list, build it once with
     * indexByCardId and use findTokenInMap.
     */
    public static TokenData findToken(List<TokenData> tokens, UserCard card) {
        return findTokenInMap(indexByCardId(tokens), card);
    }

    /**
     * Matches the card's uid against token card ids; returns null for a null card, a card without
     * uid, a null map, or no match.
     */
    public static TokenData findTokenInMap(Map<String, TokenData> cardTokenMap, UserCard card) {
        return card != null && card.getUid() != null && cardTokenMap != null
                ? cardTokenMap.get(card.getUid())
                : null;
    }

    public static boolean hasToken(List<TokenData> tokens, UserCard card) {
        return hasTokenInMap(indexByCardId(tokens), card);
    }

    /**
     * Same lookup as findTokenInMap; true only when a token exists for the card's uid.
     */
    public static boolean hasTokenInMap(Map<String, TokenData> cardTokenMap, UserCard card) {
        return card != null && card.getUid() != null && cardTokenMap != null
                && cardTokenMap.get(card.getUid()) != null;
    }

    /**
     * Logs the Google Play services availability status
     */
    private void checkPlayServices(Context context) {
        // Logs one line for each listed availability status; any other status code logs nothing.
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int status = apiAvailability.isGooglePlayServicesAvailable(context);
        switch (status) {
            case ConnectionResult.SUCCESS:
                GooglePayHelper.log("GoogleApiAvailability SUCCESS");
                break;
            case ConnectionResult.SERVICE_MISSING:
                GooglePayHelper.log("GoogleApiAvailability SERVICE_MISSING");
                break;
            case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                GooglePayHelper.log("GoogleApiAvailability SERVICE_VERSION_UPDATE_REQUIRED");
                break;
            case ConnectionResult.SERVICE_UPDATING:
                GooglePayHelper.log("GoogleApiAvailability SERVICE_UPDATING");
                break;
            case ConnectionResult.SERVICE_DISABLED:
                GooglePayHelper.log("GoogleApiAvailability SERVICE_DISABLED");
                break;
            case ConnectionResult.SERVICE_INVALID:
                GooglePayHelper.log("GoogleApiAvailability SERVICE_INVALID");
                break;
            case ConnectionResult.UNKNOWN:
                GooglePayHelper.log("GoogleApiAvailability UNKNOWN");
                break;
        }
    }

    private static void logActiveWalletStatus(Status statusListener) {
        GooglePayHelper.log("getActiveWalletId statusListener: " + statusListener);
    }

    /**
     * On success, reports the wallet id to resultListener and then starts a second asynchronous
     * query whose hardware id goes to stableHardwareResultListener, so both callbacks fire, the
     * wallet one first. On failure, the status code picks the label passed in place of the id.
     * When resultListener is null nothing is reported and the hardware query is not started.
     */
    private void handleActiveWalletId(WalletResultListener resultListener,
                                      WalletResultListener stableHardwareResultListener, TapAndPay.GetActiveWalletIdResult walletId) {
        String id = walletId.getActiveWalletId();
        GooglePayHelper.log("getActiveWalletId: " + id);
        if (resultListener != null) {
            if (walletId.getStatus().isSuccess()) {
                resultListener.onResult2(walletId.getStatus().isSuccess(), id);
                getStableHardwareId(stableHardwareResultListener);
            } else {
                int statusCode = walletId.getStatus().getStatusCode();
                GooglePayHelper.log("getActiveWallet -> false - StatusCode:" + statusCode);
                switch (statusCode) {
                    // Active wallet not found.
                    case 15002:
                        GooglePayHelper.log("getActiveWallet -> NO_ACTIVE_WALLET");
                        resultListener.onResult2(false, "NO_ACTIVE_WALLET");
                        break;
                    // Attestation failed.
                    case 15005:
                        GooglePayHelper.log("getActiveWallet -> ATTESTATION_ERROR");
                        resultListener.onResult2(false, "ATTESTATION_ERROR");
                        break;
                    // Tap and Pay services are not ready
                    case 15009:
                        GooglePayHelper.log("getActiveWallet -> UNAVAILABLE");
                        resultListener.onResult2(false, "UNAVAILABLE");
                        break;
                }
            }
        }
    }

    private static void logStableHardwareStatus(Status statusListener) {
        GooglePayHelper.log("getStableHardwareId statusListener: " + statusListener);
    }

    /**
     * Prefixes every message with "ApiClient - " and hands it to logInternal under the tag
     * "GooglePay".
     */
    private static void log(String message) {
        String fullMessage = "ApiClient" + " - " + message;
        logInternal("GooglePay", fullMessage);
    }

    /**
     * Copies the app's address model field by field into the Play services UserAddress; a null
     * input gives null, which is then passed into the push request.
     */
    private static UserAddress buildUserAddress(UserAddressGPay userAddress) {

        if (userAddress == null) {
            return null;
        }

        UserAddress.Builder builder = UserAddress.newBuilder()
                .setAddress1(userAddress.getAddress1())
                .setAddress2(userAddress.getAddress2())
                .setCountryCode(userAddress.getCountryCode())
                .setLocality(userAddress.getLocality())
                .setAdministrativeArea(userAddress.getAdministrativeArea())
                .setName(userAddress.getFullName())
                .setPhoneNumber(userAddress.getPhone())
                .setPostalCode(userAddress.getPostalCode());

        return builder.build();
    }

    /**
     * Launches Google Pay's push-provisioning flow; the outcome comes back through
     * onActivityResult with pushTokenRequestCode, and TapAndPayResultHandler reports it through
     * onTokenizeResult.
     */
    public void pushTokenize(Activity activity, byte[] cardData, String title, String lastDigits,
                             CardNetwork network, TokenServiceProvider tsp, UserAddress userAddress) {
        this.tapAndPayClient.pushTokenize(this.getApiClient(), activity,
                this.buildPushRequest(cardData, title, lastDigits, network, tsp, userAddress),
                pushTokenRequestCode);
    }

    /**
     * The old client must stop being auto-managed before a new one is built on the same activity,
     * because auto-manage accepts only one client per activity under the default id. Listeners are
     * cleared on the old instance and are not carried over, so callers must add them again to the
     * returned helper.
     */
    public GooglePayHelper recreate(FragmentActivity activity) {

        this.disconnect(activity);

        return new GooglePayHelper(activity);
    }

    /**
     * Any wallet data change calls onDone on each current listener; the callback carries no
     * detail, so listeners have to query again for what they need.
     */
    public void registerDataListener() {

        this.tapAndPayClient.registerDataChangedListener(this.getApiClient(),
                new TapAndPay.DataChangedListener() {
                    @Override
                    public void onDataChanged() {
                        GooglePayHelper.log("onDataChanged");

                        for (ActionListener listener : listeners) {
                            listener.onDone();
                        }
                    }
                });
    }

    /**
     * Opens the token selection UI for tokenId; the outcome arrives with selectTokenRequestCode.
     */
    public void requestSelectToken(Activity activity, String tokenId,
                                   TokenServiceProvider tsp) {
        this.tapAndPayClient
                .requestSelectToken(this.getApiClient(), activity, tokenId, tsp.getCode(),
                        selectTokenRequestCode);
    }

    /**
     * stopAutoManage needs the same activity that was passed to enableAutoManage. Listeners are
     * cleared even when apiClient is null.
     */
    public void disconnect(FragmentActivity fragmentActivity) {
        if (this.apiClient != null) {
            this.apiClient.stopAutoManage(fragmentActivity);
            this.apiClient.disconnect();
        }
        this.listeners.clear();
    }

    public void addListener(ActionListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    public void removeListener(ActionListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    /**
     * The message is logged as soon as the flow is launched; the actual outcome arrives later with
     * createWalletRequestCode.
     */
    public void createWallet(Activity activity) {
        this.tapAndPayClient.createWallet(this.getApiClient(), activity, createWalletRequestCode);
        GooglePayHelper.log("GooglePay Wallet created");
    }

    /**
     * The outcome arrives with deleteTokenRequestCode and counts as deleted only on RESULT_OK.
     */
    public void requestDeleteToken(Activity activity, String tokenId,
                                   TokenServiceProvider tsp) {
        this.tapAndPayClient
                .requestDeleteToken(this.getApiClient(), activity, tokenId, tsp.getCode(), deleteTokenRequestCode);
    }

    /**
     * Asynchronous; handleActiveWalletId decides how the two listeners are called.
     */
    public void getActiveWalletId(WalletResultListener resultListener,
                                  WalletResultListener stableHardwareResultListener) {
        this.tapAndPayClient
                .getActiveWalletId(this.getApiClient())
                .setResultCallback(walletId -> handleActiveWalletId(resultListener, stableHardwareResultListener, walletId));
    }

    /**
     * Only logs the environment on success; nothing is returned to the caller.
     */
    public void getEnvironment() {
        this.tapAndPayClient.getEnvironment(this.getApiClient())
                .setResultCallback(new ResultCallback<TapAndPay.GetEnvironmentResult>() {

                    @Override
                    public void onResult(@NonNull TapAndPay.GetEnvironmentResult environment) {
                        if (environment.getStatus().isSuccess()) {
                            GooglePayHelper.log("getEnvironment: " + environment.getEnvironment());
                        }
                    }
                });
    }

    /**
     * Passes the call's success flag and the hardware id to resultListener when one is given; the
     * id is logged whether or not the call succeeded.
     */
    public void getStableHardwareId(WalletResultListener resultListener) {
        this.tapAndPayClient.getStableHardwareId(this.getApiClient())
                .setResultCallback(new ResultCallback<TapAndPay.GetStableHardwareIdResult>() {
                    @Override
                    public void onResult(@NonNull TapAndPay.GetStableHardwareIdResult stableHardwareId) {
                        GooglePayHelper.log("getStableHardwareId: " + stableHardwareId.getStableHardwareId());
                        if (resultListener != null) {
                            resultListener.onResult2(stableHardwareId.getStatus().isSuccess(),
                                    stableHardwareId.getStableHardwareId());
                        }
                    }
                });
    }

    /**
     * A successful call with any token state other than the not-found one reports TOKEN_FOUND; a
     * failed call reports false with a fixed message.
     */
    public void getTokenStatus(String tokenReferenceId, TokenServiceProvider tsp,
                               WalletResultListener resultListener) {
        this.tapAndPayClient
                .getTokenStatus(this.getApiClient(), tsp.getCode(), tokenReferenceId)
                .setResultCallback(new ResultCallback<TapAndPay.GetTokenStatusResult>() {
                    @Override
                    public void onResult(TapAndPay.GetTokenStatusResult result) {
                        if (result.getStatus().isSuccess()) {
                            int tokenState = result.getTokenStatus().getTokenState();
                            // 15003: token not found
                            boolean isFound = tokenState != 15003;
                            if (resultListener != null) {
                                resultListener
                                        .onResult2(isFound, isFound ? "TOKEN_FOUND" : "TOKEN_NOT_FOUND");
                            }
                        } else if (resultListener != null) {
                            resultListener.onResult2(false, "Could not get token status");
                        }
                    }
                });
    }

    /**
     * The connection callbacks only log and change no state.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        GooglePayHelper.log("GoogleApiClient onConnectionFailed");
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        GooglePayHelper.log("GoogleApiClient onConnected");
    }

    @Override
    public void onConnectionSuspended(int i) {
        GooglePayHelper.log("GoogleApiClient onConnectionSuspended");
    }

    /**
     * False for a null activity; otherwise compares identity hashes, so a new activity instance,
     * such as one created after a configuration change, counts as changed.
     */
    public boolean isActivityChanged(Activity activity) {
        return activity != null && activity.hashCode() != this.activityHash;
    }

    /**
     * Launches tokenizing of an existing issuer token; the outcome arrives with
     * tokenizeRequestCode and carries the issuer token id extra.
     */
    public void tokenize(Activity activity, String cardLast4, TokenServiceProvider tsp,
                         String issuerTokenId, int walletProvider) {
        this.tapAndPayClient.tokenize(this.getApiClient(), activity, cardLast4, tsp.getCode(),
                issuerTokenId, walletProvider, tokenizeRequestCode);
    }

    /**
     * Converts the card data string to bytes with the platform default charset, and derives both
     * the network and the service provider from the same card brand.
     */
    public void pushTokenizeCard(Activity activity, String cardData, String title, String lastDigits,
                                 CardBrand cardBrand, UserAddressGPay userAddress) {
        pushTokenize(activity, cardData.getBytes(), title, lastDigits, CardNetwork.fromCardBrand(cardBrand),
                TokenServiceProvider.fromCardBrand(cardBrand), buildUserAddress(userAddress));
    }

    // Logging is disabled.
    private static void logInternal(String tag, String message) {
    }

    @FunctionalInterface
    public interface ActivityProvider {
        Activity getActivity();
    }

    /**
     * Shared result shape: isSuccess plus a string holding the wallet or hardware id, or a status
     * label such as NO_ACTIVE_WALLET or TOKEN_FOUND.
     */
    @FunctionalInterface
    public interface WalletResultListener {
        void onResult2(boolean isSuccess, String id);
    }
}
