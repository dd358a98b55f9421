/*
 * Holds nested-prefetch state for an owner, with one queue slot for each state.
 */
package unnamed;

import java.util.List;

public final class PrefetchController {

    public final Event owner;
    public final List states;
    public final List[] stateQueues;
    public boolean isPrefetching;
    public int currentState;
    public int pendingCount;

    public PrefetchController(Event owner, List states) {
        this.owner = owner;
        this.states = states;
        // The queue array gets one slot per state and is allocated before the empty check. An
        // empty list therefore yields a zero-length array when the check fails.
        this.stateQueues = new List[states.size()];
        if (states.isEmpty()) {
            Checks.require("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
