/*
 * Blocks a card through PaymentsAndCardsRepository.blockCard2 and reports the outcome to the view.
 * The request is wrapped by RxUtils.withLoading with the current view, and its subscription goes
 * into the compositeDisposable inherited from BasePresenter. On success the view first finishes
 * its activity and then gets a dialog with the success texts. On failure ErrorHandler receives the
 * throwable along with a callback that turns a 400 server response into a snackbar saying the card
 * cannot be blocked.
 */
package com.ixrerex.app.ui.lock_card.block;

import com.ixrerex.app.view.dialog.Message2;
import com.ixrerex.app.R;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.errors.RetryCallback;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class BlockCardPresenter extends BasePresenter<BlockCardContract.View> implements BlockCardContract.Presenter {

    @Inject
    PaymentsAndCardsRepository cardService;

    @Inject
    ErrorHandler errorHandler;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectBlockCard(this);
    }

    @Override
    public void blockCard(String cardUid) {
        compositeDisposable.add(cardService
                .blockCard2(cardUid)
                .compose(RxUtils.withLoading(getView()))
                .subscribe(this::handleBlockSuccess, this::handleBlockError)
        );
    }

    /**
     * Calls onBlockSuccess before the dialog, so the dialog is requested after finish() has
     * already been called on the activity.
     */
    private void handleBlockSuccess() throws Exception {
        getView().onBlockSuccess();

        getView().showErrorDialog(new Message2(
                R.string.statement_operation_success, R.string.statement_card_blocked, R.string.block_card_home
        ));
    }


    private void handleBlockError(Throwable throwable) throws Exception {
        errorHandler.handleWithViews(getView(), new RetryCallback() {
            @Override
            public boolean onServerError(int code, String message) {
                // Only code 400 is handled here, and it returns true; any other code returns
                // false, and so does onNetworkError.
                if(code == 400) {
                    getView().showErrorSnackbar(
                            new Message2(
                                    R.string.result_error, R.string.error_card_block_impossible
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
