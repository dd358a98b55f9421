/*
 * Places a list of measured layout boxes in a placement scope. Each box goes at a fixed x inset,
 * with a y offset read from the JSON row at the same index and scaled to pixels. Only a nonzero
 * variant does this work; variant 0 throws.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;
import kotlin.Unit;

public final class PositionCalculator implements Transformer {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final int inset;
    public final float scale;

    public PositionCalculator(Object first, Object second, int inset, float scale, byte variant) {
        this.variant = variant;

        this.first = first;
        this.second = second;
        this.inset = inset;
        this.scale = scale;
    }

    @Override
    public final Object transform(Object obj) {
        float scale = this.scale;
        Object second = this.second;
        int inset = this.inset;

        Object result;
        Object thisObj = this.first;

        if (this.variant != 0) {
            ArrayList list = (ArrayList) thisObj;
            ArrayList measuredRows = (ArrayList) second;

            PlacementScope placementScope = (PlacementScope) obj;
            // getClass rejects a null placement scope before any box is placed.
            placementScope.getClass();

            Iterator iterator = list.iterator();

            int index = 0;

            while (iterator.hasNext()) {
                LayoutBox measurable = (LayoutBox) iterator.next();

                int nextIndex = index + 1;

                // index only goes negative if it overflows past Integer.MAX_VALUE, and that case
                // is reported through the collection helper.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }

                // Row y is scaled and then rounded; for example, y 12.5 at scale 2 gives 25 px.
                // measuredRows needs at least as many entries as list, or get throws
                // IndexOutOfBoundsException.
                int yOffsetPixels = ScopeUtils.roundToInt(JsonBuilder.floatField("y", (JSONObject) measuredRows.get(index)) * scale);

                // Every box gets the same x inset and a z-index of 0.
                placementScope.placeWithZIndex(measurable, inset, yOffsetPixels, 0.0f);
                index = nextIndex;
            }

            result = Unit.INSTANCE;
        } else {
            throw new IllegalStateException("PositionCalculator variant 0 is built by nothing (PositionCalculatorUncalled)");
        }
        return result;
    }
}
