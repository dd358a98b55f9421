/*
 * Keeps one process-wide focus flag in a static field, shared by every caller through the
 * singleton instance. Reading it before the first setEnabled call throws IllegalStateException.
 */
package unnamed;

public final class CanFocusState implements SelectionHandler {
    public static Boolean canFocus;
    public static final CanFocusState instance = new CanFocusState();

    @Override // unnamed.SelectionHandler
    public final boolean isEnabled() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw CanvasHelpers2.illegalState("canFocus is read before it is written");
    }

    @Override // unnamed.SelectionHandler
    public final void setEnabled(boolean z) {
        canFocus = Boolean.valueOf(z);
    }
}
