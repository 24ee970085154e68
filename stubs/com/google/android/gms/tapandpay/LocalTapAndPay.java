// Stand-in for the Tap and Pay issuer API (com.google.android.gms:play-services-tapandpay, never
// published): the device's wallet kept in this process. With nothing set it is a device with no
// active wallet and no tokens, and every get* call answers with the status codes the real service
// gives for that. A test sets a wallet or tokens through the static setters, which also fire the
// registered DataChangedListeners as a wallet change would.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class LocalTapAndPay implements TapAndPay {

    /** Status codes of the Tap and Pay service. */
    public static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;
    public static final int TAP_AND_PAY_TOKEN_NOT_FOUND = 15003;

    /** Actions of the screens the real service opens; they come back as activity results. */
    public static final String ACTION_PUSH_TOKENIZE = "com.google.android.gms.tapandpay.PUSH_TOKENIZE";
    public static final String ACTION_TOKENIZE = "com.google.android.gms.tapandpay.TOKENIZE";
    public static final String ACTION_CREATE_WALLET = "com.google.android.gms.tapandpay.CREATE_WALLET";
    public static final String ACTION_SELECT_TOKEN = "com.google.android.gms.tapandpay.SELECT_TOKEN";
    public static final String ACTION_DELETE_TOKEN = "com.google.android.gms.tapandpay.DELETE_TOKEN";

    static final LocalTapAndPay INSTANCE = new LocalTapAndPay();

    private static final Api.ClientKey<LocalClient> KEY = new Api.ClientKey<>();
    static final Api<Api.ApiOptions.NoOptions> API = new Api<>("TapAndPay.API",
            new Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocalClient buildClient(Context context, Looper looper, ClientSettings settings,
                                               Api.ApiOptions.NoOptions options,
                                               ConnectionCallbacks callbacks,
                                               OnConnectionFailedListener listener) {
                    return new LocalClient(looper, callbacks);
                }
            }, KEY);

    private static String activeWalletId;
    private static String stableHardwareId;
    private static String environment = "PROD";
    private static final Map<String, Integer> tokenStates = new HashMap<>();
    private static final Set<DataChangedListener> listeners =
            Collections.synchronizedSet(new LinkedHashSet<>());

    private LocalTapAndPay() {
    }

    /** Gives the device an active wallet (null removes it). */
    public static void setActiveWallet(String walletId, String hardwareId) {
        synchronized (LocalTapAndPay.class) {
            activeWalletId = walletId;
            stableHardwareId = hardwareId;
        }
        notifyDataChanged();
    }

    /** Adds or replaces a token of the active wallet; a null state removes it. */
    public static void setToken(int tokenServiceProvider, String issuerTokenId, Integer tokenState) {
        synchronized (LocalTapAndPay.class) {
            if (tokenState == null) {
                tokenStates.remove(tokenKey(tokenServiceProvider, issuerTokenId));
            } else {
                tokenStates.put(tokenKey(tokenServiceProvider, issuerTokenId), tokenState);
            }
        }
        notifyDataChanged();
    }

    /** Back to a device with no wallet and no tokens, and no listeners. */
    public static synchronized void reset() {
        activeWalletId = null;
        stableHardwareId = null;
        environment = "PROD";
        tokenStates.clear();
        listeners.clear();
    }

    private static String tokenKey(int tokenServiceProvider, String issuerTokenId) {
        return tokenServiceProvider + ":" + issuerTokenId;
    }

    private static void notifyDataChanged() {
        DataChangedListener[] current;
        synchronized (listeners) {
            current = listeners.toArray(new DataChangedListener[0]);
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (DataChangedListener listener : current) {
            main.post(listener::onDataChanged);
        }
    }

    /**
     * With no activity registered for the action, Android's startActivityForResult throws
     * ActivityNotFoundException, while the library opens its own Google Pay screen.
     */
    private static void open(Activity activity, String action, Bundle extras, int requestCode) {
        Intent intent = new Intent(action);
        intent.putExtras(extras);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode) {
        Bundle extras = new Bundle();
        extras.putByteArray("extra_opaque_payment_card", request.getOpaquePaymentCard());
        extras.putInt("extra_network", request.getNetwork());
        extras.putInt("extra_tsp", request.getTokenServiceProvider());
        extras.putString("extra_display_name", request.getDisplayName());
        extras.putString("extra_last_digits", request.getLastDigits());
        open(activity, ACTION_PUSH_TOKENIZE, extras, requestCode);
    }

    @Override
    public void tokenize(GoogleApiClient client, Activity activity, String issuerTokenId, int tokenServiceProvider,
                         String displayName, int network, int requestCode) {
        Bundle extras = new Bundle();
        extras.putString("extra_issuer_token_id", issuerTokenId);
        extras.putInt("extra_tsp", tokenServiceProvider);
        extras.putString("extra_display_name", displayName);
        extras.putInt("extra_network", network);
        open(activity, ACTION_TOKENIZE, extras, requestCode);
    }

    @Override
    public void createWallet(GoogleApiClient client, Activity activity, int requestCode) {
        open(activity, ACTION_CREATE_WALLET, new Bundle(), requestCode);
    }

    @Override
    public void requestSelectToken(GoogleApiClient client, Activity activity, String issuerTokenId,
                                   int tokenServiceProvider, int requestCode) {
        Bundle extras = new Bundle();
        extras.putString("extra_issuer_token_id", issuerTokenId);
        extras.putInt("extra_tsp", tokenServiceProvider);
        open(activity, ACTION_SELECT_TOKEN, extras, requestCode);
    }

    @Override
    public void requestDeleteToken(GoogleApiClient client, Activity activity, String issuerTokenId,
                                   int tokenServiceProvider, int requestCode) {
        Bundle extras = new Bundle();
        extras.putString("extra_issuer_token_id", issuerTokenId);
        extras.putInt("extra_tsp", tokenServiceProvider);
        open(activity, ACTION_DELETE_TOKEN, extras, requestCode);
    }

    @Override
    public void registerDataChangedListener(GoogleApiClient client, DataChangedListener listener) {
        // Listeners stay registered until reset, since there is no removeDataChangedListener here
        // as the library has; each change reaches them by a post to the main looper.
        listeners.add(listener);
    }

    @Override
    public PendingResult<GetActiveWalletIdResult> getActiveWalletId(GoogleApiClient client) {
        final String walletId;
        synchronized (LocalTapAndPay.class) {
            walletId = activeWalletId;
        }
        final Status status = walletId != null ? Status.RESULT_SUCCESS
                : new Status(TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet");
        return PendingResults.immediatePendingResult(new GetActiveWalletIdResult() {
            @Override
            public String getActiveWalletId() {
                return walletId;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    @Override
    public PendingResult<GetStableHardwareIdResult> getStableHardwareId(GoogleApiClient client) {
        final String hardwareId;
        synchronized (LocalTapAndPay.class) {
            hardwareId = activeWalletId != null ? stableHardwareId : null;
        }
        final Status status = hardwareId != null ? Status.RESULT_SUCCESS
                : new Status(TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet");
        return PendingResults.immediatePendingResult(new GetStableHardwareIdResult() {
            @Override
            public String getStableHardwareId() {
                return hardwareId;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    @Override
    public PendingResult<GetEnvironmentResult> getEnvironment(GoogleApiClient client) {
        final String current;
        synchronized (LocalTapAndPay.class) {
            // Only reset ever assigns environment, and always to PROD, so this answers PROD, while
            // the real service gives the wallet's actual environment.
            current = environment;
        }
        return PendingResults.immediatePendingResult(new GetEnvironmentResult() {
            @Override
            public String getEnvironment() {
                return current;
            }

            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }
        });
    }

    @Override
    public PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider,
                                                              String issuerTokenId) {
        final Integer state;
        final boolean hasWallet;
        synchronized (LocalTapAndPay.class) {
            hasWallet = activeWalletId != null;
            state = hasWallet ? tokenStates.get(tokenKey(tokenServiceProvider, issuerTokenId)) : null;
        }
        final Status status = state != null ? Status.RESULT_SUCCESS
                : hasWallet ? new Status(TAP_AND_PAY_TOKEN_NOT_FOUND, "Token not found")
                : new Status(TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet");
        // isSelected is always false here, whatever token was chosen; the real service reports
        // whether the token is the wallet's selected one.
        final TokenStatus tokenStatus = state != null ? new TokenStatus(state, false) : null;
        return PendingResults.immediatePendingResult(new GetTokenStatusResult() {
            @Override
            public TokenStatus getTokenStatus() {
                return tokenStatus;
            }

            @Override
            public Status getStatus() {
                return status;
            }
        });
    }

    /** The connection to the Tap and Pay service, which here is in this process. */
    static final class LocalClient implements Api.Client {

        private final Handler handler;
        private final ConnectionCallbacks connectionCallbacks;
        private boolean connected;

        LocalClient(Looper looper, ConnectionCallbacks connectionCallbacks) {
            this.handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
        }

        /**
         * The binding is reported, then the connection, on the client's own thread, as
         * GoogleApiClient requires.
         */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // Nothing is bound: one post to the client's looper completes the connection, and the
            // check after onReportServiceBinding lets a disconnect made inside that callback stop
            // onConnected.
            handler.post(() -> {
                connected = true;
                callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.SUCCESS));
                if (connected) {
                    connectionCallbacks.onConnected(null);
                }
            });
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            // Always false, even while the connecting post is still pending, whereas the library's
            // client reports connecting while it binds.
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return "com.google.android.gms";
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
            writer.append(prefix).append("TapAndPay connected=").append(String.valueOf(connected)).println();
        }

        /**
         * Does nothing, as there is no remote service to fetch; the library's client asks Google
         * Play services for it.
         */
        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // The real Tap and Pay client depends on Google Play services; this one runs without
            // them.
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
