package unnamed;

/** The multi-kind cast guard (Checks.check) under the name the emoji processor calls: the node's kind must be the one expected. */
public final class NodeFlags {
    private NodeFlags() {
    }

    public static void mark(int kind, int expected) {
        Checks.check(kind, expected);
    }
}
