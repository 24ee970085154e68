/*
 * Implements Dagger's MembersInjector for CostAnalysisPresenter. It keeps one Provider per
 * dependency, and injectMembers takes a value from each provider and hands it to the matching
 * static inject helper. Six values go through the shared helpers in PresenterInjector,
 * ViewInjector and BaseAccountInjector, while injectSettings writes the StatementRepository
 * directly into the presenter's repository field.
 */
package com.ixrerex.app.ui.main.cost_analysis.contract;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.StatementRepository;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Providers are stored rather than resolved, so each injectMembers call asks them for values
 * again, and how those values are scoped depends on the providers.
 */
public final class SummaryFragmentInjector implements MembersInjector<CostAnalysisPresenter> {
  private final Provider<ServiceProvider> sessionProvider;
  
  private final Provider<ApiRepository> cardsProvider;
  
  private final Provider<UserRepository> costProvider;
  
  private final Provider<ErrorHandler> errorsProvider;
  
  private final Provider<CardRepository> prefsProvider;
  
  private final Provider<NotificationRepository> analyticsProvider;
  
  private final Provider<StatementRepository> settingsProvider;
  
  public SummaryFragmentInjector(Provider<ServiceProvider> sessionProvider, Provider<ApiRepository> cardsProvider, Provider<UserRepository> costProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> prefsProvider, Provider<NotificationRepository> analyticsProvider, Provider<StatementRepository> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.cardsProvider = cardsProvider;
    this.costProvider = costProvider;
    this.errorsProvider = errorsProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }
  
  /**
   * A static factory equivalent to the constructor that returns the MembersInjector interface
   * type.
   */
  public static MembersInjector<CostAnalysisPresenter> create(Provider<ServiceProvider> sessionProvider, Provider<ApiRepository> cardsProvider, Provider<UserRepository> costProvider, Provider<ErrorHandler> errorsProvider, Provider<CardRepository> prefsProvider, Provider<NotificationRepository> analyticsProvider, Provider<StatementRepository> settingsProvider) {
    return new SummaryFragmentInjector(sessionProvider, cardsProvider, costProvider, errorsProvider, prefsProvider, analyticsProvider, settingsProvider);
  }
  
  /**
   * Public and static so the field can be set without an injector instance; the presenter's
   * repository field cannot be private for this assignment to compile.
   */
  public static void injectSettings(CostAnalysisPresenter presenter, StatementRepository statementRepository) {
    presenter.repository = statementRepository;
  }
  
  /**
   * Each provider is queried once per call, in order. The CardRepository from prefsProvider goes
   * to injectRouter and the NotificationRepository from analyticsProvider goes to injectCardRepo;
   * if any provider throws, the later fields stay unset.
   */
  @Override
  public void injectMembers(CostAnalysisPresenter presenter) {
    PresenterInjector.injectAppSession(presenter, this.sessionProvider.get());
    ViewInjector.injectPreferences(presenter, this.cardsProvider.get());
    ViewInjector.injectUserRepository(presenter, this.costProvider.get());
    BaseAccountInjector.injectErrorHandler(presenter, this.errorsProvider.get());
    BaseAccountInjector.injectRouter(presenter, this.prefsProvider.get());
    BaseAccountInjector.injectCardRepo(presenter, this.analyticsProvider.get());
    injectSettings(presenter, this.settingsProvider.get());
  }
}
