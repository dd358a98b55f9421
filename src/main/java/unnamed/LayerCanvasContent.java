/*
 * Builds and draws a color-wheel canvas for one layer from its shape, size, label, visibility and
 * layer JSON. Each run packs these inputs into a ColorFieldRequest. One remembered channel links
 * two launched effects. The sender task restarts whenever the request key changes. The collector
 * task reads the newest request through rememberUpdatedState and writes into a remembered result
 * state, which the draw callback reads. A disposable effect on the channel, a host-bound action
 * and a pointer handler keyed on shape, selected and dimmed finish the modifier passed to xd.f.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Fields hold the inputs captured for this content; invoke reads them on each run and uses several
 * as keys for remembered objects.
 */
public final class LayerCanvasContent implements ContentFunction {
    public final String shape;
    public final float size;
    public final String layerName;
    public final JSONObject layerJson;
    public final String label;
    public final boolean visible;
    public final CanvasHost host;
    public final boolean selected;
    public final boolean dimmed;
    public final State onTap;
    public final WheelState callbacks;
    public final PaintBrush modifier;

    public LayerCanvasContent(String shape, float size, String layerName, JSONObject layerJson, String label, boolean visible, CanvasHost host, boolean selected, boolean dimmed, State onTap, WheelState callbacks, PaintBrush modifier) {
        this.shape = shape;
        this.size = size;
        this.layerName = layerName;
        this.layerJson = layerJson;
        this.label = label;
        this.visible = visible;
        this.host = host;
        this.selected = selected;
        this.dimmed = dimmed;
        this.onTap = onTap;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override // unnamed.xf0
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        df scope = (df) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences scope so that a null scope fails here with a NullPointerException.
        scope.getClass();
        // Fills in scope's change bits when the caller left them unset: 2 if composer.changed
        // reports no change, 4 if it reports one.
        if ((changed & 6) == 0) {
            changed |= 2 << (composer.changed(scope) ? 1 : 0);
        }
        // The group is skipped only when the masked bits equal 18 and bit 0 is clear; for example
        // 18 skips, while 20 (scope marked different) runs the body.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            float density = ((androidx.compose.ui.unit.Density) composer.consume(ju.h)).getDensity();
            float maxHeight = scope.d();
            String shape = this.shape;
            // When the shape test against "circle" holds, the height stays unscaled; otherwise
            // density multiplies it. For example, height 100 at density 2.5 gives ceil(250) = 250,
            // which goes to ad1.g with 1 and 2048.
            int pixelSize = ad1.g((int) ((float) Math.ceil(maxHeight * (in0.v(shape, "circle") ? 1.0f : density))), 1, 2048);
            shape.getClass();
            String layerName = this.layerName;
            layerName.getClass();
            JSONObject layerJson = this.layerJson;
            // optJSONObject returns null when "rendition" is missing or not an object, and
            // renditionText is then null; optBoolean gives false for a missing "hdr".
            JSONObject rendition = layerJson.optJSONObject("rendition");
            String renditionText = rendition != null ? rendition.toString() : null;
            float size = this.size;
            String label = this.label;
            boolean visible = this.visible;
            boolean hdr = layerJson.optBoolean("hdr");

            ColorFieldRequest request = new ColorFieldRequest(shape, size, pixelSize, layerName, hdr, label, renditionText, visible);
            // Remembered slots are positional, so this sequence of rememberedValue and
            // updateRememberedValue calls must stay the same on every run. The channel is created
            // only on first composition.
            Object cachedChannel = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedChannel == empty) {
                cachedChannel = cf.b(-1, 0, 6);
                composer.updateRememberedValue(cachedChannel);
            }
            wk channel = (wk) cachedChannel;
            State latestRequest = SnapshotStateKt.rememberUpdatedState(request, composer, 0);
            Object cachedResult = composer.rememberedValue();
            if (cachedResult == empty) {
                // The result starts as null until the collector writes to it; structural equality
                // means writing an equal value does not trigger a redraw.
                cachedResult = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedResult);
            }
            MutableState result = (MutableState) cachedResult;
            // The non-short-circuit | runs every changed call, because each one also records its
            // value in the slot table; || would skip records and shift later slots.
            boolean collectorChanged = composer.changedInstance(channel) | composer.changed(latestRequest);
            Object collector = composer.rememberedValue();
            if (collectorChanged || collector == empty) {
                collector = new DocumentPickerTask(latestRequest, result, channel, null, (byte) 7);
                composer.updateRememberedValue(collector);
            }
            // Keyed on the channel only, so a new request does not restart the collector.
            EffectsKt.LaunchedEffect(channel, (Function2) collector, composer, 0);
            boolean senderChanged = composer.changedInstance(channel) | composer.changed(request);
            Object sender = composer.rememberedValue();
            if (senderChanged || sender == empty) {
                sender = new SuspendPresetTask(request, channel, null, (byte) 24);
                composer.updateRememberedValue(sender);
            }
            // Keyed on the request, so each differing request cancels the running sender task and
            // starts a new one.
            EffectsKt.LaunchedEffect(request, (Function2) sender, composer, 0);
            boolean channelChanged = composer.changedInstance(channel);
            Object disposer = composer.rememberedValue();
            if (channelChanged || disposer == empty) {
                disposer = new SwitchFunction(channel, (byte) 16);
                composer.updateRememberedValue(disposer);
            }
            EffectsKt.DisposableEffect(channel, (Function1) disposer, composer, 0);
            Modifier tagged = ha2.d0(xx1.c, "color-wheel");
            CanvasHost host = this.host;
            boolean hostChanged = composer.changedInstance(host);
            Object semantics = composer.rememberedValue();
            if (hostChanged || semantics == empty) {
                semantics = new CanvasActionDispatcher(host, (byte) 1);
                composer.updateRememberedValue(semantics);
            }
            Modifier wheelModifier = zi2.f(fv1.b(tagged, false, (Function1) semantics), composer, 0);
            Object[] keys = new Object[3];
            boolean selected = this.selected;
            keys[0] = shape;
            keys[1] = Boolean.valueOf(selected);
            boolean dimmed = this.dimmed;
            keys[2] = Boolean.valueOf(dimmed);
            boolean keysChanged = composer.changed(selected) | composer.changed(dimmed) | composer.changed(shape);
            State onTap = this.onTap;
            boolean tapChanged = keysChanged | composer.changed(onTap);
            WheelState callbacks = this.callbacks;
            boolean pointerChanged = tapChanged | composer.changedInstance(callbacks);
            Object pointerHandler = composer.rememberedValue();
            if (pointerChanged || pointerHandler == empty) {
                pointerHandler = new WheelPointerHandler(selected, dimmed, shape, callbacks, onTap);
                composer.updateRememberedValue(pointerHandler);
            }
            // The three keys restart pointer input via e22.c; the handler itself is also rebuilt
            // when onTap or callbacks change.
            Modifier inputModifier = e22.c(wheelModifier, keys, (PointerInputEventHandler) pointerHandler);
            boolean layerChanged = composer.changedInstance(layerJson) | composer.changed(shape);
            PaintBrush modifier = this.modifier;
            boolean modifierChanged = layerChanged | composer.changed(modifier);
            // (changed & 14) == 4 means scope was marked different above, so the drawer, which
            // captures scope, is rebuilt.
            boolean drawChanged = modifierChanged | ((changed & 14) == 4);
            Object drawer = composer.rememberedValue();
            if (drawChanged || drawer == empty) {
                drawer = new ColorWheelDraw(layerJson, scope, shape, modifier, result, (byte) 4);
                composer.updateRememberedValue(drawer);
            }
            xd.f(inputModifier, (Function1) drawer, composer, 0);
        }
        return rb2.a;
    }
}
