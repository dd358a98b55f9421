package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Places the lines of the flow layout (LayoutMeasurePolicy3's default kind): lines holds the lines
 * newest first and lineOffsets their y offsets oldest first; in a line the items sit side by side
 * from the start with an 8dp gap.
 */
public final class FlowPlacement implements Transformer {
    public final byte kind;
    public final int width;
    public final List lines;
    public final LayoutScope2 measureScope;
    public final List lineOffsets;

    public FlowPlacement(byte kind, int width, List lines, LayoutScope2 measureScope, List lineOffsets) {
        this.kind = kind;
        this.width = width;
        this.lines = lines;
        this.measureScope = measureScope;
        this.lineOffsets = lineOffsets;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placementScope = (PlacementScope) scope;
        int gap = this.measureScope.roundToPx(8.0F);
        int count = this.lines.size();
        for (int line = 0; line < count; line++) {
            List items = (List) this.lines.get(count - 1 - line);
            int y = ((Number) this.lineOffsets.get(line)).intValue();
            int x = 0;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                LayoutBox item = (LayoutBox) items.get(i);
                PlacementScope.placeRelativeWithDirection(placementScope, item, x, y);
                x += item.width + gap;
            }
        }
        return Unit.INSTANCE;
    }
}
