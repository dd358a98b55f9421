package unnamed;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * The engine's answer to a tile dropped off the panels (bubble_grab, BranchTask 1), the twin of
 * TakeBubbleRequest: while the drag is still current (guard) and the tile still resolves to the same
 * control on the same view, the grab the engine answers is dropped where the drag ended. The tile drag
 * then ends (onFinished) whatever the answer.
 */
public final class GrabTask implements Transformer {
    public final Action onFinished;
    public final BubbleGestureController controller;
    public final long position;
    public final Action guard;
    public final String name;
    public final Long viewKey;
    public final JSONObject item;

    public GrabTask(Action onFinished, BubbleGestureController controller, long position, Action guard, String name,
            Long viewKey, JSONObject item) {
        this.onFinished = onFinished;
        this.controller = controller;
        this.position = position;
        this.guard = guard;
        this.name = name;
        this.viewKey = viewKey;
        this.item = item;
    }

    @Override
    public final Object transform(Object reply) {
        Thunk condition = () -> this.guard.run();
        if (BubbleGestureController.matchesBubble(condition, this.name, this.viewKey, this.controller, this.item)) {
            JSONObject grab = reply instanceof JSONObject ? (JSONObject) reply : null;
            if (grab != null) {
                this.controller.sendDrag(grab, "up", this.position);
            }
        }
        this.onFinished.run();
        return Unit.INSTANCE;
    }
}
