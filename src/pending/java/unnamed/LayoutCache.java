package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutCache {

    public final ma context;
    public final TextStyle density;
    public final boolean enabled;
    public final wy ownerScope;
    public final FontFamilyResolver parentScope;
    public TextLayout cachedPolicy;
    public LayoutDirection lastSource;


    public LayoutCache(ma annotatedString, TextStyle textStyle, boolean z, wy density, FontFamilyResolver fontFamilyResolver) {
        this.context = annotatedString;
        this.density = textStyle;
        this.enabled = z;
        this.ownerScope = density;
        this.parentScope = fontFamilyResolver;
    }

}
