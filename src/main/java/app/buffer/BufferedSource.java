/*
 * Declares a buffered byte source that is also a ReadableByteChannel; the reads that can run short
 * of data declare EOFException, while exhausted, skip, select, readAllTo, buffer and inputStream
 * declare none.
 */
package app.buffer;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

import okio.ByteString;

public interface BufferedSource extends Source, ReadableByteChannel {
    ByteString readByteString(long byteCount) throws EOFException;

    int select(Options options);

    String readUtf8Line() throws EOFException;

    byte[] readByteArray(long byteCount) throws EOFException;

    long readAllTo(Sink sink);

    boolean exhausted();

    String readUtf8(long byteCount) throws EOFException;

    void require(long byteCount) throws EOFException;

    Buffer buffer();

    long readDecimalLong() throws EOFException;

    InputStream inputStream();

    byte readByte() throws EOFException;

    int readInt() throws EOFException;

    short readShort() throws EOFException;

    void skip(long byteCount);
}
