package com.ixrerex.app.api.response

import com.google.gson.annotations.SerializedName

/**
 * The BankID page of the chosen bank, opened in the web view.
 */
data class BankLinkResponse(@SerializedName("url") val url: String = "")
