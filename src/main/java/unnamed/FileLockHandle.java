/*
 * Pairs a file with an open channel and a lock taken on it. Closing the handle, for example
 * through try-with-resources, releases the lock first and then closes the channel.
 */
package unnamed;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileLockHandle implements AutoCloseable {
    public final File file;
    public final FileChannel channel;
    public final FileLock lock;

    public FileLockHandle(File file, FileChannel channel, FileLock lock) {
        super();
        this.file = file;
        this.channel = channel;
        this.lock = lock;
    }

    @Override
    public final void close() {
        try {
            try {
                this.lock.release();
            } finally {
                this.channel.close();
            }
        } catch (Throwable thrown) {
            // Any failure, a checked IOException included, is rethrown as it is through rethrow,
            // so close needs no throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
