/*
 * Wraps one of several canvas operations as a no-argument Action, chosen by the variant number
 * fixed at construction. Each variant reads the captured host and boolean, then either passes the
 * flag to a Native function on the host's native handle and asks for a redraw, or sends or
 * dispatches a small JSON message. Every variant that completes returns the shared ComposerUnit
 * instance.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;

public final class CanvasAction implements Action {
    public final int variant;
    public final CanvasHost host;
    public final boolean value;

    /**
     * The two constructors differ only in parameter order, and both fill the same three fields.
     */
    public CanvasAction(CanvasHost owner, boolean canvasInfoVisible, int i) {
        this.variant = i;
        this.host = owner;
        this.value = canvasInfoVisible;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 hand the flag to native code and then call requestRender(true); variant
        // 1 also calls scheduleFrame(0L) after the render request.
        switch (this.variant) {
            case 0:
                Unit unit = ComposerUnit.INSTANCE;
                CanvasHost host = this.host;
                Native.predictionAvailability(host.nativeHandle, this.value);
                host.requestRender(true);
                return unit;
            case 1:
                Unit unit2 = ComposerUnit.INSTANCE;
                CanvasHost host2 = this.host;
                Native.displayInfo(host2.nativeHandle, this.value);
                host2.requestRender(true);
                host2.scheduleFrame(0L);
                return unit2;
            case 2:
                throw new IllegalStateException("CanvasAction variant 2 is built by nothing (CanvasActionUncalled)");
            case 3:
                Unit unit4 = ComposerUnit.INSTANCE;
                this.host.sendCanvasCommand(JsonBuilder.build(new JsonField("type", "confirm_shortcut"), new JsonField("replace", Boolean.valueOf(this.value))));
                return unit4;
            case 4:
                Unit unit5 = ComposerUnit.INSTANCE;
                // The visible field is the negation of the stored flag, so a stored true sends
                // visible=false and a stored false sends visible=true.
                SharedHelpers.dispatchEvent(this.host, JsonHelpers.objectOf(new JsonField("type", "canvas_info"), new JsonField("visible", Boolean.valueOf(!this.value))));
                return unit5;
            case 5:
                Unit unit6 = ComposerUnit.INSTANCE;
                // Variants 5 and up send close_expanded only when the flag is true; with false
                // they return with no side effect.
                if (!this.value) {
                    return unit6;
                }
                this.host.sendCanvasCommand(JsonBuilder.build(new JsonField("type", "close_expanded")));
                return unit6;
            default:
                Unit unit7 = ComposerUnit.INSTANCE;
                if (!this.value) {
                    return unit7;
                }
                this.host.sendCanvasCommand(JsonBuilder.build(new JsonField("type", "close_expanded")));
                return unit7;
        }
    }

    public CanvasAction(boolean canvasInfoVisible, CanvasHost owner, int i) {
        this.variant = i;
        this.value = canvasInfoVisible;
        this.host = owner;
    }
}
