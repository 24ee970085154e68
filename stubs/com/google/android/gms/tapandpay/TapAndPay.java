// Stand-in for the Tap and Pay issuer API (com.google.android.gms:play-services-tapandpay), which
// was never published to a public registry. It answers as a device with no wallet and no tokens
// until a test's own call to LocalTapAndPay sets them; screens it would open come back to the
// activity as activity results.
package com.google.android.gms.tapandpay;

import android.app.Activity;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;

public interface TapAndPay {

    Api<Api.ApiOptions.NoOptions> TAP_AND_PAY_API = LocalTapAndPay.API;

    /**
     * Both constants point at the in-process LocalTapAndPay rather than a Google Play services
     * client, so every call answers from its static state.
     */
    TapAndPay TapAndPay = LocalTapAndPay.INSTANCE;

    void pushTokenize(GoogleApiClient client, Activity activity, PushTokenizeRequest request, int requestCode);

    void tokenize(GoogleApiClient client, Activity activity, String issuerTokenId, int tokenServiceProvider,
                  String displayName, int network, int requestCode);

    void createWallet(GoogleApiClient client, Activity activity, int requestCode);

    void requestSelectToken(GoogleApiClient client, Activity activity, String issuerTokenId,
                            int tokenServiceProvider, int requestCode);

    void requestDeleteToken(GoogleApiClient client, Activity activity, String issuerTokenId,
                            int tokenServiceProvider, int requestCode);

    void registerDataChangedListener(GoogleApiClient client, DataChangedListener listener);

    PendingResult<GetActiveWalletIdResult> getActiveWalletId(GoogleApiClient client);

    PendingResult<GetStableHardwareIdResult> getStableHardwareId(GoogleApiClient client);

    PendingResult<GetEnvironmentResult> getEnvironment(GoogleApiClient client);

    PendingResult<GetTokenStatusResult> getTokenStatus(GoogleApiClient client, int tokenServiceProvider,
                                                       String issuerTokenId);

    interface DataChangedListener {
        void onDataChanged();
    }

    interface GetActiveWalletIdResult extends Result {
        String getActiveWalletId();
    }

    interface GetStableHardwareIdResult extends Result {
        String getStableHardwareId();
    }

    interface GetEnvironmentResult extends Result {
        String getEnvironment();
    }

    interface GetTokenStatusResult extends Result {
        TokenStatus getTokenStatus();
    }
}
