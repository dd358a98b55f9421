package unnamed;

/** Node kind masks, as Compose numbers them: a layout node kind is bit 1. */
public final class NodeKinds {
    public static final int LAYOUT = 1 << 1;

    private NodeKinds() {
    }
}
