/*
 * Static entry points that pass each call unchanged to BufferStreams or SocketStreams: wrapping a
 * Sink or Source in its buffered form, adapting a Socket or InputStream into a Source or Sink, and
 * testing an AssertionError with isSocketAssertion.
 */
package app.buffer;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public abstract class Streams {

    public static final BufferedSink bufferedSink(Sink $this$buffer) {
        return BufferStreams.bufferedSink($this$buffer);
    }

    public static final BufferedSource bufferedSource(Source $this$buffer) {
        return BufferStreams.bufferedSource($this$buffer);
    }

    public static final boolean isSocketAssertion(AssertionError $this$isAndroidGetsocknameError) {
        return SocketStreams.isSocketAssertion($this$isAndroidGetsocknameError);
    }

    /**
     * The socket variants declare IOException, passed up from SocketStreams.
     */
    public static final Sink socketSink(Socket socket) throws IOException {
        return SocketStreams.socketSink(socket);
    }

    public static final Source inputStreamSource(InputStream $this$source) {
        return SocketStreams.inputStreamSource($this$source);
    }

    public static final Source socketSource(Socket socket) throws IOException {
        return SocketStreams.socketSource(socket);
    }

}
