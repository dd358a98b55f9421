package unnamed;

/**
 * Each kind selects a different lambda body, and value holds a different type per kind: hf0 for 0,
 * String for 1, sf0 for 2, GestureController for 3, and DividerState for any other kind.
 */
public final class ComposableBlock implements xf0
{
    public final byte kind;
    public final Object value;
    public final boolean enabled;
    
    public ComposableBlock(byte kind, Object value, boolean enabled) {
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
            case 1: {
                final String s = (String)this.value;
                final pg0 composer2 = (pg0)o2;
                final int intValue = (int)o3;
                if (composer2.a0(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    s52.b(s, null, 0L, 0L, cf0.h, 0L, null, 0L, 2, false, this.enabled ? Integer.MAX_VALUE : 1, 0, null, composer2, 1572864, 384, 241598);
                }
                else {
                    composer2.d0();
                }
                return rb2.a;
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
