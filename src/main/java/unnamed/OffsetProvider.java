/*
 * All four methods have defaults that report zero: the two long getters return 0L, and the two
 * Continuation-taking ones return ElapsedTime(0L).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface OffsetProvider {

    default long getOffsetLong(long key, int dir, long ptr) {
        return 0L;
    }

    default long getPosition(long key, int dir) {
        return 0L;
    }

    default Object getRange(long key, Continuation continuation) {
        return new ElapsedTime(0L);
    }

    default Object getSpan(long key, long endKey, Continuation continuation) {
        return new ElapsedTime(0L);
    }
}
