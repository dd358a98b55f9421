/*
 * Measures content to an exact size taken from the JSON node in source. Each side is the node's
 * width or height times scale, passed through CoroutineScopeFactory.round, with padding added.
 * With no node, both sides stay 0. The measurable is measured against constraints built from that
 * size, and the result is wrapped in a MeasureBlock handed to measureScope.s0. For example, width
 * 100 at scale 1.5 is 150 before rounding, and padding 8 adds 16.
 */
package unnamed;

import org.json.JSONObject;

public final class SizedBoxMeasure implements ContentFunction {

    public final SizeSource source;
    public final int padding;
    public final float scale;

    public SizedBoxMeasure(SizeSource source, int padding, float scale) {
        this.source = source;
        this.padding = padding;
        this.scale = scale;
    }

    @Override
    public final Object measure(Object scope, Object measurable, Object constraints) {
        l51 measureScope = (l51) scope;
        e51 meas = (e51) measurable;
        iy cons = (iy) constraints;
        int width = 0;
        int height = 0;
        JSONObject node = (JSONObject) source.json.getValue();
        // padding is applied on both sides
        if (node != null) {
            width = padding * 2 + CoroutineScopeFactory.round(JsonUtils.getFloat("width", node) * scale);
        }
        if (node != null) {
            height = padding * 2 + CoroutineScopeFactory.round(JsonUtils.getFloat("height", node) * scale);
        }
        // A negative padding can make a side negative; in that case the message is passed to wr0.a
        // before the measure call.
        boolean valid = width >= 0;
        valid &= height >= 0;
        if ((valid ? 1 : 0) == 0) {
            wr0.a("width and height must be >= 0");
        }
        bo1 p = meas.e(jy.h(width, width, height, height));
        MeasureBlock block = new MeasureBlock(p, 2);
        return measureScope.s0(width, height, de0.e, block);
    }
}
