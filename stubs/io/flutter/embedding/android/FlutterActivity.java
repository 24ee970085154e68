// Stand-in for Flutter's FlutterActivity (io.flutter:flutter_embedding), which is not served from any
// registry here and whose engine is native code. It opens as the real one does from the intent's
// cached engine id (which must be in FlutterEngineCache), but with no Flutter engine there is nothing
// to render: the screen stays empty.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterActivity extends Activity {

    static final String EXTRA_CACHED_ENGINE_ID = "cached_engine_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getIntent() != null ? getIntent().getStringExtra(EXTRA_CACHED_ENGINE_ID) : null;
        if (engineId != null && FlutterEngineCache.getInstance().get(engineId) == null) {
            throw new IllegalStateException("The requested cached FlutterEngine did not exist in the FlutterEngineCache: '" + engineId + "'");
        }
        Log.w("FlutterActivity", "No Flutter engine here; cached engine " + engineId + " is not rendered");
        setContentView(new FrameLayout(this));
    }

    public static class CachedEngineIntentBuilder {

        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public Intent build(Context context) {
            // Only the engine id goes into the intent; Flutter's builder also adds the
            // destroy-engine-with-activity flag and the background mode.
            return new Intent(context, activityClass)
                    .putExtra(EXTRA_CACHED_ENGINE_ID, cachedEngineId);
        }
    }
}
