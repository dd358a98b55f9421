/*
 * Holds prefetch bookkeeping for its states: a next index, a count, a pending flag and one
 * initially null list slot per state; an empty states list is passed to Logger2.fail.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public int nextIndex;

    public int prefetchCount;
    public boolean prefetchPending;
    public final Event owner;
    public final List states;
    public final List[] prefetchLists;

    public NestedPrefetchController(Event owner, List states) {
        this.owner = owner;
        this.states = states;
        this.prefetchLists = new List[states.size()];
        if (states.isEmpty()) {
            Logger2.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
