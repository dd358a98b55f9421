package unnamed;

public abstract class AssertionConfig {
    static final boolean assertionsOff = false;
    static {
        // The static initializer builds one AssertionHelper when the class loads.
        new AssertionHelper(0);
    }
}
