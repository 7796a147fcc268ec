/*
 * Declares a source read into a Buffer, with a Timeout; unlike Sink, close still throws
 * IOException.
 */
package app.buffer;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {
    @Override
    void close() throws IOException;

    long readToBuffer(Buffer sink, long byteCount);

    Timeout timeout();
}
