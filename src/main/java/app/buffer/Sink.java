/*
 * Declares a sink fed from a Buffer, with a Timeout; close and flush throw no checked IOException.
 */
package app.buffer;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {
    void writeFromBuffer(Buffer source, long byteCount);

    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();
}
