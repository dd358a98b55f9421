/*
 * Compose content lambda that, when executed, draws a panel sized with 300.0f whose body is a
 * MenuEntryComposable built from the eighteen values captured at construction. The composer and
 * the changed flags arrive as the two untyped arguments of apply2, and the method returns the same
 * value whether it draws or skips.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CanvasPanelLambda implements BinaryFunction {
    /**
     * Fields are only read, never changed, and each apply2 hands all of them to
     * MenuEntryComposable in this declared order.
     */
    public final String label;
    public final boolean enabled;
    public final JSONArray items;
    public final int selectedIndex;
    public final DragController control;
    public final JSONObject spec;
    public final CanvasHost host;
    public final JSONObject style;
    public final JSONObject meta;
    public final MutableFloatState layoutParams;
    public final ArrayList children;
    public final JSONObject extras;
    public final float maxWidth;
    public final ThemeColors theme;
    public final LinkedHashMap options;
    public final String key;
    public final MutableState onChange;
    public final MutableState onDismiss;

    public CanvasPanelLambda(String label, boolean enabled, JSONArray items, int selectedIndex, DragController control, JSONObject spec, CanvasHost host, JSONObject style, JSONObject meta, MutableFloatState layoutParams, ArrayList children, JSONObject extras, float maxWidth, ThemeColors theme, LinkedHashMap options, String key, MutableState onChange, MutableState onDismiss) {
        this.label = label;
        this.enabled = enabled;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.control = control;
        this.spec = spec;
        this.host = host;
        this.style = style;
        this.meta = meta;
        this.layoutParams = layoutParams;
        this.children = children;
        this.extras = extras;
        this.maxWidth = maxWidth;
        this.theme = theme;
        this.options = options;
        this.key = key;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument must be a boxed Integer. Example: flags 2 gives (2 & 3) != 2 false
        // and a low bit of 0, so the composer may skip, while flags 0, 1 or 3 make the first
        // argument true.
        int flags = (Integer) obj2;
        // Renders the panel only when the composer asks for it, otherwise skips the group.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // A new MenuEntryComposable is built on each execution and passed to
            // rememberKeyedContent with a fixed key and the current composer; its result becomes
            // the panel's content.
            CanvasHelpers.renderPanel(MathUtil.withSize(SizeModifiers.base, 300.0f), null, CanvasHelpers.rememberKeyedContent(2061294034, new MenuEntryComposable(this.label, this.enabled, this.items, this.selectedIndex, this.control, this.spec, this.host, this.style, this.meta, this.layoutParams, this.children, this.extras, this.maxWidth, this.theme, this.options, this.key, this.onChange, this.onDismiss), composer), composer, 3078, 6);
        } else {
            // Skipping keeps the composer's group structure intact when nothing is drawn.
            composer.skipToGroupEnd();
        }
        return rb2.a;
    }
}
