package unnamed;

import androidx.compose.ui.layout.MeasureScope;

/**
 * PaintableNode.draw, which no file calls, moved here unchanged (first-commit text): it runs the node's
 * step buffer (StepBuffer.execute, moved beside it in StepBufferUncalled), the change-list execution of
 * the app's own composer copy, which the program does not run (the real Compose runtime composes).
 */
final class PaintableNodeUncalled {
    public final StepBuffer drawer = new StepBuffer();

    public final void draw(final ListEditor distanceFieldGlyphCache, final MeasureScope current, final LayoutConstraints distanceFieldGlyphRef, final ItemSource3 colorBlobCache3) {
        // All four arguments are passed on unchanged.
        drawer.execute(distanceFieldGlyphCache, current, distanceFieldGlyphRef, colorBlobCache3);
    }
}
