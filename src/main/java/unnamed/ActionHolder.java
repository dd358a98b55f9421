/*
 * Wraps one Compose pointer event in a CanvasHelpers object built with kind code 24.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

public final class ActionHolder extends CanvasHelpers
{
    public final PointerEvent event;
    
    public ActionHolder(final PointerEvent event) {
        super((byte)24);
        this.event = event;
    }
}
