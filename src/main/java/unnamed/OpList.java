package unnamed;

/**
 * The growable int list of SharedState's recorded list operations (op codes and their arguments):
 * an IntList under the name that file uses.
 */
public final class OpList extends IntList {

    public OpList(byte kind) {
        super(kind);
    }
}
