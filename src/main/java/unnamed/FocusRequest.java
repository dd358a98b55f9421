package unnamed;

import android.view.View;

/**
 * A request to move the focus: its code, the focus direction (FocusTraversalUtils' direction
 * codes) and the view that asked for it, when one did. The owner view plays the focus sound for
 * it (ActionHandler3 kind 0) and its focus owner moves the focus (HostServiceLookup kind 2); the
 * text selection drag makes one for the moves it asks of the text field (SelectionDragHandler).
 */
public final class FocusRequest {
    public final int code;
    public final byte direction;
    public View view;

    public FocusRequest(int code, byte direction) {
        this.code = code;
        this.direction = direction;
    }
}
