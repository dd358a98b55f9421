/*
 * Makes a StaticLayout builder size line width by advances, not glyph bounds.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class TextLayoutBuilderHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
