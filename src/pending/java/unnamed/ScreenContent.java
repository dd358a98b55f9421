/*
 * Composable body that wraps every captured field except hidden into a TitleBarContent. It passes
 * that content to CanvasScreenKt.animatedVisibility, which is visible while hidden is false. The
 * expanded, pressed and offset holders are passed by reference, so the content works on the
 * caller's state objects rather than on copies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.FloatState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class ScreenContent implements BinaryFunction {
    /**
     * hidden is the only field that invoke reads directly; it is inverted to become the visibility
     * argument.
     */
    public final boolean hidden;
    public final float topInset;
    public final DragController dragController;
    public final CanvasHost host;
    public final JSONObject document;
    public final boolean editable;
    public final ArrayList items;
    public final JSONObject selection;
    public final JSONObject settings;
    public final float width;
    public final float height;
    public final JSONObject layout;
    public final ThemeColors themeColors;
    public final JSONObject style;
    public final LinkedHashMap entries;
    public final String title;
    public final JSONObject metadata;
    /**
     * These three holders are passed on as objects, not as snapshots of their current values.
     */
    public final MutableState expanded;
    public final MutableState pressed;
    public final FloatState offset;

    public ScreenContent(boolean z, float f, DragController dragController, CanvasHost canvasHost, JSONObject jSONObject, boolean z2, ArrayList arrayList, JSONObject jSONObject2, JSONObject jSONObject3, float f2, float f3, JSONObject jSONObject4, ThemeColors themeColors, JSONObject jSONObject5, LinkedHashMap linkedHashMap, String str, JSONObject jSONObject6, MutableState mutableState, MutableState mutableState2, FloatState floatState) {
        this.hidden = z;
        this.topInset = f;
        this.dragController = dragController;
        this.host = canvasHost;
        this.document = jSONObject;
        this.editable = z2;
        this.items = arrayList;
        this.selection = jSONObject2;
        this.settings = jSONObject3;
        this.width = f2;
        this.height = f3;
        this.layout = jSONObject4;
        this.themeColors = themeColors;
        this.style = jSONObject5;
        this.entries = linkedHashMap;
        this.title = str;
        this.metadata = jSONObject6;
        this.expanded = mutableState;
        this.pressed = mutableState2;
        this.offset = floatState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the changed flags equal 2 only when no parameter changed.
        // shouldExecute also takes bit 1, and the body runs unless the composer allows the skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // A new TitleBarContent is built from the current field values on every run of this
            // branch. It is handed to rememberKeyedContent under a fixed integer key.
            CanvasScreenKt.animatedVisibility(!this.hidden, SizeModifiers.EMPTY, null, ComposableLambdas.rememberKeyedContent(1276187850, new TitleBarContent(this.topInset, this.dragController, this.host, this.document, this.editable, this.items, this.selection, this.settings, this.width, this.height, this.layout, this.themeColors, this.style, this.entries, this.title, this.metadata, this.expanded, this.pressed, this.offset), composer), composer, 3120, 4);
        } else {
            // Skipping moves past the rest of the current group, so its previous output stays in
            // place.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
