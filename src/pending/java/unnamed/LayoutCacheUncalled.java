package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * LayoutCache.update, which no file calls, moved here unchanged (first-commit text): the text
 * intrinsics of the cached string rebuilt for a new layout direction or stale fonts, over a
 * TextLayout form (string, style, placeholders, density, font resolver) that no file defines.
 */
final class LayoutCacheUncalled {
    public ma context;
    public TextStyle density;
    public wy ownerScope;
    public FontFamilyResolver parentScope;
    public TextLayout cachedPolicy;
    public LayoutDirection lastSource;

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
