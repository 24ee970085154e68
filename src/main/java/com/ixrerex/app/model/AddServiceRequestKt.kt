package com.ixrerex.app.model

import com.google.gson.annotations.SerializedName

/**
 * Names a saved EasyPay service.
 */
data class AddServiceRequestKt(@SerializedName("savedServiceId") val savedServiceId: Long?)
