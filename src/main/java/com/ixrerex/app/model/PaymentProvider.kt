/*
 * Three provider values, each paired with a string identical to its constant name.
 */
package com.ixrerex.app.model

/**
 * Who serves the utility bills of an address; paymentProvider is the name it is stored under.
 */
enum class PaymentProvider(val paymentProvider: String) {
    EASYPAY("EASYPAY"),
    NICEPAY("NICEPAY"),
    UNKNOWN("UNKNOWN")
}
