/*
 * Saves a card's changed limit group and turns the outcome into a result message for the view.
 * changeLimit writes the new amount and count into the given group and sends it through
 * PaymentsAndCardsRepository.setCardLimitsGroup. On completion it builds a success message naming
 * the limit and its formatted amount; on failure it builds a generic failure message. Both
 * messages carry the same home-button text and a success flag.
 */
package com.ixrerex.app.ui.limit_kt;

import com.ixrerex.app.R;
import com.ixrerex.app.UApp;
import com.ixrerex.app.core.component.AppComponent;
import com.ixrerex.app.core.mvp.LoadableView;
import com.ixrerex.app.errors.ErrorView;
import com.ixrerex.app.model.CardLimitsGroup;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;
import com.ixrerex.app.utils.CurrencyFormatter;
import com.ixrerex.app.utils.rx.RxUtils;
import com.ixrerex.app.view.dialog.Message2;

import javax.inject.Inject;

/**
 * Presenter of the card limits screen (CardLimitActivityKt): writes one changed limit group of a
 * card and reports the outcome as a result message. Its fields are filled by
 * LimitsScreen_MembersInjector.
 */
public class LimitsScreenPresenter extends BaseAccountPresenter<LimitsScreenPresenter.LimitsView> {

    public interface LimitsView extends LoadableView, ErrorView {
        /** The limit was written (success true) or refused; the message is for the result screen. */
        void showLimitResult(Message2 message);
    }

    @Inject
    CurrencyRepository cardRepository;
    @Inject
    PaymentsAndCardsRepository cardLimitsRepository;

    @Override
    protected void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    /**
     * The group is changed in place: maxAmount in whole units, maxCount operations.
     */
    public void changeLimit(String cardUid, CardLimitsGroup group, int amount, int count, String limitName) {
        // The caller's group object is changed before the request, so it keeps the new amount and
        // count even when the write fails; onLimitChanged reads the amount back from it.
        group.setMaxAmount(amount);
        group.setMaxCount(count);
        // The subscription is held through addSubscription. Completion and error are the only two
        // outcomes, and each ends in showLimitResult.
        addSubscription(cardLimitsRepository.setCardLimitsGroup(cardUid, group)
                .compose(RxUtils.bindCompletableToView(getView()))
                .subscribe(() -> onLimitChanged(group, limitName), this::onLimitFailed));
    }

    private void onLimitChanged(CardLimitsGroup group, String limitName) {
        // The amount shown is the one just written, formatted with the group's currency; for
        // example, an amount of 500 passed to changeLimit reaches formatFloatWithSymbol as 500
        // with group.getCurrency().
        String text = String.format(UApp.getInstance().getString(R.string.limit_operation_success), limitName,
                CurrencyFormatter.formatFloatWithSymbol(group.getMaxAmount(), group.getCurrency()));
        // The view may be gone by the time the request ends; the result is then dropped.
        if (getView() != null) {
            getView().showLimitResult(new Message2(UApp.getInstance().getString(R.string.result_ready), text,
                    UApp.getInstance().getString(R.string.p2p_result_home), true));
        }
    }

    /**
     * The cause is not looked at: every failure gives the same message, with the success flag
     * false.
     */
    private void onLimitFailed(Throwable throwable) {
        if (getView() != null) {
            getView().showLimitResult(new Message2(UApp.getInstance().getString(R.string.result_somethings_goes_wrong),
                    UApp.getInstance().getString(R.string.limits_operations_false),
                    UApp.getInstance().getString(R.string.p2p_result_home), false));
        }
    }
}
