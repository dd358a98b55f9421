/*
 * Wraps one DragEvent in a final field so it travels as one object.
 */
package unnamed;

import android.view.DragEvent;

/**
 * Holder for a [DragEvent].
 */
public final class DragEventHolder {
    public final DragEvent event;

    public DragEventHolder(DragEvent drag) {
        this.event = drag;
    }
}
