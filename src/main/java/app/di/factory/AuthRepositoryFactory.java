/*
 * Produces the GeneralCreditInteractor by passing the session data store from its provider to
 * FeatureModule.provideGeneralCredit. Each get resolves the provider and calls the module afresh;
 * the single instance comes from FeatureComponent's DoubleCheck wrapper.
 */
package app.di.factory;

import app.auth.service.GeneralCreditInteractor;
import auth.storage.AccountDetailData;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AuthRepositoryFactory implements Factory<GeneralCreditInteractor> {
  private final FeatureModule featureModule;

  private final javax.inject.Provider<AccountDetailData> sessionDataProvider;

  public AuthRepositoryFactory(FeatureModule featureModule,
      javax.inject.Provider<AccountDetailData> sessionDataProvider) {
    this.featureModule = featureModule;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GeneralCreditInteractor get() {
    return provideGeneralCredit(featureModule, sessionDataProvider.get());
  }

  public static AuthRepositoryFactory create(FeatureModule featureModule,
      javax.inject.Provider<AccountDetailData> sessionDataProvider) {
    return new AuthRepositoryFactory(featureModule, sessionDataProvider);
  }

  /**
   * Static, so it can be called without a factory instance. A null from the module throws
   * NullPointerException instead of being returned.
   */
  public static GeneralCreditInteractor provideGeneralCredit(FeatureModule instance,
      AccountDetailData sessionData) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeneralCredit(sessionData));
  }
}
