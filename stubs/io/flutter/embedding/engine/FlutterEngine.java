// Stand-in for Flutter's FlutterEngine (io.flutter:flutter_embedding), which is not served from any
// registry here and whose engine is native code: it holds the Dart executor the app's channels run on.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    /**
     * Does nothing here, while Flutter's destroy releases the native engine.
     */
    public void destroy() {
    }
}
