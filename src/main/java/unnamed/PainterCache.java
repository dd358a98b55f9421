package unnamed;

import java.util.WeakHashMap;

/**
 * The rendered symbol icons, one LruCache of pictures per AssetManager (SwitcherComposables.loadSymbolIcon
 * fills it), and the tint as the SVG colour text that replaces currentColor.
 */
public final class PainterCache {
    public static final WeakHashMap caches = new WeakHashMap();

    private PainterCache() {
    }

    /** A packed sRGB colour as "#rrggbb"; the alpha is left out. */
    public static String toHexColor(long color) {
        int argb = (int) (color >>> 32);
        return String.format("#%06x", argb & 0xffffff);
    }
}
