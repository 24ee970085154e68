// Stand-in for Flutter's EventChannel (io.flutter:flutter_embedding), which is not served from any
// registry here: a named channel on a messenger, whose stream handler hands the Dart side's listener
// the sink through which the app streams events to it.
package io.flutter.plugin.common;

public final class EventChannel {

    private final BinaryMessenger messenger;
    private final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        // Flutter wraps the handler in a binary handler that decodes the codec's messages; here
        // the messenger gets the handler as it is.
        messenger.setMessageHandler(name, handler);
    }

    public interface StreamHandler {
        void onListen(Object arguments, EventSink events);

        void onCancel(Object arguments);
    }

    public interface EventSink {
        void success(Object event);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void endOfStream();
    }
}
