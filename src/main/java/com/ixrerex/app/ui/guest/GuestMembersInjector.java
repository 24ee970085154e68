/*
 * Fills the injectable fields of a GuestBaseFragment from eleven providers, under Dagger's
 * MembersInjector contract. The constructor and the static create factory only store the
 * providers. Nothing is resolved until injectMembers runs, and it calls get() on each provider at
 * that moment. injectMembers first fills the fields declared higher up the fragment's hierarchy
 * through PresenterInjector, ViewInjector and BaseAccountInjector. It then sets the fragment's own
 * fields through the static inject methods of this class, which take a ready instance and can be
 * called without any provider.
 */
package com.ixrerex.app.ui.guest;

import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.core.mvp.PresenterInjector;
import com.ixrerex.app.core.mvp.update.ViewInjector;
import com.ixrerex.app.errors.ErrorHandler;
import com.ixrerex.app.repository.ApiRepository;
import com.ixrerex.app.repository.CardRepository;
import com.ixrerex.app.repository.CurrencyRepository;
import com.ixrerex.app.repository.LoginRepository;
import com.ixrerex.app.repository.NotificationRepository;
import com.ixrerex.app.repository.PaymentsAndCardsRepository;
import com.ixrerex.app.repository.PushController;
import com.ixrerex.app.repository.StatementRepository2;
import com.ixrerex.app.repository.UserRepository;
import com.ixrerex.app.ui.main.base.BaseAccountInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuestMembersInjector implements MembersInjector<GuestBaseFragment> {
  /**
   * Field names do not follow the types they supply: routerProvider supplies the
   * CurrencyRepository, dataProvider the CardRepository, repoProvider the NotificationRepository
   * and sessionProvider the LoginRepository.
   */
  private final Provider<ServiceProvider> coreProvider;
  private final Provider<ApiRepository> configProvider;
  private final Provider<UserRepository> modelProvider;
  private final Provider<ErrorHandler> errorProvider;
  private final Provider<CardRepository> dataProvider;
  private final Provider<NotificationRepository> repoProvider;
  private final Provider<PaymentsAndCardsRepository> listenerProvider;
  private final Provider<StatementRepository2> messagesProvider;
  private final Provider<PushController> navigatorProvider;
  private final Provider<CurrencyRepository> routerProvider;
  private final Provider<LoginRepository> sessionProvider;

  /**
   * Each parameter is stored one to one, in the order create passes them; the names jump from
   * provider9 to provider11, and there is no provider10.
   */
  public GuestMembersInjector(Provider<ServiceProvider> provider,
                                   Provider<ApiRepository> provider2,
                                   Provider<UserRepository> provider3,
                                   Provider<ErrorHandler> provider4,
                                   Provider<CardRepository> provider5,
                                   Provider<NotificationRepository> provider6,
                                   Provider<PaymentsAndCardsRepository> provider7,
                                   Provider<StatementRepository2> provider8,
                                   Provider<PushController> provider9,
                                   Provider<CurrencyRepository> provider11,
                                   Provider<LoginRepository> provider12) {
    this.coreProvider = provider;
    this.configProvider = provider2;
    this.modelProvider = provider3;
    this.errorProvider = provider4;
    this.dataProvider = provider5;
    this.repoProvider = provider6;
    this.listenerProvider = provider7;
    this.messagesProvider = provider8;
    this.navigatorProvider = provider9;
    this.routerProvider = provider11;
    this.sessionProvider = provider12;
  }

  /**
   * Static factory used instead of the constructor; it returns the injector typed only as
   * MembersInjector.
   */
  public static MembersInjector<GuestBaseFragment> create(Provider<ServiceProvider> provider,
                                                               Provider<ApiRepository> provider2,
                                                               Provider<UserRepository> provider3,
                                                               Provider<ErrorHandler> provider4,
                                                               Provider<CardRepository> provider5,
                                                               Provider<NotificationRepository> provider6,
                                                               Provider<PaymentsAndCardsRepository> provider7,
                                                               Provider<StatementRepository2> provider8,
                                                               Provider<PushController> provider9,
                                                               Provider<CurrencyRepository> provider11,
                                                               Provider<LoginRepository> provider12) {
    return new GuestMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider11, provider12);
  }

  /**
   * Despite the method name, this sets the fragment's currencyRepository field.
   */
  public static void injectRouter(GuestBaseFragment fragment, CurrencyRepository currencyRepository) {
    fragment.currencyRepository = currencyRepository;
  }

  public static void injectErrorHandler(GuestBaseFragment fragment, ErrorHandler errorHandler) {
    fragment.errorHandler = errorHandler;
  }

  /**
   * These setters assign fields directly, so the fields on GuestBaseFragment must be visible from
   * this package.
   */
  public static void injectSession(GuestBaseFragment fragment, LoginRepository loginRepository) {
    fragment.loginRepository = loginRepository;
  }

  public static void injectRepo(GuestBaseFragment fragment, NotificationRepository notificationRepository) {
    fragment.notificationRepository = notificationRepository;
  }

  public static void injectNavigator(GuestBaseFragment fragment, PushController pushController) {
    fragment.pushController = pushController;
  }

  public static void injectListener(GuestBaseFragment fragment, PaymentsAndCardsRepository paymentsAndCardsRepository) {
    fragment.paymentsAndCardsRepository = paymentsAndCardsRepository;
  }

  public static void injectMessages(GuestBaseFragment fragment, StatementRepository2 statementRepository) {
    fragment.statementRepository = statementRepository;
  }

  public static void injectData(GuestBaseFragment fragment, CardRepository cardRepository) {
    fragment.cardRepository = cardRepository;
  }

  @Override
  public void injectMembers(GuestBaseFragment fragment) {
    // Inherited fields are filled first: the app session, then preferences and the user
    // repository, then the account-level values.
    PresenterInjector.injectAppSession(fragment, this.coreProvider.get());
    ViewInjector.injectPreferences(fragment, this.configProvider.get());
    ViewInjector.injectUserRepository(fragment, this.modelProvider.get());
    // errorProvider, dataProvider and repoProvider are each read twice in this method, once for a
    // base-class setter and once for this class's own field, so an unscoped binding can hand out
    // two separate instances.
    BaseAccountInjector.injectErrorHandler(fragment, this.errorProvider.get());
    // The value passed to injectRouter is a CardRepository, and the one passed to injectCardRepo
    // is a NotificationRepository; the types decide what is handed over, not the method names.
    BaseAccountInjector.injectRouter(fragment, this.dataProvider.get());
    BaseAccountInjector.injectCardRepo(fragment, this.repoProvider.get());
    // From here on the fragment's own fields are filled; if any get() throws, every field after it
    // stays unset.
    injectListener(fragment, this.listenerProvider.get());
    injectMessages(fragment, this.messagesProvider.get());
    injectErrorHandler(fragment, this.errorProvider.get());
    injectNavigator(fragment, this.navigatorProvider.get());
    injectRepo(fragment, this.repoProvider.get());
    injectData(fragment, this.dataProvider.get());
    injectRouter(fragment, this.routerProvider.get());
    injectSession(fragment, this.sessionProvider.get());
  }
}
