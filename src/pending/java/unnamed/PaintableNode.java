package unnamed;

import androidx.compose.ui.layout.MeasureScope;

/**
 * Each node owns its own StepBuffer.
 */
public final class PaintableNode extends CollectionUtils {
    public final StepBuffer drawer = new StepBuffer();
    /** The same buffer under the name the slot writer reads. */
    public final StepBuffer buffer = drawer;

    public final void draw(final ListEditor distanceFieldGlyphCache, final MeasureScope current, final LayoutConstraints distanceFieldGlyphRef, final ItemSource3 colorBlobCache3) {
        // All four arguments are passed on unchanged.
        drawer.execute(distanceFieldGlyphCache, current, distanceFieldGlyphRef, colorBlobCache3);
    }
}
