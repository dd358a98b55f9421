package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.NoSuchElementException;

/**
 * Walks a FileIterable's directory bottom-up (as Kotlin's walkBottomUp, which deleteRecursively
 * uses): every directory's entries come before the directory itself, and the root comes last.
 * Entries deeper than the walk's depth limit below the root are not visited.
 */
public final class FileTreeIterator implements FileIterator {
    private final Deque<File> pending = new ArrayDeque<>();

    public FileTreeIterator(FileIterable walk) {
        // A root that does not exist gives an empty walk.
        if (walk.directory.exists()) {
            collect(walk.directory, 0, walk.depthLimit);
        }
    }

    /** Queues the entries under file (within maxDepth levels of the root), then file itself. */
    private void collect(File file, int depth, int maxDepth) {
        if (depth < maxDepth && file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                ArrayList<File> entries = new ArrayList<>(java.util.Arrays.asList(children));
                for (File child : entries) {
                    collect(child, depth + 1, maxDepth);
                }
            }
        }
        pending.addLast(file);
    }

    @Override
    public boolean hasNext() {
        return !pending.isEmpty();
    }

    @Override
    public Object next() {
        if (pending.isEmpty()) {
            throw new NoSuchElementException();
        }
        return pending.removeFirst();
    }
}
