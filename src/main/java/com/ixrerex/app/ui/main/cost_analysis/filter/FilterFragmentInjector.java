/*
 * Implements Dagger's MembersInjector for FilterFragment by resolving eight providers and passing
 * each result to a static inject helper. The first four go through the same helpers that
 * SummaryFragmentInjector uses, and the CardRepository and NotificationRepository go to
 * injectCardRepository and injectNotificationRepository. The PaymentsAndCardsRepository and
 * StatementRepository are written straight into the fragment's fields by injectLimits and
 * injectSettings.
 */
package com.ixrerex.app.ui.main.cost_analysis.filter;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.StatementRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Only provider references are held, so one injector instance can inject any number of fragments,
 * each getting whatever its providers return at that moment.
 */
public final class FilterFragmentInjector implements MembersInjector<FilterFragment> {
  private final Provider<ServiceProvider> sessionProvider;
  
  private final Provider<ApiRepository> cardsProvider;
  
  private final Provider<UserRepository> costProvider;
  
  private final Provider<ErrorHandler> errorsProvider;
  
  private final Provider<CardRepository> prefsProvider;
  
  private final Provider<NotificationRepository> analyticsProvider;
  
  private final Provider<PaymentsAndCardsRepository> limitsProvider;
  
  private final Provider<StatementRepository> settingsProvider;
  
  public FilterFragmentInjector(Provider<ServiceProvider> sessionProvider, Provider<ApiRepository> cardsProvider, Provider<UserRepository> costProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> prefsProvider, Provider<NotificationRepository> analyticsProvider, Provider<PaymentsAndCardsRepository> limitsProvider, Provider<StatementRepository> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.cardsProvider = cardsProvider;
    this.costProvider = costProvider;
    this.errorsProvider = errorsProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.limitsProvider = limitsProvider;
    this.settingsProvider = settingsProvider;
  }
  
  /**
   * A static factory equivalent to the constructor; the eight providers must be passed in the same
   * order as the constructor's parameters.
   */
  public static MembersInjector<FilterFragment> create(Provider<ServiceProvider> sessionProvider, Provider<ApiRepository> cardsProvider, Provider<UserRepository> costProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> prefsProvider, Provider<NotificationRepository> analyticsProvider, Provider<PaymentsAndCardsRepository> limitsProvider, Provider<StatementRepository> settingsProvider) {
    return new FilterFragmentInjector(sessionProvider, cardsProvider, costProvider, errorsProvider, prefsProvider, analyticsProvider, limitsProvider, settingsProvider);
  }
  
  /**
   * Assigns the field directly, so statementRepository in FilterFragment cannot be private for
   * this class to compile.
   */
  public static void injectSettings(FilterFragment fragment, StatementRepository statementRepository) {
    fragment.statementRepository = statementRepository;
  }
  
  /**
   * Assigns the field directly, so paymentsAndCardsRepository in FilterFragment must likewise not
   * be private.
   */
  public static void injectLimits(FilterFragment fragment, PaymentsAndCardsRepository paymentsAndCardsRepository) {
    fragment.paymentsAndCardsRepository = paymentsAndCardsRepository;
  }
  
  /**
   * Providers are read once each, in constructor order, and the two fragment-specific fields are
   * set last. If any provider throws, injection stops and the later fields stay unset.
   */
  @Override
  public void injectMembers(FilterFragment fragment) {
    PresenterInjector.injectAppSession(fragment, this.sessionProvider.get());
    ViewInjector.injectPreferences(fragment, this.cardsProvider.get());
    ViewInjector.injectUserRepository(fragment, this.costProvider.get());
    BaseAccountInjector.injectErrorHandler(fragment, this.errorsProvider.get());
    BaseAccountInjector.injectCardRepository(fragment, this.prefsProvider.get());
    BaseAccountInjector.injectNotificationRepository(fragment, this.analyticsProvider.get());
    injectLimits(fragment, this.limitsProvider.get());
    injectSettings(fragment, this.settingsProvider.get());
  }
}
