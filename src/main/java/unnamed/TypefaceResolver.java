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
                // Keys 0 and the others are built by nothing: their bodies stand in TypefaceResolverUncalled.
                throw new IllegalStateException("TypefaceResolver key " + b + " is built by nothing");
        }
    }
}
