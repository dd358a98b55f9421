package unnamed;

import android.graphics.ColorFilter;

/**
 * A colour filter as the draw scopes take it (the app's copy of Compose's ColorFilter): it holds
 * the android.graphics.ColorFilter that the paint is given.
 */
public class ColorFilterSpec implements LayerColorFilter {
    public final ColorFilter nativeFilter;

    public ColorFilterSpec(ColorFilter nativeFilter) {
        this.nativeFilter = nativeFilter;
    }

    /** The android filter of a filter, null for none. */
    public static ColorFilter nativeOf(ColorFilterSpec filter) {
        return filter == null ? null : filter.nativeFilter;
    }
}
