package com.ixrerex.app.api.response

/**
 * Where a payment by requisites stands.
 */
enum class PaymentStatus { PRELIMINARY, DEFERRED, EXECUTED, DELETED }
