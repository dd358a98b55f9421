/*
 * Passes 0 to SourceTree and ignores its constructor argument.
 */
package unnamed;

public final class NoOpWrapper extends SourceTree {

    public NoOpWrapper(Object obj) {
        super(0);
    }
}
