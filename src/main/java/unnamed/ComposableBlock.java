/*
 * Acts as a three-argument composable body chosen in one of two ways. Built from a key, a tracked
 * flag and a block, it only forwards to a Compose ComposableLambda. Built from a kind, it switches
 * on kind. Kind 1 composes its String through s52.b with FontWeight.MEDIUM. Kind 3 adds a
 * rectangle to a path, sized by a MenuInputSession's progress. Every other kind throws.
 */
package unnamed;
import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

/**
 * Each kind selects a different lambda body, and value holds a different type per kind: Function0 for 0,
 * String for 1, Function1 for 2, GestureController for 3, and DividerState for any other kind.
 */
public final class ComposableBlock implements Function3, ComposableContent
{
    public final byte kind;
    public final Object value;
    public final boolean enabled;
    
    public ComposableBlock(byte kind, Object value, boolean enabled) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
    }

    /**
     * The composable-lambda form (Compose's ComposableLambdaImpl(key, tracked, block)): invoke runs
     * block as a composable lambda of one parameter under that key.
     */
    public androidx.compose.runtime.internal.ComposableLambda lambda;

    /**
     * This form sets kind to -1, keeps the block in value and tracked in enabled. Only this
     * constructor sets lambda, so invoke on these instances always delegates.
     */
    public ComposableBlock(int key, boolean tracked, Object block) {
        this.kind = (byte) -1;
        this.value = block;
        this.enabled = tracked;
        this.lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        if (this.lambda != null) {
            // The second and third arguments are cast to Composer and Integer, and the first
            // passes through untouched.
            return this.lambda.invoke(o, (Composer) o2, (Integer) o3);
        }
        switch (this.kind) {
            case 1: {
                final String s = (String)this.value;
                final Composer composer2 = (Composer)o2;
                final int intValue = (int)o3;
                // The body runs unless the flags masked by 0x11 equal 0x10 and the composer agrees
                // to skip.
                if (composer2.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    // The argument in the eleventh position is Integer.MAX_VALUE when enabled and
                    // 1 otherwise.
                    s52.b(s, null, 0L, 0L, FontWeight.MEDIUM, 0L, null, 0L, 2, false, this.enabled ? Integer.MAX_VALUE : 1, 0, null, composer2, 1572864, 384, 241598);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return rb2.a;
            }
            case 3: {
                final MenuInputSession controller = (MenuInputSession)this.value;
                final PathHandle path = (PathHandle)o;
                final FloatPair size = (FloatPair)o2;
                // The upper 32 bits of size.packed give the full width W and the lower 32 bits
                // give the height. width is W scaled by the controller's progress, so W = 200 at
                // progress 0.25 gives 50.
                final float width = Float.intBitsToFloat((int)(size.packed >> 32)) * controller.progress.g();
                final long packed = size.packed;
                Rect2 rect2;
                // When enabled, the rectangle hugs the right edge, giving left 150 and right 200
                // for the numbers above. Otherwise it starts at the left edge, from 0 to 50. In
                // both cases it spans the full height.
                if (this.enabled) {
                    rect2 = new Rect2(Float.intBitsToFloat((int)(packed >> 32)) - width, 0.0f, Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)));
                }
                else {
                    rect2 = new Rect2(0.0f, 0.0f, width, Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)));
                }
                PathHandle.addRect(path, rect2);
                return rb2.a;
            }
            default:
                // Built by nothing: these bodies stand in ComposableBlockUncalled.
                throw new IllegalStateException("ComposableBlock kind " + this.kind + " is built by nothing");
        }
    }
}
