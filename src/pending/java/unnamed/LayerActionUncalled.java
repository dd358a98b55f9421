package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * LayerAction's kinds that no file builds (built: 3, the layer opacity panel's set_layer_opacity, by
 * CanvasPanelContent mode 1; 6, the restore's sessionHydrate, by CanvasSessionManager.syncHeld), moved here unchanged (in their first-commit text): 0 (a pending scope on a
 * u40 holder), 1 (a scope's rectangle from an or0's packed offset and size, ContextUtils.unpack), 4 (an
 * AnimatedTrack's position, ClickableComposables.toPackedOffset) and the default body (a MaskData frame).
 * They name types and members no file defines and stay out of the build; LayerAction throws for them.
 */
final class LayerActionUncalled {
    public final byte $key;
    public final Object $self;
    public final long $this_scope;

    LayerActionUncalled(byte b, long j, Object obj) {
        this.$key = b;
        this.$self = obj;
        this.$this_scope = j;
    }

    public final Object transform(Object obj) {
        Object obj2;
        switch (this.$key) {
            case 0:
                u40 pendingHolder = (u40) this.$self;
                ce0 state = (ce0) obj;
                state.getClass();
                final long j = this.$this_scope;
                // An active state records this scope as pending. An inactive state clears the
                // pending value only if it still holds this same scope, so a later scope's entry
                // is kept.
                if (state.isActive()) {
                    pendingHolder.pendingResult = Long.valueOf(j);
                } else {
                    Long l = (Long) pendingHolder.pendingResult;
                    if (l != null && l.longValue() == j) {
                        pendingHolder.pendingResult = null;
                    }
                }
                obj2 = rb2.a;
                break;
            case 1:
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.$self;
                or0 coordinates = (or0) obj;
                coordinates.getClass();
                // Keyed by scope, so a repeated call for the same scope replaces the earlier
                // rectangle.
                linkedHashMap.put(Long.valueOf(this.$this_scope), ComposeHelpers.offsetRect(coordinates.readLong(0L), ContextUtils.unpack(coordinates.readPacked())));
                obj2 = rb2.a;
                break;
            case 4:
                AnimatedTrack animatedTrack = (AnimatedTrack) this.$self;
                ((wy) obj).getClass();
                return new PackedOffset(ClickableComposables.toPackedOffset(r61.f(r61.f(animatedTrack.getPosition(), animatedTrack.duration), this.$this_scope)));
            default:
                MaskData maskData = (MaskData) this.$self;
                g40 drawScope2 = (g40) obj;
                drawScope2.getClass();
                JSONObject jSONObject = (JSONObject) maskData.maskState.getValue();
                JSONObject optJSONObject = jSONObject != null ? jSONObject.optJSONObject("bounds") : null;
                JSONObject optJSONObject2 = jSONObject != null ? jSONObject.optJSONObject("target") : null;
                String optString = optJSONObject2 != null ? optJSONObject2.optString("kind") : null;
                // A frame is drawn only for a target of kind "tab" whose bounds are wider and
                // taller than 3. Missing mask state or bounds count as 0, so no frame is drawn.
                boolean framed = in0.v(optString, "tab") && (optJSONObject != null ? JsonBuilder.getFloat("width", optJSONObject) : 0.0f) > 3.0f && (optJSONObject != null ? JsonBuilder.getFloat("height", optJSONObject) : 0.0f) > 3.0f;
                long j4 = this.$this_scope;
                if (framed) {
                    // The area is filled with the colour at 25% alpha, then outlined with the full
                    // colour.
                    long withAlpha = ColorValue.withAlpha(0.25f, j4);
                    g40.X(drawScope2, withAlpha, 0L, 0L, null, 0, 126);
                    float px2 = drawScope2.y(2.0f);
                    float half = px2 / 2.0f;
                    // the stroke is inset by half its width on each side
                    long inset = (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 4294967295L;
                    // The size shrinks by one stroke width and is clamped at zero. For example,
                    // width 3 with stroke 4 gives 0, not -1.
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope2.d() >> 32)) - px2;
                    if (intBitsToFloat3 < 0.0f) {
                        intBitsToFloat3 = 0.0f;
                    }
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope2.d() & 4294967295L)) - px2;
                    if (intBitsToFloat4 < 0.0f) {
                        intBitsToFloat4 = 0.0f;
                    }
                    g40.X(drawScope2, j4, inset,
                            (long) Float.floatToRawIntBits(intBitsToFloat3) << 32
                            | Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L,
                            new Paint2(px2, 0.0f, 0, 0, null, 30), 0, 104);
                } else {
                    g40.X(drawScope2, j4, 0L, 0L, null, 0, 126);
                }
                obj2 = rb2.a;
                break;
        }
        return obj2;
    }
}
