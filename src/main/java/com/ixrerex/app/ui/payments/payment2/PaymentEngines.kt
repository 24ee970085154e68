/*
 * Holds what the Payments 2.0 Flutter module is started with. saveData stores the settings for a
 * token, warmUp turns them into startJson, and cache builds the module's engine with a settings
 * event channel and caches it. warm runs the engine's Dart entry point with startJson as its only
 * argument, or with no argument when startJson is null. cache must run before warm for anything to
 * start, because warm has no engine to run until cache has made one.
 */
package com.ixrerex.app.ui.payments.payment2

import android.content.Context
import com.google.gson.Gson
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.EventChannel

/**
 * Settings handed to the "Payments 2.0" Flutter module. The engine itself is Flutter's (see the
 * stand-in under stubs/io/flutter); this side keeps the token and the JSON the module reads.
 */
object PaymentEngines {

    /** The event channel on which the module listens for its settings. */
    const val SETTINGS_CHANNEL = "payments/settings"

    object EngineWarmer {
        private val gson = Gson()

        /** The engine last made for the module; null before the payments screen makes one. */
        private var engine: FlutterEngine? = null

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

        /**
         * Makes the module's engine and caches it under the id its activity opens; when the module
         * listens on its settings channel, the listener gets the sink to stream the settings to.
         */
        fun cache(context: Context, engineId: String, listener: (EventChannel.EventSink) -> Unit) {
            // The previous engine is destroyed first, so this object keeps only one engine alive.
            engine?.destroy()
            // Built on the application context, so the engine does not hold on to the activity
            // that asked for it.
            engine = FlutterEngine(context.applicationContext).also {
                EventChannel(it.dartExecutor.binaryMessenger, SETTINGS_CHANNEL).setStreamHandler(object : EventChannel.StreamHandler {
                    override fun onListen(arguments: Any?, events: EventChannel.EventSink) = listener(events)
                    override fun onCancel(arguments: Any?) {}
                })
                FlutterEngineCache.getInstance().put(engineId, it)
            }
        }

        /** Called by the activity before the cached engine is looked up: the module starts with the start settings. */
        fun warm() {
            // startJson is built only on the first call; a token saved later reaches the module
            // only after warmUp runs again.
            if (startJson == null) warmUp()
            engine?.dartExecutor?.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault(), listOfNotNull(startJson))
        }
    }
}
