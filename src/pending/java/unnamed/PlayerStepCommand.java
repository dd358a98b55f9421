/*
 * Invoking sends one move for itemId through the ApiClient, chosen by kind. Kind 0 jumps with
 * false, 1 steps backward, 2 steps forward, and every other kind jumps with true. Steps go out as
 * a JSON op message, while jumps go through client.jump.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind picks one player move for itemId. Every branch clears the pressed id before sending, so no
 * stale press stays shown while the move is pending.
 */
public final class PlayerStepCommand implements Action {
    public final int kind;
    public final DragGestureTracker host;
    public final ApiClient dispatcher;
    public final long itemId;

    public PlayerStepCommand(DragGestureTracker host, ApiClient dispatcher, long itemId, int kind) {
        this.kind = kind;
        this.host = host;
        this.dispatcher = dispatcher;
        this.itemId = itemId;
    }


    @Override
    public final Object invoke() {
        Unit unit = uo2.a;
        long id = this.itemId;
        ApiClient client = this.dispatcher;
        DragGestureTracker frameHolder = this.host;
        int kind = this.kind;
        switch (kind) {
            case 0:
                frameHolder.setPressedId(null);
                client.jump(id, false);
                break;
            case 1:
                frameHolder.setPressedId(null);
                // The step message carries op step, the item id and forward false; kind 2 differs
                // only in forward true.
                client.send(JsonBuilder.build(new Pair[] {new Pair("op", "step"), new Pair("id", id), new Pair("forward", Boolean.FALSE)}));
                break;
            case 2:
                frameHolder.setPressedId(null);
                client.send(JsonBuilder.build(new Pair[] {new Pair("op", "step"), new Pair("id", id), new Pair("forward", Boolean.TRUE)}));
                break;
            default:
                frameHolder.setPressedId(null);
                // Negative kinds and kinds above 2 land here, not in case 0, so they jump with
                // true.
                client.jump(id, true);
        }

        return unit;
    }
}
