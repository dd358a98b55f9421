/*
 * Measures the last measurable in the list at a fixed pixel size read from JSON and lays it out
 * inside the incoming constraints. The width always comes from the "width" of the inner "bounds"
 * object. The height comes from that object's "height", or, when useColumns is set, from the
 * largest y + height among the "columns" entries. Both are scaled by the shared CanvasState
 * pixelScale before the child is measured with exact constraints.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BoundsMeasurePolicy implements MeasurePolicy2 {
    public final JSONObject bounds;
    public final boolean useColumns;
    public final CanvasState density;

    public BoundsMeasurePolicy(JSONObject jsonObject, boolean useColumns, CanvasState canvasState) {
        this.bounds = jsonObject;
        this.useColumns = useColumns;
        this.density = canvasState;
    }

    @Override
    public final Placeable measure(LayoutScope2 scope, List list, long j) {
        try {
            list.getClass();
            // Read up front because the width below needs it in both branches. A missing key makes
            // org.json throw JSONException, which sneakyThrow passes on unchanged.
            JSONObject bounds = this.bounds.getJSONObject("bounds");
            float measureHeight;
            boolean useColumns = this.useColumns;
            if (useColumns) {
                final Iterator iterator = JsonBuilder.asIterable(JsonBuilder.getJsonArray("columns", this.bounds)).iterator();
                if (!iterator.hasNext()) {
                    ExceptionThrower.throwNoSuchElementDefault();
                    return null;
                }
                JSONObject column = (JSONObject) iterator.next();
                float columnY = JsonBuilder.getFloat("y", column);
                // The height is the furthest bottom edge over all columns: for {y 0, height 40}
                // and {y 30, height 20} it is max(40, 50) = 50.
                measureHeight = JsonBuilder.getFloat("height", column) + columnY;
                while (iterator.hasNext()) {
                    JSONObject nextColumn = (JSONObject) iterator.next();
                    float nextY = JsonBuilder.getFloat("y", nextColumn);
                    measureHeight = Math.max(measureHeight, JsonBuilder.getFloat("height", nextColumn) + nextY);
                }
            } else {
                bounds.getClass();
                measureHeight = JsonBuilder.getFloat("height", bounds);
            }
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) ListUtils.last(list);
            bounds.getClass();
            float boundsWidth = JsonBuilder.getFloat("width", bounds);
            CanvasState canvasState = this.density;
            // Example: width 100 at pixelScale 2.5 rounds to 250. A negative result is raised to
            // 0, here for the width and just below for the height.
            int widthPx = ScopeUtils.roundToInt(boundsWidth * canvasState.pixelScale);
            int heightPx = 0;
            if (widthPx < 0) {
                widthPx = 0;
            }
            int roundedHeight = ScopeUtils.roundToInt(measureHeight * canvasState.pixelScale);
            if (roundedHeight >= 0) {
                heightPx = roundedHeight;
            }
            // The bit test is non-negative exactly when either value is negative. After the clamps
            // above, both values are at least zero.
            if ((~widthPx & ~heightPx) >= 0) {
                InlineChecks.throwIllegalArgument("width and height must be >= 0");
            }
            final LayoutBox placeable = measurable.measure(ConstraintFactory.create(widthPx, widthPx, heightPx, heightPx));
            int width = ConstraintValues.maxWidth(j);
            // With columns, the layout is as tall as the measured child's centerY. Otherwise it
            // takes the maximum height of the incoming constraints j.
            int height = useColumns ? placeable.centerY : ConstraintValues.maxHeight(j);
            return scope.layout(width, height, EmptyAlignments.INSTANCE, new PlacementBlock(placeable, (byte) 17));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
