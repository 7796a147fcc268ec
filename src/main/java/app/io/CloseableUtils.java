/*
 * Closes a Closeable after a block, letting an earlier failure take priority over one raised by
 * close.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

import app.lang.Exceptions;

public abstract class CloseableUtils {
    public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) {
        // A null closeable is ignored.
        if ($this$closeFinally == null) {
            return;
        }
        // No earlier failure: a close IOException escapes unchecked through rethrow.
        if (cause == null) {
            try {
                $this$closeFinally.close();
            } catch (IOException closeException) {
                throw CloseableUtils.<RuntimeException>rethrow(closeException);
            }
            return;
        }
        // Earlier failure: any Throwable from close is added to cause as suppressed and not
        // thrown.
        try {
            $this$closeFinally.close();
        } catch (Throwable closeException) {
            Exceptions.addSuppressed(cause, closeException);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
