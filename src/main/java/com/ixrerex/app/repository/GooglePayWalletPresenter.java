/*
 * Connects GooglePayHelper with two ids kept in WalletPrefs and with a backend token service. The
 * constructor checks for root once and, on a non-rooted device, restores both ids from prefs.
 * initialize binds the helper to an activity and asks it for the ids; the callbacks save each id,
 * notify registered listeners and retry a postponed token sync. stopGooglePay fetches the token
 * list for both ids, wraps it in a PayWallet, saves it and notifies the store's listeners, or
 * marks the request as postponed while an id is missing. startProvisioning, activateTapAndPay and
 * startGooglePay use the helper without a null check, so they expect initialize to have created
 * it.
 */
package com.ixrerex.app.repository;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.scottyab.rootbeer.RootBeer;
import com.ixrerex.app.api.request.TokenRequest2;
import com.ixrerex.app.api.request.WalletDeviceRequest;
import com.ixrerex.app.api.request.WalletRequest;
import com.ixrerex.app.api.response.ActivationResponse;
import com.ixrerex.app.api.response.DeviceTokenResponse;
import com.ixrerex.app.api.services.GooglePayService;
import com.ixrerex.app.communal.PayWalletStore;
import com.ixrerex.app.communal.listener.ActionListener;
import com.ixrerex.app.communal.listener.PayWalletListener;
import com.ixrerex.app.model.PayWallet;
import com.ixrerex.app.model.TokenData;
import com.ixrerex.app.model.UserAddressGPay;
import com.ixrerex.app.model.UserCard;
import com.ixrerex.app.storage.WalletPrefs;
import com.ixrerex.app.utils.CardBrand;
import com.ixrerex.app.utils.BrowserUtils;
import com.ixrerex.app.utils.googlepay.GooglePayHelper;
import com.ixrerex.app.utils.googlepay.types.TokenServiceProvider;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GooglePayWalletPresenter extends ApiErrorHandler implements GooglePayController {
	private final PayWalletStore store;
	private final RootBeer rootBeer;
	private final WalletPrefs walletPrefs;
	private boolean root;
	/**
	 * These are sets, so adding the same listener twice keeps one entry and replays the current id
	 * only once.
	 */
	private Set<WalletIdListener> walletIdListeners=new HashSet<>();
	private Set<WalletIdListener> hardwareIdListeners=new HashSet<>();
	private String walletId;
	private String hardwareId;
	/**
	 * Set when a token sync was asked for before both ids were known, and cleared by
	 * retryPendingSync.
	 */
	private boolean postPoneRequest=false;
	private GooglePayHelper googlePayHelper;


	public GooglePayWalletPresenter(PayWalletStore store, WalletPrefs walletPrefs, RootBeer rootBeer) {
		this.store = store;

		this.walletPrefs = walletPrefs;

		this.rootBeer = rootBeer;

		// root is read once, here, and initialize relies on it. isGooglePayReady calls
		// rootBeer.isRooted() again on every call, so the two can differ if that result changes.
		root = rootBeer.isRooted();

		if (!root) {
			// Ids are restored only on a non-rooted device; otherwise both stay null and
			// isGooglePayEnabled returns false.
			walletId = walletPrefs.getActiveWalletId();
			hardwareId = walletPrefs.getStableHardwareId();

		}
	}

	@Override
	public boolean isGooglePayReady() {
		return !rootBeer.isRooted();
	}

	@Override
	public void ensureConnected(FragmentActivity activity) {
		// Connects only while either id is still null.
		if (!isGooglePayEnabled()) {
			connectWallet(activity);
		}
	}


	private void ensureGooglePay(FragmentActivity a) {
		// One helper is kept and reused, and it is rebuilt only when it reports that the activity
		// has changed.
		if (googlePayHelper == null) {
			googlePayHelper=new GooglePayHelper(a);
		} else {
			if(googlePayHelper.isActivityChanged(a)) {
				googlePayHelper = googlePayHelper.recreate(a);
			}
		}
	}

	private void retryPendingSync() {
		// Id callbacks start a sync only if stopGooglePay was refused earlier. Clearing the flag
		// before the call stops the other id's callback from syncing a second time.
		if (postPoneRequest && BrowserUtils.allNotNull(walletId, hardwareId)) {
			postPoneRequest = false;
			stopGooglePay();
		}
	}

	@Override
	public Single<List<TokenData>> getTokens() {
		// The request carries the current walletId and hardwareId, and results arrive on the main
		// thread.
		return errorReporter.getApiService(GooglePayService.class)
				.getTokensList(getRequestData())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public void initialize(FragmentActivity activity) {
		// On a rooted device no helper is created, so registerCallbacks below does nothing.
		if (!root) {
			ensureGooglePay(activity);
		}
		registerCallbacks();
	}

	@Override
	public boolean isGooglePayEnabled() {
		return BrowserUtils.allNotNull(walletId, hardwareId);
	}

	@Override
	public void setCallback(ActionListener listener) {
		// A listener passed before a helper exists is dropped, not queued.
		if (googlePayHelper != null) {
			googlePayHelper.addListener(listener);
		}
	}

	@Override
	public void startProvisioning(Activity activity, String opc, String brandName, String lastDigits, CardBrand tokenBrand) {
		googlePayHelper.pushTokenizeCard(activity, opc, brandName, lastDigits, tokenBrand, getUserAddress());
	}




	@Override
	public void connectWallet(FragmentActivity a) {
		if (googlePayHelper != null) {
			googlePayHelper.createWallet(a);
		}
		registerCallbacks();
	}

	private void registerCallbacks() {
		if (googlePayHelper != null) {
			// The first callback handles the wallet id and the second the hardware id. Each id is
			// used only when its boolean is true and the id is non-null.
			googlePayHelper.getActiveWalletId(
					(s, s2) -> onActiveWalletIdReceived(s, s2),
					(s, s2) -> onHardwareIdReceived(s, s2)
			);
		}
	}

	@Override
	public void removeCallback(ActionListener actionListener) {
		if (googlePayHelper != null) {
			googlePayHelper.removeListener(actionListener);
		}
	}

	@Override
	public void addListener(PayWalletListener walletStoreListener) {
		store.addListener(walletStoreListener);
	}



	@Override
	public void removeWalletIdListeners(WalletIdListener walletIdListener, WalletIdListener hardwareIdListener) {
		walletIdListeners.remove(walletIdListener);
		hardwareIdListeners.remove(hardwareIdListener);
	}

	@Override
	public void removeStateListener(PayWalletListener walletStoreListener) {
		store.removeListener(walletStoreListener);
	}

	@Override
	public void addWalletIdListeners(WalletIdListener walletIdListener, WalletIdListener hardwareIdListener) {
		// The current id is replayed only when the listener is newly added and that id is already
		// known; otherwise the listener waits for the next callback.
		if (walletIdListeners.add(walletIdListener)) {
			if (walletId != null) {
				walletIdListener.onWalletIdChanged(walletId);
			}
		}
		if (hardwareIdListeners.add(hardwareIdListener)) {
			if (hardwareId != null) {
				hardwareIdListener.onWalletIdChanged(hardwareId);
			}
		}
	}

	@Override
	public UserAddressGPay getUserAddress() {
		return walletPrefs.getUserAddress();
	}

	@Override
	public Single<DeviceTokenResponse> pushProvisioning(String pan) {
		return errorReporter.getApiService(GooglePayService.class)
				.pushProvisioningCard(getPushProvisioningData(pan));
	}

	@Override
	public void activateTapAndPay(UserCard it, TokenData tokenData, WalletIdListener listener) {
		// Skips a null token and one whose status is already set, so each TokenData is queried at
		// most once while its status stays non-null.
		if (tokenData == null || tokenData.getTokenTapAndPayStatus() != null) {
			return;
		}
		CardBrand cardBrand = CardBrand.fromCard(it);
		// The token service provider is derived from the card brand. When the answer arrives, the
		// status is stored on tokenData and the listener receives the card uid, not a wallet id.
		googlePayHelper.getTokenStatus(tokenData.getTokenReferenceId(), TokenServiceProvider.fromCardBrand(cardBrand), (b, s) -> {

			tokenData.setTokenTapAndPayStatus(b);
			if (listener != null) {
				listener.onWalletIdChanged(it.getUid());
			}
		});
	}

	@Override
	public void startGooglePay() {
		googlePayHelper.getEnvironment();
	}

	@Override
	public Single<ActivationResponse> fetchAppToAppAuthData(String pan, String tokenReference) {
		return errorReporter.getApiService(GooglePayService.class)
				.appToAppAuthenticationData(getAppToAppData(pan, tokenReference));
	}

	private TokenRequest2 getAppToAppData(String pan, String tokenUniqueReference) {
		return new TokenRequest2(pan, tokenUniqueReference);
	}

	private WalletRequest getPushProvisioningData(String uid) {
		// uid must parse as a long, so "1024" gives 1024L; a non-numeric value throws
		// NumberFormatException while the request is being built.
		return new WalletRequest(walletId, hardwareId, Long.valueOf(uid));
	}

	private WalletDeviceRequest getRequestData() {
		return new WalletDeviceRequest(walletId, hardwareId);
	}

	@Override
	public void clearGooglePay() {
		// After this, isGooglePayEnabled returns false until the callbacks deliver new ids;
		// postPoneRequest is left unchanged.
		store.deleteAll();
		walletPrefs.clear();
		walletId = null;
		hardwareId = null;
	}

	private void onActiveWalletIdReceived(boolean b, String s) {
		if (b && s != null) {
			// The field takes the value returned by setActiveWalletId, while listeners receive s
			// as it was passed in.
			walletId = walletPrefs.setActiveWalletId(s);

			for (GooglePayWalletPresenter.WalletIdListener listener : walletIdListeners) {
				listener.onWalletIdChanged(s);
			}
			retryPendingSync();

		}
	}

	@Override
	public UserAddressGPay saveUserAddress(UserAddressGPay address) {
		return walletPrefs.saveUserAddress(address);
	}

	private void onHardwareIdReceived(boolean b, String s) {
		if (b && s != null) {
			hardwareId = walletPrefs.setStableHardwareId(s);

			for (WalletIdListener listener : hardwareIdListeners) {
				listener.onWalletIdChanged(s);
			}

			retryPendingSync();
		}
	}

	@FunctionalInterface
	public interface WalletIdListener {
		void onWalletIdChanged(String id);
	}

	@Override
	public void stopGooglePay() {
		// Does nothing while rootBeer.isRooted() returns true.
		if (!isGooglePayReady()) {
			return;
		}

		// Without both ids the request waits until they arrive
		if (!BrowserUtils.allNotNull(walletId, hardwareId)) {
			postPoneRequest = true;
		} else {
			// The wallet is built and saved inside flatMap, which comes after observeOn in
			// getTokens, so this work runs on the main thread. Errors are only printed.
			disposables.add(getTokens()
					.flatMap(this::toWalletSingle)
					.subscribe(store::notifyListeners, this::onTokensError));
		}

	}

	private void onTokensError(Throwable throwable) throws Exception {
		logError(throwable);
	}

	private SingleSource<PayWallet> toWalletSingle(List<TokenData> tokenDataList) throws Exception {
		return Single.just(createWallet(tokenDataList));
	}

	private void logError(Throwable throwable) {
		throwable.printStackTrace();
	}

	private PayWallet createWallet(List<TokenData> tokenDataList) {
		// A null token list is replaced by an empty list before the wallet is built.
		PayWallet payWallet = new PayWallet("", tokenDataList == null ? new ArrayList<>() : tokenDataList);

		if (store != null) {
			store.saveWallet(payWallet);
		}

		return payWallet;
	}


}
