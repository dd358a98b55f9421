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
public final class ComposableBlock implements Function3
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

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.kind = (byte) -1;
        this.value = block;
        this.enabled = tracked;
        this.lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        if (this.lambda != null) {
            return this.lambda.invoke(o, o2, o3);
        }
        switch (this.kind) {
            case 0: {
                final Function0 action = (Function0)this.value;
                final Modifier modifier = (Modifier)o;
                final Composer composer = (Composer)o2;
                composer.startReplaceGroup(-196777734);
                final long value = ((c62)composer.consume(d62.a)).a;
                final boolean changed = composer.changed(value);
                final boolean changed2 = composer.changed(action);
                final boolean changed3 = composer.changed(this.enabled);
                Object rememberedValue = composer.rememberedValue();
                // A new CanvasSizeAction replaces the stored one when any of the three checks
                // reports a change or the slot still holds ut.a. Otherwise the remembered instance
                // is reused.
                if ((changed | changed2 | changed3) || rememberedValue == ut.a) {
                    rememberedValue = new CanvasSizeAction(value, action, this.enabled);
                    composer.updateRememberedValue(rememberedValue);
                }
                final Modifier wrapWithStyle = EmptyValueArray.wrapWithStyle(modifier, (Function1)rememberedValue);
                composer.endReplaceGroup();
                return wrapWithStyle;
            }
            case 1: {
                final String s = (String)this.value;
                final Composer composer2 = (Composer)o2;
                final int intValue = (int)o3;
                if (composer2.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    s52.b(s, null, 0L, 0L, FontWeight.MEDIUM, 0L, null, 0L, 2, false, this.enabled ? Integer.MAX_VALUE : 1, 0, null, composer2, 1572864, 384, 241598);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return rb2.a;
            }
            case 2: {
                final Function1 f = (Function1)this.value;
                final Composer composer3 = (Composer)o2;
                final int intValue2 = (int)o3;
                if (composer3.shouldExecute((intValue2 & 0x11) != 0x10, intValue2 & 0x1)) {
                    CanvasComposeUtils.renderCalibrationButton(this.enabled, f, null, false, null, composer3, 0, 124);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return rb2.a;
            }
            default: {
                final DividerState dividerState = (DividerState)this.value;
                final MutableState anchor = dividerState.anchor;
                final Composer composer4 = (Composer)o2;
                composer4.startReplaceGroup(-2137546592);
                boolean rtl;
                if (composer4.consume(ju.n) == LayoutDirection.Rtl) {
                    rtl = true;
                }
                else {
                    rtl = false;
                }
                boolean reverse;
                // reverse is false only for a non-vertical anchor in a right-to-left layout. Every
                // other combination sets it to true.
                if ((Orientation)anchor.getValue() != Orientation.Vertical && rtl) {
                    reverse = false;
                }
                else {
                    reverse = true;
                }
                final boolean changed4 = composer4.changed(dividerState);
                Object rememberedValue2 = composer4.rememberedValue();
                if (changed4 || rememberedValue2 == ut.a) {
                    rememberedValue2 = new ScopeUpdate(dividerState, (byte)6);
                    composer4.updateRememberedValue(rememberedValue2);
                }
                final State derivedState = RectFactory.rememberDerivedState((Function1)rememberedValue2, composer4);
                final boolean changed5 = composer4.changed(derivedState);
                final boolean changed6 = composer4.changed(dividerState);
                Object rememberedValue3 = composer4.rememberedValue();
                if (changed5 || changed6 || rememberedValue3 == ut.a) {
                    rememberedValue3 = new DeadKeyState(derivedState, dividerState);
                    composer4.updateRememberedValue(rememberedValue3);
                }
                final DeadKeyState deadKeyState = (DeadKeyState)rememberedValue3;
                final Orientation orientation = (Orientation)anchor.getValue();
                boolean active;
                // Active needs both enabled and a nonzero offset, so a zero offset turns it off
                // even while enabled.
                if (this.enabled && dividerState.offset.g() != 0.0f) {
                    active = true;
                }
                else {
                    active = false;
                }
                final Modifier mutatorModifier = MutatorSupportKt.mutatorModifier(fz0.a, deadKeyState, orientation, active, reverse);
                composer4.endReplaceGroup();
                return mutatorModifier;
            }
            // This case is listed after default but is still reached by kind 3. Default covers
            // every kind other than 0 to 3.
            case 3: {
                final GestureController controller = (GestureController)this.value;
                final PathHandle path = (PathHandle)o;
                final FloatPair size = (FloatPair)o2;
                // packed holds the width's float bits in the high 32 bits and the height's in the
                // low 32. The width is scaled by progress, so a width of 200 at progress 0.25
                // gives 50.
                final float width = Float.intBitsToFloat((int)(size.packed >> 32)) * controller.progress.g();
                final long packed = size.packed;
                Rect2 rect2;
                // When enabled, the strip is anchored to the right edge (x from 150 to 200 in the
                // example above). Otherwise it runs from x 0 to 50. Both span the full height.
                if (this.enabled) {
                    rect2 = new Rect2(Float.intBitsToFloat((int)(packed >> 32)) - width, 0.0f, Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)));
                }
                else {
                    rect2 = new Rect2(0.0f, 0.0f, width, Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)));
                }
                PathHandle.addRect(path, rect2);
                return rb2.a;
            }
        }
    }
}
