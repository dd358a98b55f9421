/*
 * Handles one drag-position update for a layer row: it finds which other layer the pointer is over
 * and stores or clears the drag state. For a point inside another layer's rect it also notifies
 * the canvas host. Each call bumps a shared drop counter, and the new value is passed to the reply
 * handler. The target is the first selectable, in list order, other than the dragged one whose
 * layer rect contains the point. The drop fraction is the point's vertical position within that
 * rect, and the surface is thumbnail or row depending on which hit area holds the point.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class LayerDropHandler implements ContentFunction {

    public final long selectableId;
    public final ElementMap thumbnailStates;
    public final CanvasHost canvasHost;
    public final long epoch;
    public final gd1 dropCounter;
    public final MutableState selectablesState;
    public final Map layerStates;
    public final MutableState dropState;
    public final gd1 rowCounter;
    public final MutableState thumbnailState;

    public LayerDropHandler(long selectableId, ElementMap thumbnailStates, CanvasHost canvasHost, long epoch, gd1 dropCounter, MutableState selectablesState, Map layerStates, MutableState dropState, gd1 rowCounter, MutableState thumbnailState) {
        this.selectableId = selectableId;
        this.thumbnailStates = thumbnailStates;
        this.canvasHost = canvasHost;
        this.epoch = epoch;
        this.dropCounter = dropCounter;
        this.selectablesState = selectablesState;
        this.layerStates = layerStates;
        this.dropState = dropState;
        this.rowCounter = rowCounter;
        this.thumbnailState = thumbnailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Object match;
            r61 offset = (r61) obj;
            boolean booleanValue = ((Boolean) obj2).booleanValue();
            boolean booleanValue2 = ((Boolean) obj3).booleanValue();
            long packedOffset = offset.a;
            gd1 counter = this.dropCounter;
            // The incremented value is captured as this call's generation and handed, along with
            // the counter itself, to the reply handler.
            counter.h(counter.g() + 1);
            int generation = counter.g();
            // Scans the selectables in order, skipping the dragged one and any id with no rect in
            // layerStates; match is null when nothing contains the point.
            Iterator iterator = ((List) this.selectablesState.getValue()).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                JSONObject candidate = (JSONObject) match;
                if (candidate.getLong("id") != this.selectableId) {
                    Rect2 rect2 = (Rect2) this.layerStates.get(candidate.getLong("id"));
                    if (rect2 != null && rect2.contains(packedOffset)) {
                        break;
                    }
                }
            }
            JSONObject target = (JSONObject) match;
            Long targetId = target != null ? Long.valueOf(target.getLong("id")) : null;
            float fraction = 0.0f;
            if (targetId != null) {
                Map map = this.layerStates;
                long longValue = targetId.longValue();
                Object layerState = map.get(longValue);
                // getClass() serves as a null check; the loop only matches ids whose rect is
                // non-null, so this lookup finds one.
                layerState.getClass();
                Rect2 bounds = (Rect2) layerState;
                // The lower 32 bits of the packed offset hold the y coordinate.
                float intBitsToFloat = Float.intBitsToFloat((int) (packedOffset & 4294967295L));
                float start = bounds.start;
                // Example: bounds start 100, end 200, y 150 gives fraction (150 - 100) / 100 =
                // 0.5.
                fraction = (intBitsToFloat - start) / (bounds.end - start);
            }
            // Stays row unless a target exists and its thumbnail hit area also contains the point.
            String surface = "row";
            if (targetId != null) {
                LayerThumbnailKey layerThumbnailKey = (LayerThumbnailKey) this.thumbnailStates.get(targetId);
                if (layerThumbnailKey != null && layerThumbnailKey.hit.contains(packedOffset)) {
                    surface = "thumbnail";
                }
            }
            LayerDragState layerDragState = new LayerDragState(this.selectableId, packedOffset, targetId, fraction, surface, null, null, null);
            MutableState dropState = this.dropState;
            // First flag true clears the drop state; otherwise the new drag state replaces it.
            if (booleanValue) {
                dropState.setValue(null);
            } else {
                // A null previous state marks the first update of a drag, so the row counter is
                // bumped and the thumbnail state cleared before the new state is stored.
                if (((LayerDragState) dropState.getValue()) == null) {
                    gd1 rowCounter = this.rowCounter;
                    rowCounter.h(rowCounter.g() + 1);
                    this.thumbnailState.setValue(null);
                }
                dropState.setValue(layerDragState);
            }
            // Sent only when the second flag is false and a target was found; the handler receives
            // the generation, the drag details, the counter and the drop state.
            if (!booleanValue2 && targetId != null) {
                JSONObject build = JsonBuilder.build(new Pair[]{new Pair("type", "layer_drop"), new Pair("epoch", Long.valueOf(this.epoch)), new Pair("id", Long.valueOf(this.selectableId)), new Pair("target", targetId), new Pair("fraction", Float.valueOf(fraction)), new Pair("surface", surface)});
                CanvasHost canvasHost = this.canvasHost;
                canvasHost.sendMessage(build, new EffectEventHandler(generation, this.epoch, canvasHost, booleanValue, this.selectableId, targetId, fraction, surface, layerDragState, this.dropCounter, dropState));
            }
            return rb2.a;
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException from the JSON reads, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
