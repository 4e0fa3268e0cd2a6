// Stand-in for the Flutter embedding's BinaryMessenger: the byte channel between Dart and Android.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {

    /** Sends a message on a channel; the callback gets the reply, or null when nothing handles it. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Sets the handler of a channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
