package unnamed;

/** The handle LayoutNodeFactory makes: it carries nothing of its own. */
public final class DefaultNodeHandle implements NodeHandle {
}
