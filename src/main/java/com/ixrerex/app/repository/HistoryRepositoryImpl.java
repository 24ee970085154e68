/*
 * Each method asks the HistoryService from appDependencies for one page of a history kind, always
 * with a page size of 20. Only the requisites and utility queries set schedulers, subscribing on
 * io and observing on the main thread. The other three leave threading to whichever thread
 * subscribes.
 */
package com.ixrerex.app.repository;

import android.annotation.SuppressLint;

import com.ixrerex.app.api.response.HistoryResponse;
import com.ixrerex.app.api.services.HistoryService;
import com.ixrerex.app.model.history.ExchangeHistory;
import com.ixrerex.app.model.history.P2pHistory;
import com.ixrerex.app.model.history.TopUpHistory;
import com.ixrerex.app.model.history.UtilityPayHistory;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class HistoryRepositoryImpl extends BaseService implements HistoryRepository {
	private static final int PAGE_SIZE = 20;

	@Override
	public Single<HistoryResponse> getRequisitesPaymentsHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getRequisitesPaymentsHistory(page, PAGE_SIZE)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	@SuppressLint("CheckResult")
	public Single<List<UtilityPayHistory>> getUtilityPayHistory2(Integer page) {
		// The two trailing arguments are always null, and a null page is passed through unchanged.
		return appDependencies.getApiService(HistoryService.class).getUtilityPayHistory(page, PAGE_SIZE, null, null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public Single<List<TopUpHistory>> getTopUpHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getTopUpHistory(page, PAGE_SIZE);
	}



	@Override
	public Single<List<ExchangeHistory>> getExchangeHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getExchangeHistory(page, PAGE_SIZE);
	}

	@Override
	public Single<List<P2pHistory>> getP2pHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getP2pHistory(page, PAGE_SIZE);
	}
}
