package com.ixrerex.app.repository;

import com.google.gson.f_2;
import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.ErrorResponse;
import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.utils.error.ApiException;

import j.b.c;
import j.b.i_2;
import j.b.k0;
import j.b.q0;

import k.b.Inject;

import retrofit2.HttpException;

public abstract class BaseService {
	@Inject
	protected ServiceProvider appDependencies;

	protected RepositoryManager repositoryManager;

	/**
	 * Injection runs in the base constructor, so appDependencies is set before any subclass
	 * constructor body runs.
	 */
	public BaseService() {
		UApp.e().H1(this);
		repositoryManager = new RepositoryManager(appDependencies);
	}

	/**
	 * HTTP errors below 500 have their body parsed as ErrorResponse. Errors of 500 and above keep
	 * their code and message. If parsing fails, that exception is emitted in place of the
	 * original. Non-HTTP errors and successful responses pass through unchanged.
	 */
	protected i_2 toCompletableError(Throwable e) {
		Throwable throwable;
		if (e instanceof HttpException) {
			HttpException exception = (HttpException) e;

			if (exception.response().isSuccessful()) {
				throwable = e;
			} else {
				try {
					if (exception.response().code() < 500) {

						String clone = exception.response().errorBody().source().g().clone().H3();
						ErrorResponse error = new f_2().n(clone, ErrorResponse.class);
						throwable = new ApiException(error, exception);
					} else {
						throwable = new ApiException(exception.response().code(), exception.getMessage(), exception);
					}
				} catch (Exception _e) {
					throwable = _e;
				}
			}
		} else {
			throwable = e;
		}

		return c.P(throwable);
	}

	/**
	 * Applies the same mapping as toCompletableError, for single streams.
	 */
	protected q0 toSingleError(Throwable e) {
		Throwable throwable;
		if (e instanceof HttpException) {
			HttpException exception = (HttpException) e;

			if (exception.response().isSuccessful()) {
				throwable = e;
			} else {
				try {
					if (exception.response().code() < 500) {

						String clone = exception.response().errorBody().source().g().clone().H3();
						ErrorResponse error = new f_2().n(clone, ErrorResponse.class);
						throwable = new ApiException(error, exception);
					} else {
						throwable = new ApiException(exception.response().code(), exception.getMessage(), exception);
					}
				} catch (Exception _e) {
					throwable = _e;
				}
			}
		} else {
			throwable = e;
		}

		return k0.X(throwable);
	}
}
