package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.BaseResponse;

import j.b.k0;

/**
 * Each call asks the server to email an invoice for one payment. Traffic fines take no history id.
 */
public interface InvoiceRepository {
	k0<BaseResponse> sendTrafficFinesInvoice(String email, String orderId);
	k0<BaseResponse> sendUtilityInvoice(String email, String orderId, Long historyId);
	k0<BaseResponse> sendMobileInvoice(String email, String orderId, Long historyId);
	k0<BaseResponse> sendP2pInvoice(String email, String orderId, Long historyId);
	k0<BaseResponse> sendPaymentInvoice(String email, String orderId, Long historyId);
}
