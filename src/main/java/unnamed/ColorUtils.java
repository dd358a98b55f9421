/*
 * Formats a packed color as "rgba(r,g,b,a)", taking bits 16–23, 8–15 and 0–7 of its ARGB int, plus
 * Color2.alpha for the last part.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ColorUtils {
    public static final WeakHashMap colorCache = new WeakHashMap();

    public static final String toRgbaString(long j) {
        int qwErtHigh = BuildersKt.toArgb(j);
        return "rgba(" + (qwErtHigh >> 16 & 255) + "," + (qwErtHigh >> 8 & 255) + "," + (qwErtHigh & 255) + "," + Color2.alpha(j) + ")";
    }
}
