/*
 * Draws an animated circular spinner as a composable. DrawSurface resolves the modifier and stroke
 * width defaults and tracks which arguments changed. It then runs three infinite animations on a
 * remembered GestureStateHolder: a rotation from 0 to 1080, a keyframed spin from 0 to 360, and an
 * arc length between 0.1 and 0.87. It remembers an ArcSpinnerDrawer that is rebuilt only when
 * those inputs change, and draws it in a 40-unit box. drawRing draws one inset arc, and
 * drawSpinner and spinner forward to DrawSurface unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class SpinnerComposables {
    public static final RgbaColor defaultSpinnerColors = ColorPalette2.baseColor;

    /**
     * In changed, bits 6 cover the modifier and bits 384 the stroke width: 4 or 256 means the
     * value changed, 2 or 128 means it is unchanged. Bit 1 of defaults selects the default
     * modifier, and bit 4 the default stroke width.
     */
    public static final void DrawSurface(Modifier modifier, long indicatorColor, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(333154241);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 6) == 0) {
            resolvedModifier = modifier;
            // When the caller left the modifier's state unknown, the composer is asked whether it
            // changed.
            dirty = changed | (composer.changed(resolvedModifier) ? 4 : 2);
        } else {
            dirty = changed;
            resolvedModifier = modifier;
        }
        int dirty2 = dirty | 16;
        int strokeWidthDefault = defaults & 4;
        if (strokeWidthDefault != 0) {
            dirty2 |= 400;
        } else if ((changed & 384) == 0) {
            dirty2 |= composer.changed(strokeWidth) ? 256 : 128;
        }
        int dirty3 = dirty2 | 0x36400;
        // Example: an unchanged modifier (2) and an unchanged stroke width (128) give 130, which
        // lets the whole group be skipped unless bit 1 forces execution.
        if (composer.shouldExecute((dirty3 & 0x83) != 130, dirty3 & 1)) {
            composer.startDefaults();
            int dirty4;
            // Resolve default arguments unless the group is restarted with skipped defaults.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                dirty4 = dirty3 & ~0x1c70;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // Fills defaults: the empty modifier when bit 1 of defaults is set, and a stroke
                // width of 4 when bit 4 is set.
                indicatorColor = RowHelpers.getNegative(26, composer);
                if (strokeWidthDefault != 0) {
                    strokeWidth = 4.0f;
                }
                trackColor = ColorConstants.defaultColor;
                dirty4 = dirty3 & ~0x1c70;
                gapSize = 4.0f;
                strokeCap = 1;
            }
            composer.endDefaults();
            // The stroke width is scaled by the screen density, so 4 at density 2.0 gives an
            // 8-pixel stroke.
            Paint2 paint = new Paint2(((androidx.compose.ui.unit.Density) composer.consume(UiLocals.density)).getDensity() * strokeWidth, 0.0f, strokeCap, 0, null, 26);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Created only on the first composition at this position, then reused so the
            // animations keep their clock.
            if (rememberedValue == empty) {
                rememberedValue = new GestureStateHolder();
                composer.updateRememberedValue(rememberedValue);
            }
            GestureStateHolder gestureStateHolder = (GestureStateHolder) rememberedValue;
            gestureStateHolder.renderState(0, composer);
            // A RenderCacheKey built from 6000, 0 and the default motion spec, repeated forever
            // for the rotation.
            RenderCacheKey tween = new RenderCacheKey(6000, 0, MotionTokens.defaultSpec);
            AnimatedFloatState rotation = CanvasHelpers.rememberSliderState(gestureStateHolder, 0.0f, 1080.0f, new InfiniteRepeatSpec(tween), composer);
            ValueConverter spinKeyframes = new ValueConverter((byte) 25);
            ValueHolder spinConfig = new ValueHolder();
            // The converter fills the spin keyframes into spinConfig before the spec is built.
            spinKeyframes.invoke(spinConfig);
            KeyframesSpec spinSpec = new KeyframesSpec(spinConfig);
            AnimatedFloatState spin = CanvasHelpers.rememberSliderState(gestureStateHolder, 0.0f, 360.0f, new InfiniteRepeatSpec(spinSpec), composer);
            ValueHolder arcConfig = new ValueHolder();
            // The arc reaches 0.87 at 3000 with the spinner easing and falls back to 0.1 at 6000,
            // so it grows and shrinks once per cycle.
            arcConfig.maxWidth = 6000;
            arcConfig.addItem(0.87f, 3000).easing = defaultSpinnerColors;
            arcConfig.addItem(0.1f, 6000);
            KeyframesSpec arcSpec = new KeyframesSpec(arcConfig);
            AnimatedFloatState arc = CanvasHelpers.rememberSliderState(gestureStateHolder, 0.1f, 0.87f, new InfiniteRepeatSpec(arcSpec), composer);
            Modifier sizedModifier = SizeModifiers.size(CanvasControl.semantics(resolvedModifier, true, new ValueConverter((byte) 26)), 40.0f);
            // The drawer is rebuilt when any animation, color, paint or stroke width changed; 256
            // in bits 0x180 is the stroke width's changed flag.
            boolean invalid = composer.changed(arc) | (dirty4 & 0x180) == 256 | composer.changed(rotation) | composer.changed(spin) | composer.changed(trackColor) | composer.changedInstance(paint) | composer.changed(indicatorColor);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid || rememberedValue2 == empty) {
                ArcSpinnerDrawer drawer = new ArcSpinnerDrawer(arc, strokeCap, gapSize, strokeWidth, rotation, spin, trackColor, paint, indicatorColor);
                composer.updateRememberedValue(drawer);
                rememberedValue2 = drawer;
            }
            ComposeHelpers2.DrawSurface(sizedModifier, (Transformer) rememberedValue2, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition, the scope re-invokes with the resolved arguments and the original
            // changed and defaults bits.
            endRestartGroup.updateScope(new StyleLambda(resolvedModifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults));
        }
    }

    /**
     * Insets the arc by half the stroke so the stroke stays inside the bounds. Only the width,
     * from the high 32 bits of the size, sets the square. Example: width 40 and stroke 4 give an
     * inset of 2 and a diameter of 36.
     */
    public static final void drawRing(androidx.compose.ui.graphics.drawscope.DrawScope drawScope, float startAngle, float sweepAngle, long color, Paint2 paint) {
        float inset = paint.strokeWidth / 2.0f;
        float diameter = Float.intBitsToFloat((int) (DrawScopes.size(drawScope) >> 32)) - 2.0f * inset;
        // Offset and size are each packed as two floats in one long.
        DrawScopes.drawArc(drawScope, color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, DrawScope.composeStyle(paint));
    }

    /** The spinner under the names its callers use: see {@link #DrawSurface}. */
    public static final void drawSpinner(Modifier modifier, long indicatorColor, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        DrawSurface(modifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /**
     * Same forwarding as drawSpinner.
     */
    public static final void spinner(Modifier modifier, long indicatorColor, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        DrawSurface(modifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
