/*
 * Wraps a Rect2 as an element whose identity is that rectangle: getKey returns it, and equals and
 * hashCode both delegate to it, so two elements built from equal rectangles compare equal.
 */
package unnamed;

public final class KeyModifierElement extends CanvasHelpers {
    public final Rect2 key;

    public KeyModifierElement(Rect2 key) {
        super((byte) 29);
        this.key = key;
    }

    /** The outline of a Compose geometry Rect (as RectangleOutlineShape's plain variant makes it). */
    public KeyModifierElement(androidx.compose.ui.geometry.Rect rect) {
        // Converts the Compose Rect with Rect2.of and then defers to the primary constructor.
        this(Rect2.of(rect));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyModifierElement) {
            Rect2 rect2 = ((KeyModifierElement) obj).key;
            if (this.key.equals(rect2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Rect2 getKey() {
        return this.key;
    }
}
