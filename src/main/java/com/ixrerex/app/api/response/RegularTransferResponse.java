package com.ixrerex.app.api.response;

/**
 * The user's regular card transfers: the same list as RegularTransferTemplatesResponse.
 */
public class RegularTransferResponse extends RegularTransferTemplatesResponse {
}
