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

    public final void update(LayoutDirection direction) {
        TextStyle style;
        TextLayout layout = this.cachedPolicy;
        // Builds a new layout only when none exists, the direction differs by reference, or the
        // cached layout reports stale. Otherwise the same instance is kept.
        if (layout == null || direction != this.lastSource || layout.isStale()) {
            this.lastSource = direction;
            style = EditorUtils.resolveTextStyle(this.density, direction);
            layout = new TextLayout(this.context, style, EmptyState3.EMPTY, this.ownerScope, this.parentScope);
        }
        this.cachedPolicy = layout;
    }
}
