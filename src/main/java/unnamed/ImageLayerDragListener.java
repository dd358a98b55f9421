/*
 * Handles a drag over an image layer by reporting where along the layer's height the pointer is.
 * Hover and end events send an "image_layer_drop" action carrying the target id and a fraction
 * from 0 to 1, and each send first increments a shared counter whose new value goes with the
 * action's callback. Start, cancel and accept apply y9.t to the counter and clear the hover state.
 * An accepted drop is handed to the host's drop session together with the same target and
 * fraction.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import android.app.Activity;
import android.view.DragEvent;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class ImageLayerDragListener implements DragListener {
    /**
     * Holds the layer's rectangle; b and d are read as its top and bottom edges for the fraction.
     */
    public final MutableState layerHeight;
    public final CanvasHost host;
    public final long targetId;
    /**
     * Incremented before each sent action so the callback receives the count as it stood when that
     * action was sent.
     */
    public final gd1 dropCounter;
    public final MutableState hoverState;
    public final Activity activity;

    public ImageLayerDragListener(MutableState mutableState, CanvasHost canvasHost, long targetId, gd1 dropCounter, MutableState mutableState2, Activity activity) {
        this.layerHeight = mutableState;
        this.host = canvasHost;
        this.targetId = targetId;
        this.dropCounter = dropCounter;
        this.hoverState = mutableState2;
        this.activity = activity;
    }

    @Override
    public final void onDragStart(DragEventHolder k) {
        y9.t(this.dropCounter, 1);
        this.hoverState.setValue(null);
    }

    @Override
    public final void onDragMove(DragEventHolder k) {
    }

    @Override
    public final void onDragHover(DragEventHolder k) {
        sendLayerDrop(k);
    }

    @Override
    public final void onDragCancel(DragEventHolder k) {
        y9.t(this.dropCounter, 1);
        this.hoverState.setValue(null);
    }

    public final float dragFraction(DragEventHolder k) {
        State bounds = this.layerHeight;
        // The fraction is the pointer's offset from the top edge divided by the height, with the
        // height floored at 1 to avoid dividing by zero; for example top 100, bottom 300 and y 150
        // give 50 / 200 = 0.25.
        float y = k.event.getY() - ((yl1) bounds.getValue()).b;
        yl1 rect = (yl1) bounds.getValue();
        float f = rect.d - rect.b;
        return ad1.f(y / (f < 1.0f ? 1.0f : f), 0.0f, 1.0f);
    }

    public final void sendLayerDrop(DragEventHolder k) {
        gd1 counter = this.dropCounter;
        // The counter is incremented and read back before the action is built, so the ActionHelper
        // callback gets this send's own count along with the counter and hover state.
        counter.h(counter.g() + 1);
        int count = counter.g();
        JSONObject json = JsonBuilder.build(new Pair[]{new Pair("type", "image_layer_drop"), new Pair("target", Long.valueOf(this.targetId)), new Pair("fraction", Float.valueOf(dragFraction(k)))});
        this.host.sendAction(json, new ActionHelper((byte) 6, count, counter, this.hoverState));
    }

    @Override
    public final void onDragEnd(DragEventHolder k) {
        sendLayerDrop(k);
    }

    @Override
    public final boolean onDragAccept(DragEventHolder k) {
        y9.t(this.dropCounter, 1);
        this.hoverState.setValue(null);
        Activity activity = this.activity;
        // Without an activity the drop is refused with false, but the counter and hover state have
        // already been reset.
        if (activity != null) {
            DropSession session = this.host.dragDrop.session;
            DragEvent dragEvent = k.event;
            JSONObject json = JsonBuilder.build(new Pair[]{new Pair("target", Long.valueOf(this.targetId)), new Pair("fraction", Float.valueOf(dragFraction(k)))});
            return session.handleDrop(activity, dragEvent, null, json);
        }
        return false;
    }
}
