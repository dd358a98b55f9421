package unnamed;

/**
 * The helper that AssertionConfig builds once when it loads (kind 0); it holds nothing else, since
 * the app's assertions are always on (assertionsOff is false).
 */
public final class AssertionHelper {
    public final int kind;

    public AssertionHelper(int kind) {
        this.kind = kind;
    }
}
