/*
 * Declares a buffered byte sink that is also a WritableByteChannel; its write methods return
 * BufferedSink so calls can be chained, and buffer() exposes a Buffer.
 */
package app.buffer;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
    BufferedSink writeByte(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeBytes(byte[] source);

    BufferedSink writeInt(int value);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink emitCompleteSegments();

    BufferedSink writeDecimalLong(long value);

    /**
     * Redeclared without a throws clause, so callers of flush need not handle IOException.
     */
    @Override
    void flush();

    Buffer buffer();

    BufferedSink writeUtf8(String text);

    BufferedSink writeBytesRange(byte[] source, int offset, int byteCount);

    BufferedSink writeHexLong(long value);
}
