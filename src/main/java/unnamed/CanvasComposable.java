/*
 * Stores thirteen values given at construction in public final fields, and offers a static draw
 * that passes a modifier, a draw callback, the composer and the change flags straight to Compose's
 * Canvas, which lays out a box and runs the callback to paint it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class CanvasComposable implements BinaryFunction {
    public final boolean enabled;
    public final String title;
    public final int index;
    public final Action onClick;
    public final ArrayList items;
    public final SharedFlowHolder shape;
    public final Action onLongClick;
    public final MutableState state;
    public final CanvasHost host;
    public final JSONObject config;
    public final String label;
    public final String description;
    public final MutableState visible;

    /**
     * Several parameters are stored under other names: elements becomes items, popoverState
     * becomes shape, element becomes state, canvasHost becomes host and dpState becomes visible.
     */
    public CanvasComposable(boolean enabled, String title, int index, Action onClick, ArrayList elements,
                             SharedFlowHolder popoverState, Action onLongClick, MutableState element, CanvasHost canvasHost,
                             JSONObject config, String label, String description, MutableState dpState) {
        this.enabled = enabled;
        this.title = title;
        this.index = index;
        this.onClick = onClick;
        this.items = elements;
        this.shape = popoverState;
        this.onLongClick = onLongClick;
        this.state = element;
        this.host = canvasHost;
        this.config = config;
        this.label = label;
        this.description = description;
        this.visible = dpState;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        // Built by nothing: the body stands in CanvasComposableUncalled.
        throw new IllegalStateException("CanvasComposable is built by nothing");
    }

    /** Compose's Canvas(modifier, onDraw): a layout that draws with onDraw (a DrawScope block). */
    public static void draw(Modifier modifier, Callback1 onDraw, Composer composer, int changed) {
        // Nothing is wrapped or checked here; the modifier sizes the canvas and changed carries
        // the caller's Compose change bits unaltered.
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
