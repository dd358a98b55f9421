/*
 * Walks a root File one level deep: the first call returns the root, and later calls return its
 * direct children from a single listFiles call made on the second call.
 */
package unnamed;

import java.io.File;

public final class FileChildIterator extends IteratorBase {
    public FileChildIterator(Object root, byte mode) {
        super(root, mode);
    }

    public File[] children;
    public int childIndex;
    public boolean listed;

    @Override
    public final File next() {
        File root = (File) this.root;
        if (!listed) {
            listed = true;
            return root;
        }

        // Once every child has been returned, each later call returns null. null is also returned
        // when listFiles gives null or an empty array.
        if (children != null && childIndex >= children.length) return null;

        if (children != null) {
            return children[childIndex++];
        }

        children = root.listFiles();
        if (children == null || children.length == 0) return null;
        return children[childIndex++];
    }
}
