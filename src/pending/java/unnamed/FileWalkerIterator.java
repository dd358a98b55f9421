/*
 * Walks one directory level for jb0. The root comes from b_2 and is listed only on the first call.
 * The listing is cached in children, with index as the cursor through it.
 */
package unnamed;

import java.io.File;

public final class FileWalkerIterator extends jb0 {
    public boolean returnedRoot;
    public File[] children;
    public int index;
    public boolean listFailed;

    // Returns the directory's children first, then the directory itself, then null
    public final File i() {
        File root = (File) this.b_2;
        // listFailed stops retrying once listFiles returned null (not a directory, or an I/O
        // error); then only the root itself is returned.
        if (!this.listFailed && this.children == null && (this.children = root.listFiles()) == null) {
            this.listFailed = true;
        }
        File[] files = this.children;
        if (files != null && this.index < files.length) {
            root = files[this.index++];
        } else if (!this.returnedRoot) {
            this.returnedRoot = true;
        } else {
            root = null;
        }
        return root;
    }

    public FileWalkerIterator(Object root, byte mode) {
        super(root, mode);
    }
}
