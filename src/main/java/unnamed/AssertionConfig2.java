package unnamed;

public abstract class AssertionConfig2 {
    /**
     * This is always false, because the static initialiser is its only writer.
     */
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
    }
}
