/*
 * Base presenter of the guest screens, holding the repositories they share. The fields are
 * package-private and carry no annotations, so they are set from code in this package and stay
 * null until then.
 */
package com.ixrerex.app.ui.guest;

import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.StatementRepository2;
import com.ixrerex.app.ui.main.base.BaseAccountPresenter;

/**
 * Base presenter of the guest screens, with the repositories GuestMembersInjector fills (its
 * fields are written directly by the injector).
 */
public abstract class GuestBaseFragment<V> extends BaseAccountPresenter<V> {
    CurrencyRepository currencyRepository;
    ErrorHandler errorHandler;
    LoginRepository loginRepository;
    NotificationRepository notificationRepository;
    PushController pushController;
    PaymentsAndCardsRepository paymentsAndCardsRepository;
    StatementRepository2 statementRepository;
    CardRepository cardRepository;
}
