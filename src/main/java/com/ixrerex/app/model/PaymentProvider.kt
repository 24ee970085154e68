package com.ixrerex.app.model

/**
 * Who serves the utility bills of an address.
 */
enum class PaymentProvider { EASYPAY, NICEPAY }
