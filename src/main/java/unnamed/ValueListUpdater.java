/*
 * Collects pairs of a float list and a scale, and passes them to the canvas host's updateValues
 * for targetId. It completes without suspending and returns Unit.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.List;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class ValueListUpdater implements SuspendAction {
    public final CanvasHost canvasHost;
    public final Object targetId;
    public final boolean clearOnNull;

    public ValueListUpdater(CanvasHost canvasHost, Object targetId, boolean clearOnNull) {
        this.canvasHost = canvasHost;
        this.targetId = targetId;
        this.clearOnNull = clearOnNull;
    }

    @Override
    public final Object invoke(Object value, Continuation continuation) {
        JsonPair pair = (JsonPair) value;
        List floats = (List) pair.first;
        float scale = ((Number) pair.second).floatValue();
        float[] values = null;
        if (floats != null) {
            // The list is converted to a float array only when clearOnNull is true. When the flag
            // is false or the list is null, updateValues receives null values along with the
            // scale.
            List kept = clearOnNull ? floats : null;
            if (kept != null) {
                values = CollectionConversions.toFloatArray(kept);
            }
        }

        canvasHost.updateValues(targetId, values, scale);
        return VoidResult.INSTANCE;
    }
}
