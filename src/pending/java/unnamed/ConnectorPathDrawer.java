/*
 * Serves two roles chosen by mode, both driven by the same JSON and scale. A nonzero mode traces a
 * closed outline into a PathHolder: a tab spanning the scaled "preview" x and width along y 0,
 * joined at the scaled "configuration" y to a body that fills the given size, with rounded
 * corners. Mode 0 measures one child against the "work_area" calibration. It first asks for a
 * width, then for a height at that width, and measures the child at exactly the extent returned.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ConnectorPathDrawer implements ContentFunction {
    public final byte mode;
    public final JSONObject json;
    public final float scale;

    public ConnectorPathDrawer(JSONObject json, float scale, byte mode) {
        this.mode = mode;
        this.json = json;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object astNode, Object aGrouping, Object grouper) {
        try {
            float scale = this.scale;
            byte mode = this.mode;
            JSONObject json = this.json;
            if (mode != 0) {
                PathHolder checks = (PathHolder) astNode;
                FloatPair measure = (FloatPair) aGrouping;
                TextDirection textDirection = (TextDirection) grouper;
                checks.getClass();
                textDirection.getClass();
                JSONObject preview = json.getJSONObject("preview");
                JSONObject configuration = json.getJSONObject("configuration");
                preview.getClass();
                float previewX = JsonBuilder.getFloat("x", preview) * scale;

                float left = JsonBuilder.getFloat("width", preview) * scale + previewX;
                configuration.getClass();
                float top = JsonBuilder.getFloat("y", configuration) * scale;
                RoundedRectOutlineShape roundedRectOutlineShape = RoundRectPaths.defaultShape;
                float measureHeight = Float.intBitsToFloat((int) (measure.packedValue & 4294967295L)) / 2f;
                float measureWidth = Float.intBitsToFloat((int) (measure.packedValue >> 32));
                // The corner radius r is 18 × scale, capped at half the height and half the width.
                // The inner radius is 8 × scale, capped at r. Example: scale 2, preview x 10 and
                // width 50, configuration y 15 and size 300 by 200 give previewX 20, left 120, top
                // 30, r = min(36, 100) = 36 and an inner radius of 16.
                float rightItemBorderRadius = Math.min(18.0f * scale, Math.min(measureHeight, measureWidth / 2f));
                float leftItemBorderRadius = Math.min(8.0f * scale, rightItemBorderRadius);
                float rightBorderRadius = previewX + rightItemBorderRadius;
                // The outline runs right along the tab's top edge, down the right side, back along
                // the bottom and up the left side, then closes.
                checks.moveTo(rightBorderRadius, 0f);
                checks.lineTo(left - rightItemBorderRadius, 0f);
                // Packed points keep x in the high 32 bits and y in the low 32 bits.
                RoundRectPaths.addCornerArc(checks, ((long) Float.floatToRawIntBits(left - rightItemBorderRadius) << 32) | (Float.floatToRawIntBits(rightItemBorderRadius) & 4294967295L), (Float.floatToRawIntBits(-rightItemBorderRadius) & 4294967295L), ((long) Float.floatToRawIntBits(rightItemBorderRadius) << 32));
                // The edge steps down to top and runs right at that height only when the tab ends
                // short of the full width. Otherwise the right side descends straight from the
                // tab's corner. In the example, 120 < 300, so the step is drawn.
                if (left < Float.intBitsToFloat((int) (measure.packedValue >> 32))) {
                    checks.lineTo(left, top);
                    checks.lineTo(Float.intBitsToFloat((int) (measure.packedValue >> 32)) - rightItemBorderRadius, top);
                    RoundRectPaths.addCornerArc(checks, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measure.packedValue >> 32)) - rightItemBorderRadius) << 32) | (Float.floatToRawIntBits(top + rightItemBorderRadius) & 4294967295L), (Float.floatToRawIntBits(-rightItemBorderRadius) & 4294967295L), ((long) Float.floatToRawIntBits(rightItemBorderRadius) << 32));
                }

                checks.lineTo(Float.intBitsToFloat((int) (measure.packedValue >> 32)), Float.intBitsToFloat((int) (measure.packedValue & 4294967295L)) - rightItemBorderRadius);
                RoundRectPaths.addCornerArc(checks, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measure.packedValue >> 32)) - rightItemBorderRadius) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (measure.packedValue & 4294967295L)) - rightItemBorderRadius) & 4294967295L), ((long) Float.floatToRawIntBits(rightItemBorderRadius) << 32), (Float.floatToRawIntBits(rightItemBorderRadius) & 4294967295L));
                checks.lineTo(rightItemBorderRadius, Float.intBitsToFloat((int) (measure.packedValue & 4294967295L)));
                RoundRectPaths.addCornerArc(checks, ((long) Float.floatToRawIntBits(rightItemBorderRadius) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (measure.packedValue & 4294967295L)) - rightItemBorderRadius) & 4294967295L), (Float.floatToRawIntBits(rightItemBorderRadius) & 4294967295L), ((long) Float.floatToRawIntBits(-rightItemBorderRadius) << 32));

                // The left step is drawn only when the tab starts right of x 0. With previewX 0,
                // the path goes straight up the left side to the tab's top-left arc.
                if (previewX > 0f) {
                    checks.lineTo(0f, top + rightItemBorderRadius);
                    RoundRectPaths.addCornerArc(checks, ((long) Float.floatToRawIntBits(rightItemBorderRadius) << 32) | (Float.floatToRawIntBits(top + rightItemBorderRadius) & 4294967295L), ((long) Float.floatToRawIntBits(-rightItemBorderRadius) << 32), (Float.floatToRawIntBits(-rightItemBorderRadius) & 4294967295L));
                    // optBoolean yields false when the key is absent, which gives a square join at
                    // (previewX, top). When true, the join ends at previewX minus the inner radius
                    // (20 − 16 = 4 in the example) and is rounded with that radius.
                    if (this.json.optBoolean("concave_join")) {
                        float concaveX = previewX - leftItemBorderRadius;
                        checks.lineTo(concaveX, top);
                        RoundRectPaths.addCornerArc(checks,
                                ((long) Float.floatToRawIntBits(concaveX) << 32) | (Float.floatToRawIntBits(top - leftItemBorderRadius) & 4294967295L),
                                (Float.floatToRawIntBits(leftItemBorderRadius) & 4294967295L),
                                ((long) Float.floatToRawIntBits(leftItemBorderRadius) << 32)
                        );
                    } else {
                        checks.lineTo(previewX, top);
                    }
                }
                checks.lineTo(previewX, rightItemBorderRadius);
                RoundRectPaths.addCornerArc(checks, ((long) Float.floatToRawIntBits(rightBorderRadius) << 32) | (Float.floatToRawIntBits(rightItemBorderRadius) & 4294967295L), ((long) Float.floatToRawIntBits(-rightItemBorderRadius) << 32), (Float.floatToRawIntBits(-rightItemBorderRadius) & 4294967295L));
                checks.close();

                return Unit.INSTANCE;
            }

            LayoutScope2 layoutScope = (LayoutScope2) astNode;
            Float[] sizeRequest = new Float[2];
            Float[] widthRequest = new Float[2];
            IntrinsicMeasurable measureScope2 = (IntrinsicMeasurable) aGrouping;
            ConstraintValues constraintValues = (ConstraintValues) grouper;

            layoutScope.getClass();
            measureScope2.getClass();

            JSONObject calibrations = json.getJSONObject("work_area");

            // Intrinsic sizes are divided by scale before each calibration request, and the
            // returned extents are multiplied by scale again. For example, an intrinsic width of
            // 400 px at scale 2 is requested as 200, with a height of 0.
            widthRequest[0] = (float) measureScope2.intrinsicWidth(Integer.MAX_VALUE) / scale;
            widthRequest[1] = 0f;
            float requestedWidth = (float) CanvasComposeUtils.requestCalibrationExtent(calibrations, CollectionUtils.listOf(widthRequest)).getDouble(0);
            sizeRequest[0] = requestedWidth;
            // The height is the child's intrinsic height at the width the first request returned,
            // so the second request carries both dimensions.
            sizeRequest[1] = (float) measureScope2.intrinsicHeight(ScopeUtils.roundToInt(requestedWidth * scale)) / scale;
            JSONArray extent = CanvasComposeUtils.requestCalibrationExtent(calibrations, CollectionUtils.listOf(sizeRequest));
            double scaleFactor = scale;
            int inputWidth = ScopeUtils.roundToInt(extent.getDouble(0) * scaleFactor);
            int inputHeight = ScopeUtils.roundToInt(extent.getDouble(1) * scaleFactor);
            // The bit test is non-negative exactly when either rounded extent is negative, and in
            // that case it reaches the illegal argument check.
            if ((~inputWidth & ~inputHeight) >= 0) {
                InlineChecks.throwIllegalArgument("width and height must be >= 0");
            }
            LayoutBox layoutBox = measureScope2.measure(ConstraintFactory.create(inputWidth, inputWidth, inputHeight, inputHeight));
            int placedWidth = layoutBox.centerX;
            int placedHeight = layoutBox.centerY;

            // The layout takes the child's own measured centerX and centerY as its size.
            return layoutScope.layout(placedWidth, placedHeight, EmptyAlignments.INSTANCE, new PlacementBlock(layoutBox, (byte) 9));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
