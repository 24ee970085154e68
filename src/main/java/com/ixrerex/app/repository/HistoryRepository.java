package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.HistoryResponse;
import com.ixrerex.app.model.history.ExchangeHistory;
import com.ixrerex.app.model.history.P2pHistory;
import com.ixrerex.app.model.history.TopUpHistory;
import com.ixrerex.app.model.history.UtilityPayHistory;

import j.b.k0;

import java.util.List;

/**
 * Paged history queries. The implementation fixes the page size, so callers pass only the page
 * number.
 */
public interface HistoryRepository {


	/**
	 * page is boxed here, so a null page is passed through to the service.
	 */
	k0<List<UtilityPayHistory>> getUtilityPayHistory2(Integer page);

	k0<HistoryResponse> getRequisitesPaymentsHistory2(int page);


	k0<List<TopUpHistory>> getTopUpHistory2(int page);

	k0<List<ExchangeHistory>> getExchangeHistory2(int page);

	k0<List<P2pHistory>> getP2pHistory2(int page);
}
