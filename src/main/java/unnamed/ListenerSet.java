package unnamed;

import java.util.LinkedHashSet;

/** The listeners of a kind-0 ScopeNode (the one that wraps an UpdateListener), in the order added. */
public final class ListenerSet extends LinkedHashSet<Object> {
}
