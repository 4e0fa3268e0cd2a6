// Stand-in for the Flutter embedding's StandardMethodCodec: method calls and their result envelopes
// over a StandardMessageCodec.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public final class StandardMethodCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec(new StandardMessageCodec());

    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return messageCodec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) messageCodec.decodeMessage(message);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    /** A success envelope holds the result alone. */
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        // A list here; Flutter's codec writes a flag byte, 0 then the result, or 1 then the error.
        return messageCodec.encodeMessage(Arrays.asList(result));
    }

    /** An error envelope holds code, message and details. */
    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return messageCodec.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails));
    }

    /** Hands a decoded envelope to the result: success for one element, error for three. */
    public void decodeEnvelope(ByteBuffer envelope, MethodChannel.Result result) {
        List<?> decoded = (List<?>) messageCodec.decodeMessage(envelope);
        if (decoded.size() == 1) {
            result.success(decoded.get(0));
        } else {
            result.error((String) decoded.get(0), (String) decoded.get(1), decoded.get(2));
        }
    }
}
