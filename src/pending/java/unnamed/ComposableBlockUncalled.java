package unnamed;

/**
 * The ComposableBlock kinds that nothing builds, moved here unchanged (first-commit text): 0 (a
 * modifier from a composition-local colour and an action), 2 (a calibration button restart) and the
 * default kind (a divider's drag modifier), over types and composables no file defines. Built are 1
 * and 3 (and the composable-lambda form); ComposableBlock throws for these.
 */
/**
 * Each kind selects a different lambda body, and value holds a different type per kind: hf0 for 0,
 * String for 1, sf0 for 2, GestureController for 3, and DividerState for any other kind.
 */
final class ComposableBlockUncalled implements xf0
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
    public final Object c(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final hf0 action = (hf0)this.value;
                final iz0 modifier = (iz0)o;
                final pg0 composer = (pg0)o2;
                composer.j0(-196777734);
                final long value = ((c62)composer.l(d62.a)).a;
                final boolean changed = composer.g(value);
                final boolean changed2 = composer.h(action);
                final boolean changed3 = composer.i(this.enabled);
                Object rememberedValue = composer.V();
                // A new CanvasSizeAction replaces the stored one when any of the three checks
                // reports a change or the slot still holds ut.a. Otherwise the remembered instance
                // is reused.
                if ((changed | changed2 | changed3) || rememberedValue == ut.a) {
                    rememberedValue = new CanvasSizeAction(value, action, this.enabled);
                    composer.s0(rememberedValue);
                }
                final iz0 wrapWithStyle = EmptyValueArray.wrapWithStyle(modifier, (sf0)rememberedValue);
                composer.t(false);
                return wrapWithStyle;
            }
            case 2: {
                final sf0 f = (sf0)this.value;
                final pg0 composer3 = (pg0)o2;
                final int intValue2 = (int)o3;
                if (composer3.a0(intValue2 & 0x1, (intValue2 & 0x11) != 0x10)) {
                    CanvasComposeUtils.renderCalibrationButton(this.enabled, f, null, false, null, composer3, 0, 124);
                }
                else {
                    composer3.d0();
                }
                return rb2.a;
            }
            default: {
                final DividerState dividerState = (DividerState)this.value;
                final MutableFlag anchor = dividerState.anchor;
                final pg0 composer4 = (pg0)o2;
                composer4.j0(-2137546592);
                boolean rtl;
                if (composer4.l(ju.n) == pr0.Rtl) {
                    rtl = true;
                }
                else {
                    rtl = false;
                }
                boolean reverse;
                // reverse is false only for a non-vertical anchor in a right-to-left layout. Every
                // other combination sets it to true.
                if ((b91)anchor.getValue() != b91.Vertical && rtl) {
                    reverse = false;
                }
                else {
                    reverse = true;
                }
                final boolean changed4 = composer4.h(dividerState);
                Object rememberedValue2 = composer4.V();
                if (changed4 || rememberedValue2 == ut.a) {
                    rememberedValue2 = new ScopeUpdate(dividerState, (byte)6);
                    composer4.s0(rememberedValue2);
                }
                final ComposeSpec derivedState = RectFactory.rememberDerivedState((sf0)rememberedValue2, composer4);
                final boolean changed5 = composer4.h(derivedState);
                final boolean changed6 = composer4.h(dividerState);
                Object rememberedValue3 = composer4.V();
                if (changed5 || changed6 || rememberedValue3 == ut.a) {
                    rememberedValue3 = new DeadKeyState(derivedState, dividerState);
                    composer4.s0(rememberedValue3);
                }
                final DeadKeyState deadKeyState = (DeadKeyState)rememberedValue3;
                final b91 orientation = (b91)anchor.getValue();
                boolean active;
                // Active needs both enabled and a nonzero offset, so a zero offset turns it off
                // even while enabled.
                if (this.enabled && dividerState.offset.g() != 0.0f) {
                    active = true;
                }
                else {
                    active = false;
                }
                final iz0 mutatorModifier = MutatorSupportKt.mutatorModifier(fz0.a, deadKeyState, orientation, active, reverse);
                composer4.t(false);
                return mutatorModifier;
            }
        }
    }
}
