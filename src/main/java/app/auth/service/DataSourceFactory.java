/*
 * Builds DataSource objects for Dagger from an AccountDetailData. create and the constructor only
 * store the provider. Each get reads the provider at call time and passes the result to
 * newInstance, which constructs a fresh DataSource.
 */
package app.auth.service;

import auth.storage.AccountDetailData;

import dagger.internal.DaggerGenerated;

import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceFactory implements Factory<DataSource> {
  private final Provider<AccountDetailData> accountDetailDataProvider;

  public DataSourceFactory(Provider<AccountDetailData> accountDetailDataProvider) {
    this.accountDetailDataProvider = accountDetailDataProvider;
  }

  @Override
  public DataSource get() {
    return newInstance(accountDetailDataProvider.get());
  }

  public static DataSourceFactory create(
      Provider<AccountDetailData> accountDetailDataProvider) {
    return new DataSourceFactory(accountDetailDataProvider);
  }

  public static DataSource newInstance(AccountDetailData accountDetailData) {
    return new DataSource(accountDetailData);
  }
}
