/*
 * Runs one of several deferred actions, picked by kind, over four untyped slots and a flag whose
 * meaning changes with the kind. Kind 0 filters an incoming JSON message and passes it to the
 * canvas host. Kind 2 clears a selected flag, reports a select operation and opens a dialog. Every
 * kind other than 0, 1 and 2 applies a layout entry when the flag is set.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.Choreographer;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

public final class DeferredAction2 implements Action {
    /**
     * Each slot is cast to the type its kind expects, so a mismatched slot fails with
     * ClassCastException only when execute runs.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flog;
    public final Object label;
    public final Object shoal;

    public DeferredAction2(byte kind, Object first, Object second, Object label, Object shoal, boolean flog) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flog = flog;
        this.label = label;
        this.shoal = shoal;
    }

    @Override
    public final Object execute() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                JSONObject jSONObject = (JSONObject) this.first;
                CanvasHost canvasHost = (CanvasHost) this.second;
                boolean z = this.flog;
                Action action = (Action) this.label;
                String str = (String) this.shoal;
                String type = jSONObject.optString("type");
                JSONObject actionJson = jSONObject.optJSONObject("action");
                // Action fields count only on messages of type phone. For any other type
                // actionJson is cleared, so the slider clause cannot hold.
                if (actionJson == null || !StringUtils.equals(type, "phone")) {
                    actionJson = null;
                }
                // Example: {"type":"phone","action":{"kind":"slider","phase":"cancel"}} is urgent
                // and reaches the host even while it is not ready.
                boolean urgent = StringUtils.equals(actionJson != null ? actionJson.optString("kind") : null, "capy_drop")
                        || actionJson != null && StringUtils.equals(actionJson.optString("kind"), "slider")
                        && StringUtils.equals(actionJson.optString("phase"), "cancel");
                // While the host is busy, only urgent, measurement and listed messages pass.
                if (!canvasHost.isReady && !urgent) {
                    // Measurement types match by prefix, so measure_text passes. Any other type
                    // outside the list, such as select, is dropped and Unit returned.
                    if (!type.startsWith("measure_") && !CollectionUtils.listOf(new String[]{"reveal_canvas_bar", "complete_request",
                            "system_theme_changed", "system_motion_changed", "window_fullscreen", "pen_input"}).contains(type)) {
                        return unit;
                    }
                }
                canvasHost.handleMessage(jSONObject, z, action, str);
                return unit;
            }
            case 1: {
                throw new IllegalStateException("DeferredAction2 kind 1 is built by nothing (DeferredAction2Uncalled)");
            }
            case 2: {
                Function1 callback2 = (Function1) this.first;
                String str3 = (String) this.shoal;
                CanvasHost canvasHost4 = (CanvasHost) this.second;
                boolean z4 = this.flog;
                // Every slot other than background opens the foreground dialog.
                String str4 = !StringUtils.equals(str3, "background") ? "foreground" : "background";
                // The callback receives the raw slot in {op: select, slot}, while the dialog gets
                // the normalized foreground or background name.
                CanvasComposeUtils.setSelectedFlag((MutableState) this.label, false);
                callback2.invoke(JsonBuilder.build(new Pair("op", "select"), new Pair("slot", str3)));
                CanvasComposeUtils.showCanvasDialog(canvasHost4, str4, z4);
                return unit;
            }
            default: {
                CanvasState canvasState = (CanvasState) this.first;
                String key = (String) this.shoal;
                TabLayoutResult layoutResult = (TabLayoutResult) this.second;
                List list = (List) this.label;
                // Without the flag the entry is skipped and only Unit comes back.
                if (this.flog) {
                    CanvasState.applyEntry(canvasState, key, layoutResult, list, null, 0.0F, 24);
                }
                return unit;
            }
        }
    }
}
