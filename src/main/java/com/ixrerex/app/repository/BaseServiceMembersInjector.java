/*
 * Sets BaseService.appDependencies from a Provider and asks it for a value on every injectMembers
 * call. injectService writes the field directly, so it can also be used without a Provider.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.core.ServiceProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseServiceMembersInjector implements MembersInjector<BaseService> {
	private final Provider<ServiceProvider> provider;

	public BaseServiceMembersInjector(Provider<ServiceProvider> provider) {
		this.provider = provider;
	}

	public static MembersInjector<BaseService> create(Provider<ServiceProvider> provider) {
		return new BaseServiceMembersInjector(provider);
	}

	public static void injectService(BaseService instance, ServiceProvider service) {
		instance.appDependencies = service;
	}

	@Override
	public void injectMembers(BaseService instance) {
		injectService(instance, this.provider.get());
	}
}
