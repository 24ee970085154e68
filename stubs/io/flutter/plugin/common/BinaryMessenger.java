// Stand-in for Flutter's BinaryMessenger (io.flutter:flutter_embedding), which is not served from any
// registry here: the platform end of the channels to the Dart side, reduced to the stream handlers
// the app sets on its event channels.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /**
     * Flutter's version takes a BinaryMessageHandler, not a StreamHandler.
     */
    void setMessageHandler(String channel, EventChannel.StreamHandler handler);
}
