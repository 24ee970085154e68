/*
 * Base presenter for account screens that caches the current wallet and user as repository
 * listeners push them, and saves an email address with loading feedback. create registers this
 * presenter with the user repository and passes it to router and cardRepository; destroy makes the
 * matching calls, so the two must be paired across the screen's lifetime. The outcome of an email
 * save reaches the caller only through a ResultCallback carrying a message resource and a success
 * flag.
 */
package com.ixrerex.app.ui.main.base;

import androidx.annotation.CallSuper;

import com.ixrerex.app.R;
import com.ixrerex.app.communal.listener.PositionListener;
import com.ixrerex.app.communal.listener.UserListener;
import com.ixrerex.app.communal.listener.WalletListener;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdatePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.model.User;
import com.ixrerex.app.model.Wallet;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public abstract  class BaseAccountPresenter<V>
        extends UpdatePresenter<V>
        implements UserListener,
        PositionListener,
        WalletListener {

    @FunctionalInterface
    public interface ResultCallback {
        /**
         * messageRes is either the change-email success string or the change-email error string,
         * and success tells which one it is.
         */
        void onResult(int messageRes, boolean success);
    }

    @Inject
    public ErrorHandler errorHandler;
    @Inject
    public CardRepository router;
    @Inject
    public NotificationRepository cardRepository;
    /**
     * Null until onWalletLoaded has been called, and replaced wholesale on each later call; user
     * behaves the same way through onUserLoaded.
     */
    protected Wallet wallet;
    protected User user;


    /**
     * The loaded user is ignored here; only the listener method onUserLoaded(User) updates the
     * cached field.
     */
    private void onUserLoaded(ResultCallback callback, User user) throws Exception {
        handleSuccess(callback);
    }

    /**
     * Subscribes to saveUserEmail2, with RxUtils.withLoading tying the view's loading state to the
     * request, and registers the subscription through addSubscription. callback may be null, in
     * which case the result is dropped.
     */
    public void loadUser(String email, LoadableView view, ResultCallback callback) {
        addSubscription(
                userRepository.saveUserEmail2(email)
                        .compose(RxUtils.withLoading(view))
                        .subscribe(user -> onUserLoaded(callback, user),
                                error -> onUserLoadFailed(callback, error))
        );
    }

    private void onUserLoadFailed(ResultCallback callback, Throwable error) throws Exception {
        handleError2(error, callback);
    }
    private void handleSuccess(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(R.string.dialog_change_email_success, true);
        }
    }

    /**
     * Prints the stack trace when an error is present, then reports the error message with success
     * set to false.
     */
    private void handleError2(Throwable error, ResultCallback callback) {
        if (error != null) {
            error.printStackTrace();
        }
        if (callback != null) {
            callback.onResult(R.string.dialog_change_email_error, false);
        }
    }
    @Override
    public void onWalletLoaded(Wallet wallet) {
        this.wallet = wallet;
    }

    @CallSuper
    public void create() {
        // userRepository is set through ViewInjector.injectUserRepository, so injection must have
        // run before this call.
        userRepository.registerListener(this);
        router.updateCard(this);
        cardRepository.removeNotification(this);
    }

    @Override
    public void onUserLoaded(User user) {
        this.user = user;
    }


    @Override
    public void onPositionSelected(int position) {

    }


    @CallSuper
    public void destroy() {
        // Undoes the three calls made in create, in the same order.
        this.userRepository.unregisterListener(this);
        router.saveCard(this);
        cardRepository.updateNotification(this);
    }

    /**
     * Reads the same flag that onVisibilityChanged writes.
     */
    public boolean hasPendingChanges() {
        return userRepository.isCashbackEnabled();
    }

    public void onVisibilityChanged(boolean hidden) {
        userRepository.setCashbackEnabled(hidden);
    }
}
