package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty list that the list-valued state setters fall back to (ValueUpdater kinds 6 and 7). */
public final class SharedLists {
    public static final List DEFAULT = Collections.emptyList();

    private SharedLists() {
    }
}
