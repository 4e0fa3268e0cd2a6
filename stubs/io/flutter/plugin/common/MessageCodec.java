// Stand-in for the Flutter embedding's MessageCodec: turns channel messages into bytes and back.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {

    ByteBuffer encodeMessage(T message);

    /** A null buffer, the reply of a channel that nothing handles, decodes to null. */
    T decodeMessage(ByteBuffer message);
}
