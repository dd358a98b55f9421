/*
 * Holds one shared state holder, created with Boolean.FALSE when the class loads.
 */
package unnamed;

public abstract class SharedFlags {
    public static final tl1 falseFlow;

    static {
        falseFlow = ps2.u(Boolean.FALSE);
    }
}
