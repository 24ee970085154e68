/*
 * Unblocks a card through PaymentsAndCardsRepository.unblockCard and reports the outcome to the
 * view. The request is wrapped by RxUtils.withLoading with the current view, and its subscription
 * goes into the compositeDisposable inherited from BasePresenter. On success the view first
 * finishes its activity and then gets a dialog with the success texts. On failure ErrorHandler
 * receives the throwable along with a callback that turns a 400 server response into a snackbar
 * saying the card cannot be unblocked.
 */
package com.ixrerex.app.ui.lock_card.unlock;

import com.ixrerex.app.view.dialog.Message2;
import com.ixrerex.app.R;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.errors.RetryCallback;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class UnlockCardPresenter extends BasePresenter<UnlockCardContract.View> implements UnlockCardContract.Presenter {

    @Inject
    PaymentsAndCardsRepository cardService;

    @Inject
    ErrorHandler errorHandler;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectUnlockCard(this);
    }

    @Override
    public void unblockCard(String cardUid) {
        compositeDisposable.add(cardService
                .unblockCard(cardUid)
                .compose(RxUtils.withLoading(getView()))
                .subscribe(this::handleUnblockSuccess, this::handleUnblockError)
        );
    }

    /**
     * Calls onUnblockSuccess before the dialog, so the dialog is requested after finish() has
     * already been called on the activity.
     */
    private void handleUnblockSuccess() throws Exception {
        getView().onUnblockSuccess();

        getView().showErrorDialog(new Message2(
                R.string.statement_operation_success, R.string.statement_card_unblocked, R.string.block_card_home
        ));
    }


    private void handleUnblockError(Throwable throwable) throws Exception {
        errorHandler.handleWithViews(getView(), new RetryCallback() {
            @Override
            public boolean onServerError(int code, String message) {
                // Only code 400 is handled here, and it returns true; any other code returns
                // false, and so does onNetworkError.
                if(code == 400) {
                    getView().showErrorSnackbar(
                            new Message2(
                                    R.string.result_error, R.string.error_card_unblock_impossible
                            )
                    );

                    return true;
                }

                return false;
            }

            @Override
            public boolean onNetworkError() {
                return false;
            }
        }, throwable);
    }

}
