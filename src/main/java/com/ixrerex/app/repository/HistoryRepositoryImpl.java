package com.ixrerex.app.repository;

import android.annotation.SuppressLint;

import com.ixrerex.app.api.response.HistoryResponse;
import com.ixrerex.app.api.services.HistoryService;
import com.ixrerex.app.model.history.ExchangeHistory;
import com.ixrerex.app.model.history.P2pHistory;
import com.ixrerex.app.model.history.TopUpHistory;
import com.ixrerex.app.model.history.UtilityPayHistory;

import j.b.e1.b;
import j.b.k0;
import j.b.s0.d.a;

import java.util.List;

public class HistoryRepositoryImpl extends BaseService implements HistoryRepository {
	/**
	 * Every history request asks for this many items per page.
	 */
	private static final int PAGE_SIZE = 20;

	/**
	 * Only this request and the utility history apply c1 and H0 here. The other three return the
	 * service call unchanged.
	 */
	@Override
	public k0<HistoryResponse> getRequisitesPaymentsHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getRequisitesPaymentsHistory(page, PAGE_SIZE)
				.c1(b.d())
				.H0(a.c());
	}

	@Override
	@SuppressLint("CheckResult")
	public k0<List<UtilityPayHistory>> getUtilityPayHistory2(Integer page) {
		// The last two service arguments are always null here.
		return appDependencies.getApiService(HistoryService.class).getUtilityPayHistory(page, PAGE_SIZE, null, null)
				.c1(b.d())
				.H0(a.c());
	}

	@Override
	public k0<List<TopUpHistory>> getTopUpHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getTopUpHistory(page, PAGE_SIZE);
	}



	@Override
	public k0<List<ExchangeHistory>> getExchangeHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getExchangeHistory(page, PAGE_SIZE);
	}

	@Override
	public k0<List<P2pHistory>> getP2pHistory2(int page) {
		return appDependencies.getApiService(HistoryService.class).getP2pHistory(page, PAGE_SIZE);
	}
}
