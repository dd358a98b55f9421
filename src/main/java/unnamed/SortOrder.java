package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * One comparator class whose ordering is chosen by kind. Kind 8 orders packed session folders newest
 * session.json first (ImportPackedSessions visits them in that order). The other kinds
 * and the constants that build kinds 0 to 4 are built or read by no file: they stand, unchanged, in
 * SortOrderUncalled, and this class throws for them.
 */
public final class SortOrder implements Comparator {

    public final int kind;

    public SortOrder(int kind) {
        this.kind = kind;
    }

    /**
     * Each kind casts both arguments to its own type, so passing objects of another type throws
     * ClassCastException.
     */
    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 8: {
                // newest session first
                File b = (File) second;
                // File.lastModified gives 0 when session.json is missing, so such folders compare
                // as the oldest.
                Long tb = new File(b, "session.json").lastModified();
                File a = (File) first;
                return yf.L(tb, new File(a, "session.json").lastModified());
            }
            default:
                throw new IllegalStateException("SortOrder kind " + kind + " is built by nothing");
        }
    }
}
