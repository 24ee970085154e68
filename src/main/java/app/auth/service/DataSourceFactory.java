package app.auth.service;

import auth.storage.AccountDetailData;

import h.m.e_2;

import h.m.h_2;

import k.b.c;

/**
 * Each get() pulls AccountDetailData from its provider and wraps it in a new DataSource. Nothing
 * is reused between calls.
 */
@e_2
public final class DataSourceFactory implements h_2<DataSource> {
  private final c<AccountDetailData> accountDetailDataProvider;

  public DataSourceFactory(c<AccountDetailData> accountDetailDataProvider) {
    this.accountDetailDataProvider = accountDetailDataProvider;
  }

  @Override
  public DataSource get() {
    return newInstance(accountDetailDataProvider.get());
  }

  public static DataSourceFactory create(
      c<AccountDetailData> accountDetailDataProvider) {
    return new DataSourceFactory(accountDetailDataProvider);
  }

  public static DataSource newInstance(AccountDetailData accountDetailData) {
    return new DataSource(accountDetailData);
  }
}
