/*
 * When enabled, records where a panel is drawn, converting on-screen pixels into canvas units by
 * subtracting the layout's origin and applying its scale. Each call writes two JSON entries under
 * the key "group:index". The boundsMap entry uses the node's bounds within the layout root. The
 * pageBoundsMap entry uses drawScope2.readPacked(0L) and the node's own size. Both carry group,
 * index and panel, and a later call with the same key replaces the earlier entry.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class PanelBoundsRecorder implements Transformer {
    public final boolean enabled;
    public final ColorState layout;
    public final int group;
    public final int index;
    public final Object panel;

    public PanelBoundsRecorder(boolean enabled, ColorState layout, int group, int index, Object panel) {
        this.enabled = enabled;
        this.layout = layout;
        this.group = group;
        this.index = index;
        this.panel = panel;
    }

    @Override
    public final Object transform(Object obj) {
        DrawScope2 drawScope2 = (DrawScope2) obj;
        if (this.enabled) {
            Rect2 bounds = LayoutUtils.rootOf(drawScope2).boundsOf(drawScope2, true);
            long topLeft = bounds.getTopLeft();
            ColorState data = this.layout;
            // The packed result keeps x in the high 32 bits and y in the low 32 bits as float bit
            // patterns, which are unpacked below with Float.intBitsToFloat.
            long x = Offset.divide(data.scale, Offset.minus(topLeft, data.origin));
            Map map = data.boundsMap;
            StringBuilder sb = new StringBuilder();
            sb.append(this.group);
            sb.append(':');
            sb.append(this.index);
            String string = sb.toString();
            Pair pair = new Pair("group", Integer.valueOf(this.group));
            Pair pair2 = new Pair("index", Integer.valueOf(this.index));
            Pair pair3 = new Pair("panel", this.panel);
            // Width and height are divided by scale, so a bound 200 pixels wide at scale 2 is
            // stored as width 100.
            Pair[] pairArr = {
                    new Pair("x", Float.valueOf(Float.intBitsToFloat((int) (x >> 32)))),
                    new Pair("y", Float.valueOf(Float.intBitsToFloat((int) (x & 4294967295L)))),
                    new Pair("width", Float.valueOf((bounds.right - bounds.left) / data.scale)),
                    new Pair("height", Float.valueOf((bounds.bottom - bounds.top) / data.scale))
            };
            map.put(string, JsonBuilder.buildObject(pair, pair2, pair3, new Pair("bounds", JsonBuilder.buildObject(pairArr))));
            // This second entry takes its position from readPacked(0L) and its size from the
            // node's integer size, not from the root-relative bounds.
            long position = Offset.minus(drawScope2.readPacked(0L), data.origin);
            long x2 = Offset.divide(data.scale, position);
            Map map2 = data.pageBoundsMap;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(this.group);
            sb2.append(':');
            sb2.append(this.index);
            map2.put(sb2.toString(), JsonBuilder.buildObject(new Pair("group", Integer.valueOf(this.group)), new Pair("index", Integer.valueOf(this.index)), new Pair("panel", this.panel), new Pair("bounds", JsonBuilder.buildObject(
                    new Pair("x", Float.valueOf(Float.intBitsToFloat((int) (x2 >> 32)))),
                    new Pair("y", Float.valueOf(Float.intBitsToFloat((int) (x2 & 4294967295L)))),
                    new Pair("width", Float.valueOf(((int) (drawScope2.getSize() >> 32)) / data.scale)),
                    new Pair("height", Float.valueOf(((int) (drawScope2.getSize() & 4294967295L)) / data.scale)))))
            );
        }
        // When the recorder is disabled, neither map is touched.
        return Unit.INSTANCE;
    }
}
