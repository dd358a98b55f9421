/*
 * Gives this process exclusive ownership of session directories. claim creates the directory,
 * locks the owner.lock file inside it and records a Held in the shared owners set. Held.close
 * releases the lock, closes the channel and removes the record, leaving the directory and the lock
 * file on disk. Both synchronize on owners, so two threads cannot both claim the same directory.
 */
package art.capycanvas;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Tracks the session directories claimed by this process, each backed by an OS file lock on its
 * owner.lock file.
 */
public final class SessionOwners {

    public static final SessionOwners INSTANCE = new SessionOwners();

    /**
     * Insertion-ordered set of live claims, compared by reference because Held does not override
     * equals.
     */
    private static final Set<Held> owners = new LinkedHashSet<>();

    private SessionOwners() {
    }

    // Returns null when the directory is already claimed here or locked by another process.
    public Held claim(File directory) {
        try {
            final Held held;
            synchronized (owners) {
                // mkdirs returns false both on failure and when the directory already exists, so
                // isDirectory tells the two apart.
                if (!directory.mkdirs() && !directory.isDirectory()) {
                    throw new IllegalStateException("Cannot create session storage");
                }
                // Canonicalizing resolves symlinks and dot segments, so two spellings of the same
                // lock file map to one key.
                final Path key = new File(directory, "owner.lock").getCanonicalFile().toPath();
                Object identity;
                try {
                    // The file key catches the same lock file reached through another path, such
                    // as a hard link; a missing file leaves identity null, so only the path is
                    // compared.
                    identity = Files.readAttributes(key, BasicFileAttributes.class).fileKey();
                    if (identity == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                } catch (NoSuchFileException missing) {
                    identity = null;
                }
                for (Held owner : owners) {
                    // Example: claiming the same directory twice in this process returns null the
                    // second time, because the first Held already has this key.
                    if (owner.getKey$app().equals(key) || (identity != null && owner.getIdentity$app().equals(identity))) {
                        return null;
                    }
                }
                final FileChannel channel = FileChannel.open(
                        key,
                        StandardOpenOption.CREATE,
                        StandardOpenOption.WRITE
                );
                try {
                    final FileLock lock;
                    try {
                        // tryLock returns null when another process holds the lock and throws
                        // OverlappingFileLockException when this JVM already does; both cases
                        // close the channel and report null.
                        lock = channel.tryLock();
                    } catch (OverlappingFileLockException contention) {
                        channel.close();
                        return null;
                    }
                    if (lock == null) {
                        channel.close();
                        return null;
                    }
                    // The key is read again now that the lock file exists, so the stored identity
                    // is never null.
                    final Object claimedIdentity = Files.readAttributes(key, BasicFileAttributes.class).fileKey();
                    if (claimedIdentity == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    held = new Held(directory, key, claimedIdentity, channel, lock);
                    owners.add(held);
                } catch (Exception error) {
                    // Closing the channel on any error also drops a lock taken just before it.
                    channel.close();
                    throw error;
                }
            }
            return held;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * String-path form of claim that returns the Held as an AutoCloseable, or null in the same
     * cases.
     */
    public static AutoCloseable claim(String path) {
        return INSTANCE.claim(new File(path));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Held implements AutoCloseable {
        private final File path;
        private final Path key;
        private final Object identity;
        private final FileChannel channel;
        private final FileLock lock;
        private boolean closed;

        public Held(File path, Path key, Object identity, FileChannel channel, FileLock lock) {
            this.path = path;
            this.key = key;
            this.identity = identity;
            this.channel = channel;
            this.lock = lock;
        }

        public File getPath() {
            return path;
        }

        public Path getKey$app() {
            return key;
        }

        public Object getIdentity$app() {
            return identity;
        }

        public FileLock getLock() {
            return lock;
        }

        @Override
        public void close() {
            try {
                synchronized (owners) {
                    if (closed) {
                        return;
                    }
                    closed = true;
                    try {
                        // Each step sits in a finally, so the channel is closed and the entry
                        // removed even if releasing the lock throws.
                        lock.release();
                    } finally {
                        try {
                            channel.close();
                        } finally {
                            owners.remove(this);
                        }
                    }
                }
            } catch (Throwable error) {
                throw sneakyThrow(error);
            }
        }
    }
}
