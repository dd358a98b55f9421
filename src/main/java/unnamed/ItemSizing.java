/*
 * Sizing and colour getters for an item: implementers must supply the colours and elevation, while
 * width, stroke, corner radius and minimum size have defaults.
 */
package unnamed;

public interface ItemSizing {
    default float getMaxWidth() {
        // Float.MAX_VALUE, so width is unbounded unless overridden.
        return 3.40282347e38f;
    }

    default float getStrokeWidth() {
        return 2.0f;
    }

    default float getCornerRadius() {
        return 16.0f;
    }

    default long getMinSize() {
        return xd.l(48.0f, 48.0f);
    }

    abstract long getContentColor();

    abstract long getDisabledColor();

    abstract long getFocusedColor();

    abstract float getElevation();

    /** The minimum touch target (getMinSize) under the name DelegatingMetrics overrides. */
    default long getClipDefaults() {
        return getMinSize();
    }
}
