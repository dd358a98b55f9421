package unnamed;

import java.util.Map;

import kotlin.Unit;

/**
 * Records where a switcher row part was placed (kind 0, the one built): its bounds in the root go into
 * the map under the row id.
 */
public final class BoundsRecorder implements Callback1 {
    public final int kind;
    public final Map bounds;
    public final String id;

    public BoundsRecorder(int kind, Map bounds, String id) {
        this.kind = kind;
        this.bounds = bounds;
        this.id = id;
    }

    @Override
    public Object invoke(Object coordinates) {
        DrawScope2 placed = (DrawScope2) coordinates;
        long topLeft = placed.localToRoot(0L);
        long size = placed.getSize();
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        bounds.put(id, new Bounds(left, top, left + (int) (size >> 32), top + (int) size));
        return Unit.INSTANCE;
    }
}
