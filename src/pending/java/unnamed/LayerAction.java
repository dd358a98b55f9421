package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Pair;

/**
 * $key picks the branch, and each branch casts $self and the argument to its own types, so a key
 * must be built with the matching $self type.
 */
public final class LayerAction implements Transformer {
    public final byte $key;
    public final Object $self;
    public final long $this_scope;

    public LayerAction(byte b, long j, Object obj) {
        this.$key = b;
        this.$self = obj;
        this.$this_scope = j;
    }

    @Override // unnamed.Transformer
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
            case 2:
                Map map = (Map) this.$self;
                or0 coordinates2 = (or0) obj;
                coordinates2.getClass();
                map.put(Long.valueOf(this.$this_scope), BufferFactory.forPayload(coordinates2).readValue(coordinates2, true));
                obj2 = rb2.a;
                break;
            case 3:
                CanvasHost canvasHost = (CanvasHost) this.$self;
                Pair[] pairs = new Pair[3];
                float floatValue = ((Float) obj).floatValue();
                pairs[0] = new Pair("type", "set_layer_opacity");
                pairs[1] = new Pair("id", Long.valueOf(this.$this_scope));
                pairs[2] = new Pair("opacity", Float.valueOf(floatValue));
                // Sends a set_layer_opacity message for the layer whose id is $this_scope, with
                // the argument as the opacity.
                CanvasHost.sendCanvasCommand(canvasHost, JsonBuilder.build(pairs), false, null, 6);
                obj2 = rb2.a;
                break;
            case 6:
                LongHolder longHolder = (LongHolder) this.$self;
                // This branch returns the native result itself rather than the unit value.
                return Native.sessionHydrate((Long) obj, longHolder.value, this.$this_scope);
            case 4:
                AnimatedTrack animatedTrack = (AnimatedTrack) this.$self;
                ((wy) obj).getClass();
                return new PackedOffset(ClickableComposables.toPackedOffset(r61.f(r61.f(animatedTrack.getPosition(), animatedTrack.duration), this.$this_scope)));
            case 5:
                final InventoryDimens inventoryDimens = (InventoryDimens) this.$self;
                g40 drawScope = (g40) obj;
                drawScope.getClass();
                long j2 = this.$this_scope;
                // translucent colours are drawn over a checkerboard
                if (ColorValue.alpha(j2) < 1.0f) {
                    // Each checker square is 5 units converted by the draw scope. Rows and columns
                    // run from 0 to the ceiling inclusive; for example, height 95 with px 10 gives
                    // rows 0 to 10.
                    final float px = drawScope.y(5.0f);
                    // The low 32 bits of d() hold the height as float bits, and the high 32 bits
                    // hold the width.
                    float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                    int ceil = (int) ((float) Math.ceil(intBitsToFloat / px));
                    if (ceil >= 0) {
                        int i = 0;
                        while (true) {
                            float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                            int ceil2 = (int) ((float) Math.ceil(intBitsToFloat2 / px));
                            if (ceil2 >= 0) {
                                int i2 = 0;
                                while (true) {
                                    // The colour alternates as row plus column changes parity,
                                    // which gives the checkerboard.
                                    long j3 = (i2 + i) % 2 == 0 ? inventoryDimens.checkerLight : inventoryDimens.checkerDark;
                                    float top = i * px;
                                    g40.X(drawScope, j3,
                                            (long) Float.floatToRawIntBits(i2 * px) << 32
                                            | Float.floatToRawIntBits(top) & 4294967295L,
                                            (long) Float.floatToRawIntBits(px) << 32
                                            | Float.floatToRawIntBits(px) & 4294967295L, null, 0, 120);
                                    if (i2 == ceil2) {
                                        break;
                                    }
                                    i2++;
                                }
                            }
                            if (i == ceil) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // The colour itself is drawn last, so it lies over the checkerboard.
                g40.X(drawScope, j2, 0L, 0L, null, 0, 126);
                obj2 = rb2.a;
                break;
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
