package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * Renders the color wheel for one layer. A ColorFieldRequest built from the fields and the scope
 * height goes through a channel, and ColorWheelDraw reads the outcome from the remembered result.
 */
public final class LayerCanvasContent implements xf0 {
    public final String shape;
    public final float size;
    public final String layerName;
    public final JSONObject layerJson;
    public final String label;
    public final boolean visible;
    public final CanvasHost host;
    public final boolean selected;
    public final boolean dimmed;
    public final j11 onTap;
    public final dr callbacks;
    public final in0 modifier;

    public LayerCanvasContent(String shape, float size, String layerName, JSONObject layerJson, String label, boolean visible, CanvasHost host, boolean selected, boolean dimmed, j11 onTap, dr callbacks, in0 modifier) {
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
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        df scope = (df) scopeArg;
        pg0 composer = (pg0) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // If the caller left the scope bits unset, derive them here: 2 << 1 = 4 when the composer
        // reports the scope changed, 2 << 0 = 2 when it did not.
        if ((changed & 6) == 0) {
            changed |= 2 << (composer.h(scope) ? 1 : 0);
        }
        // When the bits read exactly 18, only the base flag is set. If the composer allows, the
        // whole body is skipped.
        if (!composer.a0(changed & 1, (changed & 19) != 18)) {
            composer.d0();
        } else {
            float density = ((wy) composer.l(ju.h)).b();
            float maxHeight = scope.d();
            String shape = this.shape;
            // Circles use the scope height as it is; other shapes multiply it by density before
            // rounding up. E.g. height 100.2 at density 2 gives ceil(200.4) = 201, passed with the
            // bounds 1 and 2048.
            int pixelSize = ad1.g((int) ((float) Math.ceil(maxHeight * (in0.v(shape, "circle") ? 1.0f : density))), 1, 2048);
            shape.getClass();
            String layerName = this.layerName;
            layerName.getClass();
            JSONObject layerJson = this.layerJson;
            JSONObject rendition = layerJson.optJSONObject("rendition");
            // Null when the layer has no "rendition" object.
            String renditionText = rendition != null ? rendition.toString() : null;
            float size = this.size;
            String label = this.label;
            boolean visible = this.visible;
            // A missing "hdr" key reads as false.
            boolean hdr = layerJson.optBoolean("hdr");

            ColorFieldRequest request = new ColorFieldRequest(shape, size, pixelSize, layerName, hdr, label, renditionText, visible);
            // The channel is created only while the slot still holds empty. It is then stored
            // back, so later passes reuse the same channel.
            Object cachedChannel = composer.V();
            wt1 empty = ut.a;
            if (cachedChannel == empty) {
                cachedChannel = cf.b(-1, 0, 6);
                composer.s0(cachedChannel);
            }
            wk channel = (wk) cachedChannel;
            j11 latestRequest = ad1.I(request, composer);
            Object cachedResult = composer.V();
            if (cachedResult == empty) {
                cachedResult = ad1.z(null);
                composer.s0(cachedResult);
            }
            j11 result = (j11) cachedResult;
            // The collector is rebuilt when the channel or the wrapped latest request changes. Its
            // effect is keyed on the channel alone.
            boolean collectorChanged = composer.j(channel) | composer.h(latestRequest);
            Object collector = composer.V();
            if (collectorChanged || collector == empty) {
                collector = new DocumentPickerTask(latestRequest, result, channel, null, (byte) 7);
                composer.s0(collector);
            }
            kx.m((wf0) collector, composer, channel);
            // Keyed on the request, so each new request restarts the sender with it.
            boolean senderChanged = composer.j(channel) | composer.h(request);
            Object sender = composer.V();
            if (senderChanged || sender == empty) {
                sender = new SuspendPresetTask(request, channel, null, (byte) 24);
                composer.s0(sender);
            }
            kx.m((wf0) sender, composer, request);
            boolean channelChanged = composer.j(channel);
            Object disposer = composer.V();
            // Keyed on the channel; a new channel gets its own disposer.
            if (channelChanged || disposer == empty) {
                disposer = new SwitchFunction(channel, (byte) 16);
                composer.s0(disposer);
            }
            kx.h(channel, (sf0) disposer, composer);
            iz0 tagged = ha2.d0(xx1.c, "color-wheel");
            CanvasHost host = this.host;
            boolean hostChanged = composer.j(host);
            Object semantics = composer.V();
            if (hostChanged || semantics == empty) {
                semantics = new CanvasActionDispatcher(host, (byte) 1);
                composer.s0(semantics);
            }
            iz0 wheelModifier = zi2.f(fv1.b(tagged, false, (sf0) semantics), composer, 0);
            // These keys decide when pointer input restarts; they mirror shape, selected and
            // dimmed in the check below.
            Object[] keys = new Object[3];
            boolean selected = this.selected;
            keys[0] = shape;
            keys[1] = Boolean.valueOf(selected);
            boolean dimmed = this.dimmed;
            keys[2] = Boolean.valueOf(dimmed);
            boolean keysChanged = composer.i(selected) | composer.i(dimmed) | composer.h(shape);
            j11 onTap = this.onTap;
            boolean tapChanged = keysChanged | composer.h(onTap);
            dr callbacks = this.callbacks;
            boolean pointerChanged = tapChanged | composer.j(callbacks);
            Object pointerHandler = composer.V();
            if (pointerChanged || pointerHandler == empty) {
                pointerHandler = new ActionDispatcher8(selected, dimmed, shape, callbacks, onTap);
                composer.s0(pointerHandler);
            }
            iz0 inputModifier = e22.c(wheelModifier, keys, (PointerInputEventHandler) pointerHandler);
            boolean layerChanged = composer.j(layerJson) | composer.h(shape);
            in0 modifier = this.modifier;
            boolean modifierChanged = layerChanged | composer.h(modifier);
            // changed & 14 equals 4 when the scope was reported changed above. The drawer captures
            // scope, so it must be rebuilt then.
            boolean drawChanged = modifierChanged | ((changed & 14) == 4);
            Object drawer = composer.V();
            if (drawChanged || drawer == empty) {
                drawer = new ColorWheelDraw(layerJson, scope, shape, modifier, result, (byte) 4);
                composer.s0(drawer);
            }
            xd.f(inputModifier, (sf0) drawer, composer, 0);
        }
        return rb2.a;
    }
}
