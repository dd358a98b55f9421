/*
 * Pairs a coroutine job, fixed at construction, with a public dirty flag that callers set and
 * clear.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class StateHolder3 {
    public boolean dirty;
    public final CompletableJob source;

    public StateHolder3(CompletableJob completableJob) {
        this.source = completableJob;
    }
}
