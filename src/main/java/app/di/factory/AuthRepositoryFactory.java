package app.di.factory;

import app.auth.service.GeneralCreditInteractor;
import auth.storage.AccountDetailData;
import h.m.e_2;
import h.m.h_2;
import h.m.q_2;

@e_2
public final class AuthRepositoryFactory implements h_2<GeneralCreditInteractor> {
  private final FeatureModule featureModule;

  private final k.b.c<AccountDetailData> sessionDataProvider;

  public AuthRepositoryFactory(FeatureModule featureModule,
      k.b.c<AccountDetailData> sessionDataProvider) {
    this.featureModule = featureModule;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * sessionDataProvider is resolved on each get(), then handed to the static method.
   */
  @Override
  public GeneralCreditInteractor get() {
    return provideGeneralCredit(featureModule, sessionDataProvider.get());
  }

  public static AuthRepositoryFactory create(FeatureModule featureModule,
      k.b.c<AccountDetailData> sessionDataProvider) {
    return new AuthRepositoryFactory(featureModule, sessionDataProvider);
  }

  public static GeneralCreditInteractor provideGeneralCredit(FeatureModule instance,
      AccountDetailData sessionData) {
    return q_2.f(instance.provideGeneralCredit(sessionData));
  }
}
