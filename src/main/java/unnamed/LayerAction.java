package unnamed;

import kotlin.jvm.internal.Ref;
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
                Ref.LongRef longHolder = (Ref.LongRef) this.$self;
                // This branch returns the native result itself rather than the unit value.
                return Native.sessionHydrate((Long) obj, longHolder.element, this.$this_scope);
            case 5:
                final ThemeColors inventoryDimens = (ThemeColors) this.$self;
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
                // Kinds 0, 1, 4 and the default body are built by no file: they stand in LayerActionUncalled.
                throw new IllegalStateException("LayerAction kind " + this.$key + " is not built");
        }
        return obj2;
    }
}
