/*
 * Asks for the receipt of one operation to be sent to an email address, with one method per
 * operation kind. The traffic-fines variant takes no history id.
 */
package com.ixrerex.app.repository;

import com.ixrerex.app.api.response.BaseResponse;

import io.reactivex.Single;

public interface InvoiceRepository {
	Single<BaseResponse> sendTrafficFinesInvoice(String email, String orderId);
	Single<BaseResponse> sendUtilityInvoice(String email, String orderId, Long historyId);
	Single<BaseResponse> sendMobileInvoice(String email, String orderId, Long historyId);
	Single<BaseResponse> sendP2pInvoice(String email, String orderId, Long historyId);
	Single<BaseResponse> sendPaymentInvoice(String email, String orderId, Long historyId);
}
