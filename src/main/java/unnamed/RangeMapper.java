/*
 * Converts a number through CurveData in one of two directions. A nonzero mode applies forward and
 * then clamps the output to [min, max]. Mode 0 clamps the input to [min, max] before it applies
 * inverse.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeMapper extends ByteValueBase implements Transformer<Object, Object> {
    public final byte mode;
    public final CurveData curve;

    public RangeMapper(CurveData curveData, byte mode) {
        super(1);
        this.mode = mode;
        this.curve = curveData;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        if (this.mode != 0) {
            double dDoubleValue = ((Number) obj).doubleValue();
            CurveData curveData = this.curve;
            // For example, if forward returns 1.4 with min 0 and max 1, the result is 1.0.
            // coerceIn throws IllegalArgumentException when min is greater than max.
            return Double.valueOf(RangesKt.coerceIn(curveData.forward.apply(dDoubleValue), curveData.min, curveData.max));
        }
        double dDoubleValue2 = ((Number) obj).doubleValue();
        CurveData curveData2 = this.curve;
        return Double.valueOf(curveData2.inverse.apply(RangesKt.coerceIn(dDoubleValue2, curveData2.min, curveData2.max)));
    }
}
