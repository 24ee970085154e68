/*
 * Handles alias changes for a card: each public method calls the card repository and routes its
 * outcome to one of the handlers below. Success shows a dialog and then has the view return its
 * result, while failure shows a retryable snackbar.
 */
package com.ixrerex.app.ui.main.cards.alias;

import com.ixrerex.app.view.dialog.Message2;
import com.ixrerex.app.R;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.update.UpdatePresenter;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.utils.rx.RxUtils;

/**
 * Both operations run through the view's schedulers and are kept in compositeDisposable. Every
 * successful outcome closes the screen with a result.
 */
public class CardAliasPresenter extends UpdatePresenter<CardAliasContract.View2> implements CardAliasContract.Presenter {
    @javax.inject.Inject
    ErrorHandler errorHandler;

    /**
     * Supplies setCardAlias2 and removeAlias, both of which complete without a value.
     */
    @javax.inject.Inject
    PaymentsAndCardsRepository cardRepository;

    // A failed update only shows a snackbar, and the screen stays open so the user can try again.
    private void onUpdateAliasError(Throwable it) throws Exception {
        getView().showErrorSnackbar(new Message2(R.string.result_error, R.string.change_card_name_error, R.string.result_try_again));
    }

    /**
     * The dialog is requested before returnResult, which finishes the activity.
     */
    private void onRemoveAliasSuccess() throws Exception {
        getView().showErrorDialog(new Message2(R.string.result_success, R.string.change_card_name_success, R.string.result_ready));
        getView().returnResult();
    }

    private void onRemoveAliasError(Throwable it) throws Exception {
        getView().showErrorSnackbar(new Message2(R.string.result_error, R.string.change_card_name_error, R.string.result_try_again));
    }

    /**
     * The same as the removal success, except that the dialog title is statement_operation_success
     * instead of result_success.
     */
    private void onUpdateAliasSuccess() throws Exception {
        getView().showErrorDialog(new Message2(R.string.statement_operation_success, R.string.change_card_name_success, R.string.result_ready));
        getView().returnResult();
    }

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.injectCardAliasPresenter(this);
    }

    @Override
    public void updateAlias(String uid, String alias) {
        // viewSchedulers takes getView() at call time, so a view must be attached when save is
        // pressed.
        compositeDisposable.add(cardRepository.setCardAlias2(uid, alias)
                .compose(RxUtils.viewSchedulers(getView()))
                .subscribe(this::onUpdateAliasSuccess, this::onUpdateAliasError));
    }

    @Override
    public void removeAlias(String uid) {
        compositeDisposable.add(cardRepository.removeAlias(uid)
                .compose(RxUtils.viewSchedulers(getView()))
                .subscribe(this::onRemoveAliasSuccess, this::onRemoveAliasError));
    }

}
