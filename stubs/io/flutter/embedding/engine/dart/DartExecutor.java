// Stand-in for Flutter's DartExecutor (io.flutter:flutter_embedding), which is not served from any
// registry here and runs native Dart code. The Dart side here is the module as it meets the app:
// once its entrypoint runs it listens on every event channel that has a stream handler, and it keeps
// the arguments it was started with and every event it receives, for a reader to see.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, EventChannel.StreamHandler> handlers = new LinkedHashMap<>();
    private boolean executing;
    /** The arguments the module's entrypoint was started with. */
    public final List<String> entrypointArgs = new ArrayList<>();
    /** The events the module received on its channels, in order. */
    public final List<Object> received = new ArrayList<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** As Flutter's, a second start of a running executor is ignored. */
    public void executeDartEntrypoint(DartEntrypoint entrypoint, List<String> args) {
        if (executing) return;
        executing = true;
        if (args != null) entrypointArgs.addAll(args);
        for (EventChannel.StreamHandler handler : new ArrayList<>(handlers.values())) listen(handler);
    }

    @Override
    public void setMessageHandler(String channel, EventChannel.StreamHandler handler) {
        handlers.put(channel, handler);
        if (executing && handler != null) listen(handler);
    }

    private void listen(EventChannel.StreamHandler handler) {
        // The handler gets null arguments here, while Flutter passes on the arguments the Dart
        // listener sent.
        handler.onListen(null, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                received.add(event);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                received.add(errorCode + ": " + errorMessage);
            }

            // Ignored here, while Flutter's sink tells the Dart listener that the stream has
            // ended.
            @Override
            public void endOfStream() {
            }
        });
    }

    /** The module's main(), the entrypoint an engine runs by default. */
    public static class DartEntrypoint {

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint();
        }
    }
}
