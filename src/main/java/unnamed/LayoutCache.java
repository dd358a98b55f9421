/*
 * Bundles the inputs given at construction with two mutable slots, cachedPolicy and lastSource,
 * which start null; its static rememberCache only forwards to ColumnMeasure.rememberCache.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutCache {

    public final ma context;
    public final TextStyle density;
    public final boolean enabled;
    public final wy ownerScope;
    public final FontFamilyResolver parentScope;
    /**
     * Mutable and left unset by the constructor, so any reader must handle null.
     */
    public TextLayout cachedPolicy;
    public LayoutDirection lastSource;


    public LayoutCache(ma annotatedString, TextStyle textStyle, boolean z, wy density, FontFamilyResolver fontFamilyResolver) {
        this.context = annotatedString;
        // The field names are shifted against the arguments: density holds the textStyle, and
        // ownerScope holds the density.
        this.density = textStyle;
        this.enabled = z;
        this.ownerScope = density;
        this.parentScope = fontFamilyResolver;
    }


    /** The column measure policy (ColumnMeasure.rememberCache) under the name the navigator overview remembers it by. */
    public static androidx.compose.ui.layout.MeasurePolicy rememberCache(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            Object alignment, androidx.compose.runtime.Composer composer, int changed) {
        return ColumnMeasure.rememberCache(arrangement, alignment, composer, changed);
    }
}
