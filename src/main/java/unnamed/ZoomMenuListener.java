package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * The answer to the zoom menu's {"type":"zoom_menu"} request (CoroutineTask 23, kind 1): the fresh
 * menu replaces the one the holder shows, unless the menu was closed meanwhile or no menu came back.
 */
public final class ZoomMenuListener implements Transformer {
    public final JsonHolder holder;
    public final int kind;

    public ZoomMenuListener(JsonHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object reply) {
        if (this.kind != 1) {
            throw new IllegalStateException("ZoomMenuListener kind " + this.kind + " is built by nothing");
        }
        if (reply instanceof JSONObject && this.holder.getJson() != null) {
            this.holder.jsonState.setValue(reply);
        }
        return Unit.INSTANCE;
    }
}
