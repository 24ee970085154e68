// Stand-in for Flutter's EventChannel (io.flutter:flutter_embedding), which is not served from any
// registry here: only the sink through which the app streams events to the Dart side.
package io.flutter.plugin.common;

public final class EventChannel {

    private EventChannel() {
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
