/*
 * Sends a step for one id. Each kind first clears the tracker's pressed id, then either calls
 * stepTo on the ChannelHolder or sends it an op/step JSON message. Kinds 0 and 1 step backward,
 * and kind 2 and every other kind step forward.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;

public final class StepCommandTask implements Action {
    public final byte kind;
    public final DragGestureTracker session;
    public final ChannelHolder client;
    public final long id;

    public StepCommandTask(DragGestureTracker dragGestureTracker, ChannelHolder channelHolder, long j, byte b) {
        this.kind = b;
        this.session = dragGestureTracker;
        this.client = channelHolder;
        this.id = j;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        DragGestureTracker dragGestureTracker = this.session;
        long j = this.id;
        ChannelHolder channelHolder = this.client;
        switch (b) {
            case 0:
                // Every branch clears the pressed id before stepping, so the press state is gone
                // before the step is issued.
                dragGestureTracker.setPressedId(null);
                channelHolder.stepTo(j, false);
                return unit;
            case 1:
                dragGestureTracker.setPressedId(null);
                // For id 7 this sends {"op":"step","id":7,"forward":false}.
                channelHolder.send(JsonBuilder.objectOf(new Pair[]{new Pair("op", "step"), new Pair("id", Long.valueOf(j)), new Pair("forward", Boolean.FALSE)}));
                return unit;
            case 2:
                dragGestureTracker.setPressedId(null);
                channelHolder.send(JsonBuilder.objectOf(new Pair[]{new Pair("op", "step"), new Pair("id", Long.valueOf(j)), new Pair("forward", Boolean.TRUE)}));
                return unit;
            // Any kind other than 0 to 2, negative values included, steps forward through stepTo.
            default:
                dragGestureTracker.setPressedId(null);
                channelHolder.stepTo(j, true);
                return unit;
        }
    }
}
