/*
 * Iterable over a directory that returns a new FileTreeIterator built from this object on each
 * call. The constructor fixes depthLimit at 2.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileIterable implements ItemIterable {

    public final File directory;
    public final int depthLimit;

    public FileIterable(File file) {
        this.directory = file;
        this.depthLimit = 2;
    }

    @Override
    public final Iterator iterator() {
        return new FileTreeIterator(this);
    }
}
