/*
 * Measure policy whose kind byte selects one of four layouts: recording a parent layout direction
 * with an empty 0x0 result, placing children at rectangles supplied by a callback, filling the
 * constraints with a single child, or laying out a notice of text plus actions either side by side
 * or stacked as decided by a request to the host. first and second change type per kind, so
 * callers must pair them with the matching kind.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Constraints;

public final class LayoutMeasurePolicy2 implements MeasurePolicy2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public LayoutMeasurePolicy2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Placeable measure(LayoutScope2 layoutScope2, List list, long j) {
        try {
            int i = 0;
            EmptyMap alignmentLines = EmptyMap.INSTANCE;
            Object obj = this.second;
            Object obj2 = this.first;
            byte b = this.kind;
            // Kind 0 only pushes the direction to the host; it measures no children and takes no
            // space.
            if (b == 0) {
                ((LayoutHost) obj).setParentLayoutDirection((LayoutDirection) obj2);
                return layoutScope2.layout(0, 0, alignmentLines, new EmptyLayoutNode((byte) 10));
            }
            if (b == 1) {
                // Kind 1 splits children by parent data: those without the marker are positioned
                // by index against the rectangle list, and those with it are measured through the
                // second callback.
                int size2 = list.size();
                ArrayList arrayList = new ArrayList(size2);
                int size3 = list.size();
                for (int i2 = 0; i2 < size3; i2++) {
                    Object obj3 = list.get(i2);
                    if (!(((IntrinsicMeasurable) obj3).getParentData() instanceof BlockGraphicsLayerModifierMarker)) {
                        arrayList.add(obj3);
                    }
                }
                // The rectangle list may be null, leaving no positioned children; a null rectangle
                // is skipped but still uses up its index, so rectangle i stays paired with child
                // i.
                List list2 = (List) ((Action) obj2).invoke();
                ArrayList arrayList2 = null;
                if (list2 != null) {
                    int size4 = list2.size();
                    arrayList2 = new ArrayList(size4);
                    int size5 = list2.size();
                    for (int i3 = 0; i3 < size5; i3++) {
                        HapticFeedback rect = (HapticFeedback) list2.get(i3);
                        Pair pair = null;
                        if (rect != null) {
                            float f = rect.top;
                            float f2 = rect.left;
                            // Width and height are floored before being passed as bounds to the
                            // child's constraints; for example left 10.6 and right 50.2 give
                            // floor(39.6) = 39.
                            float floor = (float) Math.floor(rect.right - f2);
                            float floor2 = (float) Math.floor(rect.bottom - f);
                            PlaceableSize placeable = ((IntrinsicMeasurable) arrayList.get(i3)).measure(ConstraintFactory.create(0, (int) floor, 0, (int) floor2, 5));
                            // x in the high 32 bits, y in the low 32 bits
                            long packed = (long) Math.round(f2) << 32 | Math.round(f) & 0xffffffffL;
                            // Example: left 10.6 and top 4.4 round to x 11 and y 4 before packing;
                            // a negative y is masked to its low 32 bits so it cannot spill into x.
                            pair = new Pair(placeable, new PackedOffset(packed));
                        }
                        if (pair != null) {
                            arrayList2.add(pair);
                        }
                    }
                }
                int size6 = list.size();
                ArrayList arrayList3 = new ArrayList(size6);
                int size7 = list.size();
                while (i < size7) {
                    Object obj4 = list.get(i);
                    if (((IntrinsicMeasurable) obj4).getParentData() instanceof BlockGraphicsLayerModifierMarker) {
                        arrayList3.add(obj4);
                    }
                    i++;
                }
                ArrayList measured = StringUtils.collectWith(arrayList3, (Action) obj);
                // The layout always takes the maximum constraint size, whatever the children
                // measure.
                return layoutScope2.layout(ConstraintValues.maxWidth(j), ConstraintValues.maxHeight(j), alignmentLines, new MeasureResultPlacer(arrayList2, measured, (byte) 18));
            }
            if (b == 2) {
                // Kind 2 measures only the first child with copied constraints and takes the
                // maximum size; the placer receives the JSON, the placeable and the color state.
                PlaceableSize placeable2 = ((IntrinsicMeasurable) ListUtils.first(list)).measure(ConstraintValues.copy(j, 0, 0, 0, 0, 10));
                int maxWidth = ConstraintValues.maxWidth(j);
                int maxHeight = ConstraintValues.maxHeight(j);
                return layoutScope2.layout(maxWidth, maxHeight, alignmentLines, new TaskDispatcher2((JSONObject) obj, placeable2, (ColorState) obj2, (byte) 21));
            }
            // Any other kind is the notice layout, which reads the text child at index 0 and the
            // actions child at index 1.
            Pair[] entries = new Pair[6];
            IntrinsicMeasurable textMeasurable = (IntrinsicMeasurable) list.get(0);
            IntrinsicMeasurable actionsMeasurable = (IntrinsicMeasurable) list.get(1);
            // The gap between text and actions is 8 dp converted to pixels.
            int iW = layoutScope2.roundToPx(8.0f);
            int iU = textMeasurable.maxIntrinsicWidth(Integer.MAX_VALUE);
            int iU2 = actionsMeasurable.maxIntrinsicWidth(Integer.MAX_VALUE);
            String hostId = ((CanvasHost) obj).getHostId();
            entries[0] = new Pair("type", "notice_layout");
            entries[1] = new Pair("text", Integer.valueOf(iU));
            entries[2] = new Pair("content", Integer.valueOf(ConstraintValues.maxWidth(j)));
            entries[3] = new Pair("actions", Integer.valueOf(iU2));
            entries[4] = new Pair("gap", Integer.valueOf(iW));
            float fP = JsonBuilder.getFloat("min_text_width", (JSONObject) obj2);
            entries[5] = new Pair("min_text_width", Float.valueOf(layoutScope2.getDensity() * fP));
            // Intrinsic widths, content width, gap and the density-scaled minimum text width go to
            // the host as a notice_layout request, whose beside answer picks the arrangement;
            // getBoolean throws if the reply lacks it.
            boolean beside = AppDispatchers.request(hostId, JsonBuilder.mapOf(entries)).getBoolean("beside");
            // Actions are measured first, capped at the smaller of their intrinsic width and the
            // content width.
            PlaceableSize actionsPlaceable = actionsMeasurable.measure(ConstraintFactory.create(0, Math.min(iU2, ConstraintValues.maxWidth(j)), 0, 0, 13));
            int maxWidth = ConstraintValues.maxWidth(j);
            int reserved;
            // Side by side, the text gets what remains after actions and gap; for example max 300,
            // actions 80 and gap 8 leave 212. Actions of zero width reserve nothing, and a
            // negative remainder is clamped to 0.
            if (beside && actionsPlaceable.width > 0) {
                reserved = actionsPlaceable.width + iW;
            } else {
                reserved = 0;
            }
            int available = maxWidth - reserved;
            PlaceableSize textPlaceable = textMeasurable.measure(ConstraintFactory.create(0, available < 0 ? 0 : available, 0, 0, 13));
            int textWidth = textPlaceable.width;
            int actionsWidth = actionsPlaceable.width;
            // Beside, the width sums text and actions and adds the gap only when actions have
            // width; stacked, it takes the wider of the two.
            int width = beside ? textWidth + actionsWidth + (actionsWidth <= 0 ? 0 : iW) : Math.max(textWidth, actionsWidth);
            // A 6 dp spacing separates stacked rows only when actions have height, otherwise 0.
            int spacing = actionsPlaceable.height > 0 ? layoutScope2.roundToPx(6.0f) : i;
            int textHeight = textPlaceable.height;
            int actionsHeight = actionsPlaceable.height;
            // Beside, the height is the taller child; stacked, it adds text height, spacing and
            // actions height.
            int height = beside ? Math.max(textHeight, actionsHeight) : textHeight + spacing + actionsHeight;
            return layoutScope2.layout(width, height, alignmentLines, new NoticePlacement(textPlaceable, beside, height, actionsPlaceable, width, spacing));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
