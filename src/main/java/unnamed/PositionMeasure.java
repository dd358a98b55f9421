/*
 * Transformer with two uses, chosen by its type byte. Type 0 adds one lazy-list interval, sized to
 * a captured list, to the receiving scope and hands the captured fields on to the item composable.
 * Any other type computes a screen offset for an anchored element. It starts from the host's
 * workspace geometry when that geometry belongs to the captured position, and otherwise from the
 * captured bounds alone. It then scales, rounds and packs the result into a PackedOffset.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PositionMeasure
implements Transformer {

    public final Object data;
    public final float offsetX;
    public final int position;
    public final Object anchor;
    public final CanvasHost host;
    public final float paddingY;
    public final float scale;
    public final JSONObject bounds;
    public final byte type;

    public PositionMeasure (
            Object data,
            float offsetX,
            int position,
            Object anchor,
            CanvasHost host,
            float paddingY,
            float scale,
            JSONObject bounds,
            byte type
    ) {
        this.type = type;
        this.data = data;
        this.offsetX = offsetX;
        this.position = position;
        this.anchor = anchor;
        this.host = host;
        this.paddingY = paddingY;
        this.scale = scale;
        this.bounds = bounds;
    }

    @Override public Object invoke (Object b) {
        Object spot = anchor;
        Object delta = data;
        Object output = Unit.INSTANCE;
        byte b2 = type;
        if (b2 != 0) {
            PackedOffset output2;
            float x, y;
            JSONObject worldBorder = (JSONObject) delta;
            String anchor = (String) spot;
            WorkspaceGeometry geometry = (WorkspaceGeometry) host.workspaceGeometry.getValue();
            Rect2 result = null;
            if (geometry != null) {
                Integer value = geometry.group;
                // Geometry for a different or unset group is discarded, so the offset falls back
                // to the raw bounds coordinates.
                if (value == null || value.intValue() != position) {
                    geometry = null;
                }
                if (geometry != null) {
                    result = geometry.bounds;
                }
            }
            JSONObject geometry2 = bounds;
            if (result == null) {
                float value = JsonBuilder.getFloat("x", geometry2);
                x = value;
            } else {
                float z = result.x;
                float value = JsonBuilder.getFloat("x", geometry2);
                float value2 = JsonBuilder.getFloat("x", worldBorder);
                // Shifts the geometry origin by the bounds' x minus the data's x. With result.x
                // 100, bounds x 30 and data x 10 this gives 120, and an anchor containing right
                // adds offsetX, for example 5, giving 125.
                float value3 = z + value - value2;
                float offsetY;
                if (anchor != null && TextSearch.contains(anchor, "right", false)) {
                    offsetY = this.offsetX;
                } else {
                    offsetY = 0;
                }
                x = value3+offsetY;
            }
            if (result == null) {
                float value = JsonBuilder.getFloat("y", geometry2);
                y = value;
            } else {
                float w = result.y;
                float h = JsonBuilder.getFloat("y", geometry2);
                float d = JsonBuilder.getFloat("y", worldBorder);
                float padY = 0;
                if (anchor != null && TextSearch.contains(anchor, "bottom", false)) {
                    padY = paddingY;
                }
                // Same rule on the y axis, with paddingY added for anchors containing bottom.
                y = w + h - d + padY;
            }
            // Scaling comes after all offsets, so offsetX and paddingY are scaled too. For
            // example, 125 at scale 2 rounds to 250.
            float z = x * scale;
            float w = y * scale;
            int mX = ScopeProvider.roundToInt(z);
            int mY = ScopeProvider.roundToInt(w);
            // x goes in the high 32 bits and y in the low 32. Masking y stops a negative y from
            // setting the high bits through sign extension.
            long packed = (long) mX << 32 | ((long) mY & 0xffffffffL);
            output2 = new PackedOffset(packed);
            output = output2;
        } else {
            // In this branch, data is the list, anchor is the theme colors, and the argument is
            // the scope that receives the interval.
            ArrayList offsets = (ArrayList) delta;
            ThemeColors box = (ThemeColors) spot;
            ContentSlotBinder lazyListScope2 = (ContentSlotBinder) b;
            ComposeSlot keyMapper = new ComposeSlot((byte) 11);
            int displays = offsets.size();
            ActionDispatcher3 keyMapper2 = new ActionDispatcher3(keyMapper, offsets, (byte) 5);
            ListDrawer contentType = new ListDrawer(offsets, (byte) 1);
            ItemRowComposable itemContent = new ItemRowComposable(offsets, offsetX, position, box, host, paddingY, scale, bounds);
            ContentSlot itemContent2 = new ContentSlot(2039820996, true, itemContent);
            ListInterval interval = new ListInterval(itemContent2, contentType, keyMapper2, (byte) 8);
            // The interval covers offsets.size() items, read once before the lambdas are built.
            lazyListScope2.intervals.addInterval(displays, interval);
        }
        return output;
    }
}
