package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The ComposableBlock kinds that nothing builds, moved here unchanged (first-commit text): 0 (a
 * modifier from a composition-local colour and an action), 2 (a calibration button restart) and the
 * default kind (a divider's drag modifier), over types and composables no file defines. Built are 1
 * (DialogScreens) and the composable-lambda form (DialogContent); 3 stays in ComposableBlock, built only by the
 * waiting ActionDispatcher6Uncalled; ComposableBlock throws for these.
 */
/**
 * Each kind selects a different lambda body, and value holds a different type per kind: Function0 for 0,
 * String for 1, Function1 for 2, GestureController for 3, and DividerState for any other kind.
 */
final class ComposableBlockUncalled implements Function3
{
    public final byte kind;
    public final Object value;
    public final boolean enabled;
    
    ComposableBlockUncalled(byte kind, Object value, boolean enabled) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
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
                    rememberedValue2 = new ScopeUpdateScope(dividerState, (byte)6);
                    composer4.updateRememberedValue(rememberedValue2);
                }
                final ComposeSpec derivedState = RectFactory.rememberDerivedState((Function1)rememberedValue2, composer4);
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
        }
    }
}
