/*
 * Sends a card order through the auth repository and turns the outcome into one view call. Success
 * opens the success screen, and errors are mapped by ErrorHandler into a result message.
 */
package com.ixrerex.app.ui.exchange.empty;

import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.BasePresenter;
import com.ixrerex.app.repository.AuthRepository;
import com.ixrerex.app.utils.error.ErrorHandler;
import com.ixrerex.app.utils.rx.RxUtils;

import javax.inject.Inject;

public class EmptyExchangePresenter extends BasePresenter<EmptyExchangeContract.View2>
        implements EmptyExchangeContract.Presenter {

    @Inject
    AuthRepository cardApi;

    private void onError(final Throwable throwable){
        // The view is touched only while active; a null throwable is ignored.
        if(isViewActive() && throwable != null){
            getView().showResult(ErrorHandler.fromError(throwable));
        }
    }

    private void onSuccess(){
        if(isViewActive()){

            getView().showSuccess();
        }
    }

    @Override
    public void submitCard(String uid, String description) {
        // A null category or description sends nothing and gives the view no feedback.
        if(uid != null && description != null){
            compositeDisposable.add(cardApi.cardOrder2(uid, description)
                    .compose(RxUtils.completableTransformer(getView()))
                    .subscribe(() -> onSuccess(), e -> onError(e)));
        }
    }

    @Override
    protected void injectDependencies(AppComponent component) {
        component.inject(this);
    }
}
