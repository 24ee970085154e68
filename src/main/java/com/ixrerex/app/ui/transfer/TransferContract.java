/*
 * Declares the transfer screen's MVP pair: the presenter takes lifecycle calls, the reglament
 * check and the receipt e-mail request, and answers only through the view's user, progress, result
 * and reglament methods.
 */
package com.ixrerex.app.ui.transfer;

import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.core.mvp.update.UpdateView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.ReglamentItem;
import com.ixrerex.app.model.User;

/**
 * TransferActivity implements View2 and TransferPresenter implements Presenter.
 */
interface TransferContract {
  interface Presenter extends UpdateView<View2> {
    void create();

    void destroy();

    void loadReglaments();

    /**
     * Sends the P2P receipt of the given history entry to the e-mail address.
     */
    void sendInvoice(String email, String ref, Long id);
  }

  interface View2 extends ErrorView, LoadableView {
    void onUserLoaded(User user);

    void showProgress(int content, boolean isLoading);

    /**
     * titleRes and desRes are string resource ids; the presenter passes the success or error pair
     * along with the e-mail the receipt went to.
     */
    void showResultDialog(int titleRes, int desRes, String email, boolean isSuccess);

    void showReglamentDialog(ReglamentItem item);
  }
}
