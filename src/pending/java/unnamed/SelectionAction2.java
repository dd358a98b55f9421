/*
 * Action run on selection input, with its fields read differently per variant. Variant 0 treats id
 * as a DragGestureTracker and target as a ChannelHolder: when source is true it records selectMode
 * as the pressed id, and otherwise it sets the channel flag. Any other variant sends a select
 * operation for selectMode to the CanvasHost and, when the target is editable, dispatches
 * SelectionChanged with selectMode and source.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class SelectionAction2 implements Action {
    public final byte variant;
    public final Object id;
    public final long selectMode;
    public final boolean source;
    public final Object target;

    public SelectionAction2(byte b, long j, Object obj, Object obj2, boolean z) {
        this.variant = b;
        this.source = z;
        this.id = obj;
        this.selectMode = j;
        this.target = obj2;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        boolean z = this.source;
        Object obj = this.target;
        long j = this.selectMode;
        Object obj2 = this.id;
        switch (this.variant) {
            case 0:
                DragGestureTracker dragGestureTracker = (DragGestureTracker) obj2;
                ChannelHolder channelHolder = (ChannelHolder) obj;
                if (z) {
                    dragGestureTracker.setPressedId(j);
                } else {
                    channelHolder.setFlag(true);
                }
                return unit;
            default:
                CanvasHost canvasHost = (CanvasHost) obj2;
                JSONObject jSONObject = (JSONObject) obj;
                JsonPair[] jsonPairArr = new JsonPair[3];
                jsonPairArr[0] = new JsonPair("op", "select");
                jsonPairArr[1] = new JsonPair("id", Long.valueOf(j));
                jsonPairArr[2] = new JsonPair("mask", Boolean.FALSE);
                // The request sent is {"op":"select","id":selectMode,"mask":false}.
                ClickableComposables.sendAction(canvasHost, JsonBuilder.build(jsonPairArr));
                // optBoolean gives false when "editable" is absent, so such targets send the
                // request but dispatch nothing.
                if (jSONObject.optBoolean("editable")) {
                    canvasHost.dispatch(new SelectionChanged(j, z));
                }
                return unit;
        }
    }
}
