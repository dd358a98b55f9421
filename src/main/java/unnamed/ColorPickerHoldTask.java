/*
 * When run, clears the picker's pending hold task and sends the host a "color_picker_hold" JSON
 * message carrying the pointer id, the zoom value captured at construction under the key "offset",
 * and the picker's pointer position as a two-element array. The position is read at run time, so
 * it reflects where the pointer is when the task fires, not where it was when it was scheduled.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONArray;
import kotlin.Pair;

public final class ColorPickerHoldTask implements Runnable {
    public final ColorPicker colorPicker;
    public final long pointerId;
    public final float canvasZoom;

    public ColorPickerHoldTask(ColorPicker colorPicker, long pointerId, float canvasZoom) {
        this.colorPicker = colorPicker;
        this.pointerId = pointerId;
        this.canvasZoom = canvasZoom;
    }

    @Override
    public final void run() {
        // Cleared before sending, so the picker no longer references a task that has already
        // fired.
        this.colorPicker.holdTask = null;
        CanvasHost.sendMessage(this.colorPicker.host, JsonBuilder.build(new Pair[]{
                new Pair("type", "color_picker_hold"),
                new Pair("id", Long.valueOf(this.pointerId)),
                new Pair("position", new JSONArray(ComposeHelpers2.listOf(new Float[]{
                        Float.valueOf(this.colorPicker.pointerX),
                        Float.valueOf(this.colorPicker.pointerY)}))),
                new Pair("offset", Float.valueOf(this.canvasZoom))}));
    }
}
