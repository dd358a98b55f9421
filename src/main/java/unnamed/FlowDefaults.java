/*
 * Class initialization passes the flow default-concurrency property with 16, 1 and
 * Integer.MAX_VALUE to systemProp, discards the result, and fixes both flags false.
 */
package unnamed;

public abstract class FlowDefaults {
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
        StateFactory.systemProp(16L, 1L, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
    }

    static final boolean $assertionsOff = assertionsOff;
}
