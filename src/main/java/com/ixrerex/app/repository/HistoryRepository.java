/*
 * Declares paged reads of operation history, one method per kind, each returned as a Single.
 * Utility payments take a nullable Integer page, and requisite payments return the whole
 * HistoryResponse instead of a list.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.HistoryResponse;
import com.ixrerex.app.model.history.ExchangeHistory;
import com.ixrerex.app.model.history.P2pHistory;
import com.ixrerex.app.model.history.TopUpHistory;
import com.ixrerex.app.model.history.UtilityPayHistory;

import io.reactivex.Single;

import java.util.List;

public interface HistoryRepository {


	Single<List<UtilityPayHistory>> getUtilityPayHistory2(Integer page);

	Single<HistoryResponse> getRequisitesPaymentsHistory2(int page);


	Single<List<TopUpHistory>> getTopUpHistory2(int page);

	Single<List<ExchangeHistory>> getExchangeHistory2(int page);

	Single<List<P2pHistory>> getP2pHistory2(int page);
}
