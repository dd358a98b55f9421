package unnamed;

public abstract class AssertionFlags {
    /**
     * Always false.
     */
    static final boolean assertionsOff;

    static {
        assertionsOff = false;
        // Reading the field initializes ColorValue first
        boolean colorAssertionsOff = ColorValue.assertionsOff;
    }

    static final boolean $assertionsOff = assertionsOff;
}
