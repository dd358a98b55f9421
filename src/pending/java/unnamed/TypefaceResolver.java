package unnamed;

import androidx.compose.runtime.Composer;

import android.graphics.Typeface;

/**
 * $key picks one of three four-argument operations, and each casts $self differently.
 */
public final class TypefaceResolver implements QuadFunction {
    public final byte $key;
    public final Object $self;

    public TypefaceResolver(Object obj, byte b) {
        this.$key = b;
        this.$self = obj;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.$key;
        Object obj6 = this.$self;
        switch (b) {
            case 0:
                a6 fontHolder = (a6) obj6;
                rx fontFamily = (rx) obj;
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
            case 1:
                ContentSlot contentSlot = (ContentSlot) obj6;
                us0 detector = (us0) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                // If neither bit of mask 6 is set, the bits are derived from the composer check: 4
                // when it reports true, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(detector) ? 4 : 2;
                }
                // Content runs only when a0 agrees. Its second argument is false when the bits
                // under mask 131 equal exactly 130.
                if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
                    contentSlot.invoke(detector, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return rb2.a;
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
