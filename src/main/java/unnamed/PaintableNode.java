package unnamed;

import androidx.compose.ui.layout.MeasureScope;

/**
 * Each node owns its own StepBuffer.
 */
public final class PaintableNode {
    public final StepBuffer drawer = new StepBuffer();
    /** The same buffer under the name the slot writer reads. */
    public final StepBuffer buffer = drawer;
}
