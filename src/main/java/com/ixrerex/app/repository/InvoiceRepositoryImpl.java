/*
 * Each method builds one InvoiceRequest from the email, the order id, an optional history id and a
 * fixed InvoiceType, then posts it through the same sendInvoiceOnEmail call. The methods therefore
 * differ only in their type. No schedulers are applied, so callers choose the threads.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.request.InvoiceRequest;
import com.ixrerex.app.api.response.BaseResponse;
import com.ixrerex.app.api.services.InvoiceService;

import io.reactivex.Single;

public class InvoiceRepositoryImpl extends BaseService implements InvoiceRepository {
	private InvoiceRequest buildInvoice(String email, String mobBankId, Long historyId, InvoiceRequest.InvoiceType type) {
		return new InvoiceRequest(email, mobBankId, historyId, type);
	}

	@Override
	public Single<BaseResponse> sendMobileInvoice(String email, String mobBankId, Long historyId) {
		return appDependencies.getApiService(InvoiceService.class)
				.sendInvoiceOnEmail(buildInvoice(email, mobBankId, historyId, InvoiceRequest.InvoiceType.MOBBALANCE));
	}

	@Override
	public Single<BaseResponse> sendP2pInvoice(String email, String mobBankId, Long historyId) {
		return appDependencies.getApiService(InvoiceService.class)
				.sendInvoiceOnEmail(buildInvoice(email, mobBankId, historyId, InvoiceRequest.InvoiceType.P2P));
	}

	@Override
	public Single<BaseResponse> sendPaymentInvoice(String email, String mobBankId, Long historyId) {
		return appDependencies.getApiService(InvoiceService.class)
				.sendInvoiceOnEmail(buildInvoice(email, mobBankId, historyId, InvoiceRequest.InvoiceType.UAPAYMENT));
	}

	@Override
	public Single<BaseResponse> sendTrafficFinesInvoice(String email, String mobBankId) {
		return appDependencies.getApiService(InvoiceService.class)
				.sendInvoiceOnEmail(buildInvoice(email, mobBankId, null, InvoiceRequest.InvoiceType.TRAFFIC_FINES));
	}

	@Override
	public Single<BaseResponse> sendUtilityInvoice(String email, String mobBankId, Long historyId) {
		return appDependencies.getApiService(InvoiceService.class)
				.sendInvoiceOnEmail(buildInvoice(email, mobBankId, historyId, InvoiceRequest.InvoiceType.UTILITYPAY));
	}
}
