/*
 * Answers a hit test over a ColorState: the two Float arguments form a point, and the result says
 * whether some registered target claims it. Candidate areas in state.f are tried first, then
 * regions in state.b, and only if neither matches is the bubble controller asked; the first match
 * ends the search. Only mode 1 does this work, and any other mode throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

public final class PredicateCheck implements BinaryFunction {
    /**
     * Picks the behaviour of invoke; only the value 1 produces a result.
     */
    public final byte mode;
    public final ColorState state;

    public PredicateCheck(ColorState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Object result = rb2.a;
        ColorState state = this.state;
        if (mode != 0) {
            if (mode != 1) {
                // Only mode 1 is built (ModeTransformer's ColorPicker hit test): the others stand in PredicateCheckUncalled.
                throw new IllegalStateException("PredicateCheck mode " + mode + " is built by nothing");
            }

            float floatValue = (Float) first;
            float floatValue1 = (Float) second;
            // The x bits go into the high half and the y bits into the low half; masking y stops a
            // negative bit pattern, for example the one for -1f, from sign-extending over x.
            long packed = (long) Float.floatToRawIntBits(floatValue) << 32
                    | Float.floatToRawIntBits(floatValue1) & 0xFFFFFFFFL;

            Iterable iterable = (Iterable) state.f.values();
            boolean found = false;
            loop:
            {
                // Empty collections are skipped without creating an iterator; an iterable that is
                // not a Collection is always iterated.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Candidate target = (Candidate)iterator.next();
                        if (target.area.a(packed)) {
                            found = true;
                            break loop;
                        }
                    }
                }

                Iterable iterable1 = (Iterable) state.b.values();
                if (!(iterable1 instanceof Collection) || !((Collection) iterable1).isEmpty()) {
                    Iterator iterator = iterable1.iterator();
                    while (iterator.hasNext()) {
                        Region2 region = (Region2) iterator.next();
                        if (region.c.a(packed)) {
                            found = true;
                            break loop;
                        }
                    }
                }
                BubbleGestureController c = state.bubbleController;

                // With no bubble controller the point counts as a miss; otherwise it is a hit only
                // when c.q returns non-null for the point converted through DistanceUtil.c with
                // c.b.y.
                found = (c != null
                        ? c.q(DistanceUtil.c(c.b.y, packed))
                        : null) != null;
            }

            result = found;
        } else {
            throw new IllegalStateException("PredicateCheck mode 0 is built by nothing");
        }

        return result;
    }
}
