package unnamed;

import art.capycanvas.CanvasHost;

/**
 * PositionCalculator's variant 0 (the offset of a panel at its anchor), which no file builds
 * (ToolPreviewLayout builds variant 1), moved here unchanged (first-commit text): it names MeasureDensity
 * and PanelPositions.findAnchor, which no file defines. This file stays out of the build;
 * PositionCalculator throws for it.
 */
final class PositionCalculatorUncalled {
    public final Object transform(Object obj, Object thisObj, Object second, int inset, float scale) {
        Object result;
            CanvasHost canvasHost = (CanvasHost) thisObj;
            PanelState panelState = (PanelState) second;

            ((MeasureDensity) obj).getClass();

            Rect2 rect = PanelPositions.findAnchor(canvasHost, panelState);

            long offset = 0L;

            if (rect != null) {
                int x = ScopeUtils.roundToInt(rect.x * scale);
                int y = ScopeUtils.roundToInt(rect.y * scale);

                // x goes in the high 32 bits and y in the low 32 bits, both minus inset. An anchor
                // at (10, 20) with scale 2 and inset 4 gives (16, 36); with no anchor the offset
                // stays 0.
                offset = (long) (x - inset) << 32 | (y - inset) & 0xFFFFFFFFL;
            }

            result = new PackedOffset(offset);
        return result;
    }
}
