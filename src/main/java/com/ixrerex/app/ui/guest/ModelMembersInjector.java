/*
 * Sets a GuestModel's userRepository field from a single UserRepository provider, resolving it
 * only when injectMembers is called; injectModel is the static setter that does the assignment and
 * also accepts a ready instance.
 */
package com.ixrerex.app.ui.guest;

import com.ixrerex.app.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModelMembersInjector implements MembersInjector<GuestModel> {
  private final Provider<UserRepository> modelProvider;

  public ModelMembersInjector(Provider<UserRepository> provider) {
    this.modelProvider = provider;
  }

  public static MembersInjector<GuestModel> create(Provider<UserRepository> provider) {
    return new ModelMembersInjector(provider);
  }

  public static void injectModel(GuestModel guestModel, UserRepository repository) {
    guestModel.userRepository = repository;
  }

  @Override
  public void injectMembers(GuestModel guestModel) {
    injectModel(guestModel, this.modelProvider.get());
  }
}
