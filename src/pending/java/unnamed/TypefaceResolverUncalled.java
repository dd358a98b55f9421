package unnamed;
import androidx.compose.ui.text.font.FontFamily;

import android.graphics.Typeface;

/**
 * The TypefaceResolver keys that nothing builds, moved here unchanged (first-commit text): 0 (a font
 * family resolved to a Typeface through a font holder) and the default key (a position clamped into
 * layout coordinates); only key 1 (the lazy list item wrapper, ContentSlotBinder) is built, and these name short-named
 * Compose copies no file defines (a6, h42, pe0, MapNode, or0, r61, vt1; rx is FontFamily). TypefaceResolver throws
 * for them.
 */
final class TypefaceResolverUncalled {
    public final byte $key;
    public final Object $self;

    TypefaceResolverUncalled(Object obj, byte b) {
        this.$key = b;
        this.$self = obj;
    }

    public final Object d(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.$key;
        Object obj6 = this.$self;
        switch (b) {
            case 0:
                a6 fontHolder = (a6) obj6;
                FontFamily fontFamily = (FontFamily) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                h42 style = (h42) obj3;
                // Style and synthesis must carry flags 4 and 5 before their f values are read.
                Checks.requireFlag(style.e, 4);
                h42 synthesis = (h42) obj4;
                Checks.requireFlag(synthesis.e, 5);
                Object value = ((pe0) fontHolder.resolver).b(fontFamily, fontWeight, style.f, synthesis.f).e;
                // A null resolution fails here, before the cast to Typeface.
                value.getClass();
                return (Typeface) value;
            default:
                MapNode mapNode = (MapNode) obj6;
                boolean booleanValue = (Boolean) obj;
                or0 coordinates = (or0) obj2;
                r61 offset = (r61) obj3;
                vt1 mode = (vt1) obj4;
                // The size packs the width in the high 32 bits and the height in the low 32 bits,
                // both as ints.
                long size = coordinates.readPacked();
                float f = (int) (size & 4294967295L);
                long position = offset.packedOffset;
                float f2 = (int) (size >> 32);
                int xBits = (int) (position >> 32);
                float x = Float.intBitsToFloat(xBits);
                // keep the position inside the bounds of the coordinates
                clamp: {
                    if (0.0f <= x && x <= f2) {
                        float y = Float.intBitsToFloat((int) (position & 4294967295L));
                        if (0.0f <= y && y <= f) {
                            break clamp;
                        }
                    }
                    // Each axis is clamped on its own. For example, size 200x100 with position
                    // (250, -5) becomes (200, 0).
                    float clampedX = x < 0.0f ? 0.0f : x > f2 ? f2 : x;
                    float y2 = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (y2 < 0.0f) {
                        f = 0.0f;
                    } else if (!(y2 > f)) {
                        f = y2;
                    }
                    position = (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(f) & 4294967295L;
                }
                long resolved = mapNode.update(coordinates, position);
                // skipped when the resolved offset is unspecified
                if ((0x7fffffff7fffffffL & resolved) != 9205357640488583168L) {
                    mapNode.setFlag(booleanValue);
                    mapNode.pendingResult = null;
                    mapNode.startTween(resolved, 9205357640488583168L, false, mode);
                    Animations.announce(mapNode.listener);
                    mapNode.setSelecting(false);
                    mapNode.dirty = true;
                }
                return rb2.a;
        }
    }
}
