package com.ixrerex.app.api.response

/**
 * The requisites payment history as the history service answers it: a RequisitesHistoryResponse.
 */
class HistoryResponse : RequisitesHistoryResponse()
