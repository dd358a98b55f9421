/*
 * Holds shared animation specs built once in the static initializer, plus factories that wrap a
 * fade or transform spec in an EnterAnimation or a ModifierKey. Each factory builds one
 * TransitionData with a single slot filled: a FadeSpec in the first slot, or a TransformSpec in
 * the third. The other slots are left null. observeTransition is a composable that remembers a
 * TransitionNode's last current value across recompositions. It runs a callback when that value
 * changes while no target state is set.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Map;
import androidx.compose.animation.core.SpringSpec;
import kotlin.jvm.functions.Function1;

public abstract class AnimationSpecs {
    public static final Variant sizeTransform;
    public static final SpringSpec floatSpring;
    public static final SpringSpec intSpring;
    public static final SpringSpec offsetSpring;
    public static final SpringSpec rectSpring;

    static {
        ValueConverter1 backward = ValueConverter1.backward;
        ValueConverter1 forward = ValueConverter1.forward;
        sizeTransform = new Variant(forward, backward, (byte) 12);
        // floatSpring and intSpring come from identical calls, so they are distinct objects with
        // the same arguments. offsetSpring and rectSpring instead pass a packed threshold object
        // and mask 1.
        floatSpring = BackgroundModifier.spring(0.0f, 400.0f, null, 5);
        intSpring = BackgroundModifier.spring(0.0f, 400.0f, null, 5);
        Map map = DefaultValues.entries;
        offsetSpring = BackgroundModifier.spring(0.0f, 400.0f, new PackedOffset(4294967297L), 1);
        rectSpring = BackgroundModifier.spring(0.0f, 400.0f, new PackedSize(4294967297L), 1);
        // Java allows this plain assignment before the field's declaration below. It refers to the
        // very same SpringSpec instance as offsetSpring.
        OFFSET_SPRING_3 = offsetSpring;
    }

    /** The offset spring under the name the slide transitions' default spec reads (ValueConverter2 kind 10). */
    public static final SpringSpec OFFSET_SPRING_3;

    public static final void observeTransition(
            TransitionNode transition,
            Action action,
            Composer composer,
            int flags
    ) {
        // The group key must stay fixed, because the composer uses it to match this call's slots
        // between compositions.
        composer.startRestartGroup(-1186853286);
        int mask;
        // If the caller left bits 2 and 4 clear, the composer is asked whether transition changed:
        // changed sets 4 (2 << 1), unchanged sets 2.
        if ((flags & 6) == 0) {
            mask = 2 << (composer.changed(transition) ? 1 : 0) | flags;
        } else {
            mask = flags;
        }

        if ((flags & 48) == 0) {
            // The same rule applies to action one bit pair higher: changed sets 32, unchanged sets
            // 16.
            mask |= 16 << (composer.changedInstance(action) ? 1 : 0);
        }

        // Both parameters unchanged gives mask 2 | 16 = 18, and 18 & 19 == 18 skips the body
        // unless bit 1 forces it. Any change, for example mask 4 | 16, runs the body.
        if (composer.shouldExecute((mask & 19) != 18, mask & 1)) {
            MutableState targetState = transition.targetState;
            MutableState currentState = transition.currentState;
            boolean isValueChanging = targetState.getValue() != null;

            // Slots are read in a fixed order, first the flag holder and then the value holder, so
            // these two remembered reads must not be reordered or made conditional.
            Object saved = composer.rememberedValue();
            Object markerValue = Composer.Companion.getEmpty();
            if (saved == markerValue) {
                // A one-element array lets later compositions update the flag in place without
                // calling updateRememberedValue again.
                saved = new boolean[]{isValueChanging};
                composer.updateRememberedValue(saved);
            }

            boolean[] valueChanging = (boolean[]) saved;

            Object gestureStart = composer.rememberedValue();
            if (gestureStart == markerValue) {
                gestureStart = new Object[1];
                composer.updateRememberedValue(gestureStart);
            }

            Object[] gestureConfig = (Object[]) gestureStart;
            // Example: on first composition the holder is null and valueChanging starts equal to
            // isValueChanging. If currentState is non-null and targetState is null, the action
            // runs at once. A change seen while a target is set, or in the composition right after
            // one cleared, is only recorded.
            if (!Objects2.areEqual(gestureConfig[0], currentState.getValue())) {
                if (!isValueChanging) {
                    if (!valueChanging[0]) {
                        action.invoke();
                    }
                }
                gestureConfig[0] = currentState.getValue();
            }
            // This is written after the comparison, so the check above sees the previous
            // composition's flag, not this one's.
            valueChanging[0] = isValueChanging;
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null scope makes the composer re-run this function with the same transition,
        // action and flags when it recomposes.
        ScopeUpdateScope changedInstruction = composer.endRestartGroup();
        if (changedInstruction != null) {
            changedInstruction.updateScope((kotlin.jvm.functions.Function2) new ComposableCallWrapper2(transition, action, flags));
        }
    }

    public static final EnterAnimation animateWith(
            SizedModifierData animationSpec,
            ColorValue2 placeholderKey,
            Function1 render
    ) {
        // animate builds an identical TransitionData with the same 123 flag value, but wraps it in
        // ModifierKey instead.
        return new EnterAnimation(
                new TransitionData(null, null, new TransformSpec(animationSpec, render, placeholderKey, (byte) 2), null, null, 123)
        );
    }

    public static EnterAnimation spring(RenderCacheKey renderCacheKey, int maskAndId) {
        // Only maskAndId exactly 2 uses the caller's key. Any other value, such as 3 or 6,
        // discards it and builds a new spring with the same arguments as floatSpring.
        Object obj = maskAndId != 2 ? BackgroundModifier.spring(0.0f, 400.0f, null, 5) : renderCacheKey;
        return new EnterAnimation(new TransitionData(new FadeSpec((byte) 2, 0.0f, obj), null, null, null, null, 126));
    }

    /** The same fade-in for a library animation spec (a tween made by Ranges.durationSpec). */
    public static EnterAnimation spring(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int maskAndId) {
        Object obj = maskAndId != 2 ? BackgroundModifier.spring(0.0f, 400.0f, null, 5) : animationSpec;
        return new EnterAnimation(new TransitionData(new FadeSpec((byte) 2, 0.0f, obj), null, null, null, null, 126));
    }

    /** The same fade-out for a library animation spec (a tween made by Ranges.durationSpec). */
    public static ModifierKey springSpec(androidx.compose.animation.core.FiniteAnimationSpec animationSpec, int maskAndId) {
        // As with the fade-in, the caller's spec is used only when maskAndId equals 2.
        Object spec = maskAndId != 2 ? BackgroundModifier.spring(0.0f, 400.0f, null, 5) : animationSpec;
        return new ModifierKey(new TransitionData(new FadeSpec((byte) 2, 0.0f, spec), null, null, null, null, 126));
    }

    public static ModifierKey springSpec(RenderCacheKey renderCacheKey, int maskAndId) {
        Object animationSpec = maskAndId != 2 ? BackgroundModifier.spring(0.0f, 400.0f, null, 5) : renderCacheKey;
        return new ModifierKey(new TransitionData(new FadeSpec((byte) 2, 0.0f, animationSpec), null, null, null, null, 126));
    }

    public static final ModifierKey animate(
            SizedModifierData animationSpec,
            ColorValue2 colorValue2,
            Function1 function1
    ) {
        return new ModifierKey(
                new TransitionData(null, null, new TransformSpec(animationSpec, function1, colorValue2, (byte) 2), null, null, 123)
        );
    }
}
