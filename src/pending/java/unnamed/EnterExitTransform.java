/*
 * Maps enter/exit transition states to animation values for a VeilModifierNode. Kind 0 gets a
 * state pair and gives the animation spec for that change. Any other kind gets a single
 * EnterExitState and gives the color for it, boxed as ColorValue.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import kotlin.jvm.internal.Lambda;

public final class EnterExitTransform extends Lambda implements Transformer {

    public final VeilModifierNode owner;
    public final byte kind;

    public EnterExitTransform(VeilModifierNode owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public final Object transform(final Object keyPair) {
        // In every branch the result is AnimationSpecs.defaultSpring, whichever pair matches.
        if (this.kind == 0) {
            StatePair l = ((StatePair)keyPair);
            // Search for matching pairs
            EnterExitState preEnter = EnterExitState.PreEnter;
            EnterExitState visible = EnterExitState.Visible;
            if (l.matchesPair(preEnter, visible)) {
                TransitionData t = owner.enterData.fade;
                return AnimationSpecs.defaultSpring;
            } else if (l.matchesPair(visible, EnterExitState.PostExit)) {
                TransitionData t = owner.exitData.fade;
                return AnimationSpecs.defaultSpring;
            } else {
                return AnimationSpecs.defaultSpring;
            }
        } else {
            // The switch uses the enum's ordinal: ordinals 0 and 1 give ColorValue.DEFAULT, and
            // ordinal 2 gives the owner's hold color.
            switch (((EnterExitState)keyPair).ordinal()) {
                case 0: {
                    TransitionData t = owner.enterData.fade;
                    long v = ColorValue.DEFAULT;
                    return ColorValue.box(v);
                } case 1: {
                    TransitionData t = owner.enterData.fade;
                    t = owner.exitData.fade;
                    return ColorValue.box(ColorValue.DEFAULT);
                } case 2: {
                    TransitionData t = owner.exitData.fade;
                    long v = owner.holdData.hold;
                    return ColorValue.box(v);
                }
            }

            // Only reached for an ordinal other than 0 to 2; the helper throws, so the null return
            // after it is never reached.
            ExceptionThrower.throwNoBranchMatched();

            return null;
        }
    }
}
