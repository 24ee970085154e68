package com.ixrerex.app.ui.payments.payment2

import com.google.gson.Gson

/**
 * Settings handed to the "Payments 2.0" Flutter module. The engine itself is Flutter's (see the
 * stand-in under stubs/io/flutter); this side keeps the token and the JSON the module reads.
 */
object PaymentEngines {

    object EngineWarmer {
        private val gson = Gson()

        /** The settings of the last fetched token; null before the first fetch. */
        var settings: PaymentSettings? = null
            private set

        /** The JSON the module receives when its engine starts; null until warmUp runs. */
        var startJson: String? = null
            private set

        fun saveData(token: String?) {
            settings = PaymentSettings().also { it.token = token }
        }

        /** The settings for the given token as the module reads them. */
        fun serialize(token: String?): String = gson.toJson(PaymentSettings().also { it.token = token })

        /** Prepares the start settings from the saved token. */
        fun warmUp() {
            startJson = settings?.let { gson.toJson(it) }
        }

        /** Called by the activity before the cached engine is looked up. */
        fun warm() {
            if (startJson == null) warmUp()
        }
    }
}
