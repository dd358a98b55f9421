package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * The graphics layer under the short name the drawing code uses: e records its content (the
 * layer's density, direction, size and draw block), g sets its alpha and b releases it.
 */
public final class sh0 extends GraphicsLayer {
    public sh0(GraphicsLayer2 host) {
        super(host);
    }

    public final void e(wy density, LayoutDirection layoutDirection, long size, Transformer drawBlock) {
        updateParams(density, layoutDirection == LayoutDirection.Rtl ? TextDirection.Rtl : TextDirection.Ltr, size, drawBlock);
    }

    public final void g(float alpha) {
        setAlpha(alpha);
    }

    /** Lets go of the layer's content once no parent layer still uses it (releaseLayer). */
    public final void b() {
        releaseLayer();
    }
}
