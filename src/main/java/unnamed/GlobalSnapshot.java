/*
 * Final subclass of CanvasComposeUtils that declares no members of its own.
 */
package unnamed;

public final class GlobalSnapshot extends CanvasComposeUtils {
}
