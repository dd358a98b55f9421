/*
 * Declares an unchecked Error subclass whose only content is a caller-supplied message.
 */
package unnamed;

public final class CanvasFailure extends Error {
    public CanvasFailure(String message) {
        super(message);
    }
}
