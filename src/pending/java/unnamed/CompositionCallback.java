/*
 * Recomposes one piece of a list UI when invoked with a Composer, choosing the content by kind.
 * Kinds 0 and 1 treat payload as a List and call ScopeUtils.listContent; any other kind treats it
 * as a JSONObject item and calls ScopeUtils.itemContent. The host, index, map, listener, object1
 * and enabled flag are passed through as stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Recomposition lambda: kinds 0 and 1 recompose the list content, any other kind the item content.
 */
public final class CompositionCallback implements BinaryFunction {
    public final byte kind;
    public final CanvasHost host;
    public final int index;
    public final JSONObject object;
    public final Object payload;
    public final Map map;
    public final CanvasState listener;
    public final JSONObject object1;
    public final boolean enabled;
    public final int flags;

    public CompositionCallback(CanvasHost canvasHost, int i, JSONObject object, Object obj, Map map, CanvasState listener, JSONObject object1, boolean z, int i2, byte b) {
        this.kind = b;
        this.host = canvasHost;
        this.index = i;
        this.object = object;
        this.payload = obj;
        this.map = map;
        this.listener = listener;
        this.object1 = object1;
        this.enabled = z;
        this.flags = i2;
    }

    @Override
    public Object apply2(Object obj, Object obj2) {
        Unit unit = rb2.a;
        int i = this.flags;
        Object obj3 = this.payload;
        byte b = this.kind;
        switch (b) {
            case 0 -> {
                Composer composer = (Composer) obj;
                List list = (List) obj3;
                // The stored flags, with bit 1 set, go through xf1.K and are passed as the last
                // argument.
                int changed = xf1.K(i | 1);
                ScopeUtils.listContent(this.host, index,
                        object, list, map, listener,
                        object1, enabled, composer, changed);
                return unit;
            }
            // Makes exactly the same call as kind 0.
            case 1 -> {
                List list2 = (List) obj3;
                Composer composer2 = (Composer) obj;
                int changed2 = xf1.K(i | 1);
                ScopeUtils.listContent(this.host, index,
                        object, list2, map, listener,
                        object1, enabled, composer2, changed2);
                return unit;
            }
            default -> {
                // payload must be a JSONObject here, or the cast throws ClassCastException.
                JSONObject item = (JSONObject) obj3;
                Composer composer3 = (Composer) obj;
                int changed3 = xf1.K(i | 1);
                // Argument order differs from listContent: object comes before index, and the item
                // goes after enabled.
                ScopeUtils.itemContent(this.host, object,
                        index, map, listener,
                        object1, enabled, item, composer3, changed3);
                return unit;
            }
        }
    }
}
