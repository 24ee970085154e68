/*
 * Launches Flutter screens on a cached engine: onCreate calls EngineWarmer.warm() first, and the
 * companion builds launch intents that target this class for a given engine id.
 */
package com.ixrerex.app.ui.payments.payment2

import android.os.Bundle
import com.ixrerex.app.ui.payments.payment2.PaymentEngines.EngineWarmer
import io.flutter.embedding.android.FlutterActivity

class FlutterActivityCachedEngine : FlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {



        // Runs before super.onCreate, which is where FlutterActivity attaches its engine.
        EngineWarmer.warm()
        super.onCreate(savedInstanceState)



    }
    companion object {
        fun withCachedEngineId(cachedEngineId: String): FlutterActivity.CachedEngineIntentBuilder {
            return FlutterActivity.CachedEngineIntentBuilder(FlutterActivityCachedEngine::class.java, cachedEngineId)
        }
    }

}
