/*
 * Holds a link's payload. The class is Serializable so the link can be kept and passed along until
 * it is opened. isValid rejects a null, empty or blank payload, so for example "   " is not valid.
 */
package com.ixrerex.app.ui.deeplink

import java.io.Serializable

/**
 * A link into the app (from a scanned QR code), kept until the home screen opens it: its payload is
 * the query part after the link's prefix.
 */
open class DeepLink(val payload: String?) : Serializable {

    open fun isValid(): Boolean = !payload.isNullOrBlank()

    /**
     * Words in the payload that say what the link opens.
     */
    object ACTIONS {
        @JvmStatic
        fun bankIdKeyword(): String = "bankId"

        @JvmStatic
        fun diiaKeyword(): String = "diia"
    }
}
