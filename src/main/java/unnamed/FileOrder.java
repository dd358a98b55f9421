package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * The order in which files are visited. Kind 8 orders session directories newest first, by the
 * time their session.json was last written, so that a restart keeps the latest session.
 */
public final class FileOrder implements Comparator<File> {
    public final byte kind;

    public FileOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File first, File second) {
        return Long.compare(new File(second, "session.json").lastModified(), new File(first, "session.json").lastModified());
    }
}
