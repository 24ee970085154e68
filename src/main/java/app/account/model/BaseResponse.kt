package app.account.model

import com.google.gson.annotations.SerializedName

/** Fields every business response may carry besides its own. */
open class BaseResponse(@SerializedName("message") var message: String? = null)
