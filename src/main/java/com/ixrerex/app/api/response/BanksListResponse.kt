package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName
import com.ixrerex.app.model.Banks

/**
 * The banks that can confirm the user's identity through BankID.
 */
data class BanksListResponse(@SerializedName("banks") val banks: List<Banks> = emptyList())
