/*
 * Turns failed HTTP calls into ApiException errors for reactive streams, and gives subclasses
 * their API services through the injected appDependencies. The constructor first makes the app
 * component call on this instance and then hands appDependencies to the shared RepositoryManager,
 * so the field must already be set by then. toCompletableError and toSingleError use the same
 * mapping and differ only in the stream type they return.
 */
package com.ixrerex.app.repository;

import com.google.gson.Gson;
import com.ixrerex.app.UApp;
import com.ixrerex.app.api.response.ErrorResponse;
import com.ixrerex.app.core.ServiceProvider;
import com.ixrerex.app.utils.error.ApiException;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import javax.inject.Inject;

import retrofit2.HttpException;

public abstract class BaseService {
	@Inject
	protected ServiceProvider appDependencies;

	/**
	 * Every subclass instance points at the same RepositoryManager.INSTANCE.
	 */
	protected final RepositoryManager repositoryManager = RepositoryManager.INSTANCE;

	public BaseService() {
		UApp.getAppComponent().H1(this);
		// This runs after the component call, so attach receives whatever appDependencies holds at
		// this point.
		repositoryManager.attach(appDependencies);
	}

	protected CompletableSource toCompletableError(Throwable e) {
		Throwable throwable;
		if (e instanceof HttpException) {
			HttpException exception = (HttpException) e;

			// A successful response is passed on unchanged as the error.
			if (exception.response().isSuccessful()) {
				throwable = e;
			} else {
				try {
					// Below 500 the error body is parsed as JSON into ErrorResponse, so a 404
					// becomes ApiException(error, exception). From 500 up only the code and
					// message are kept, so a 503 becomes ApiException(503, message, exception).
					if (exception.response().code() < 500) {

						// Reads a copy of the bytes already buffered, so the original buffer is
						// not consumed.
						String clone = exception.response().errorBody().source().getBuffer().clone().readUtf8();
						ErrorResponse error = new Gson().fromJson(clone, ErrorResponse.class);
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

		return Completable.error(throwable);
	}

	/**
	 * Uses the same mapping as toCompletableError and emits the result as a Single error of any
	 * type T.
	 */
	protected <T> SingleSource<T> toSingleError(Throwable e) {
		Throwable throwable;
		if (e instanceof HttpException) {
			HttpException exception = (HttpException) e;

			if (exception.response().isSuccessful()) {
				throwable = e;
			} else {
				try {
					if (exception.response().code() < 500) {

						String clone = exception.response().errorBody().source().getBuffer().clone().readUtf8();
						ErrorResponse error = new Gson().fromJson(clone, ErrorResponse.class);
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

		return Single.error(throwable);
	}
}
