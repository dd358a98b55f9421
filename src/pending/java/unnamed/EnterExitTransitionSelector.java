/*
 * Single-argument function whose behaviour is picked by the kind given at construction. Kinds 0
 * and 1 receive a transition segment and choose the animation spec for fading or for sliding. They
 * use the enter state's spec when moving from pre-enter to visible, the exit state's spec when
 * moving from visible to post-exit, and a no-op default otherwise. Any other kind places the first
 * captured object with no offset, at the z-index held by the second. The captured pair must match
 * the kind, because each branch casts them differently.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.EnterExitState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EnterExitTransitionSelector extends Lambda implements Function {
    public final Object first;
    public final Object second;

    /**
     * The superclass arity is 1 because accept takes exactly one argument; first and second are
     * cast inside accept according to the kind.
     */
    public EnterExitTransitionSelector(int type, Object first, Object second) {
        super(1);
        this.kind = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object accept(Object input) {
        EnterExitState exit;
        EnterExitState post;
        EnterExitState pre;
        int type = this.kind;
        exit = EnterExitState.PostExit;
        post = EnterExitState.Visible;
        pre = EnterExitState.PreEnter;
        Object p0 = this.first;
        Object p1 = this.second;
        switch (type) {
            case 0: {
                Transition.Segment target = (Transition.Segment) input;
                TransitionAnimationSpec spec;
                // Entering: only the enter state's fade spec applies, and a missing fade or a
                // missing spec falls back to the no-op default.
                if (target.isTransitioningTo(pre, post)) {
                    FadeSettings fade = ((EnterTransitionState) p0).transitions.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = DefaultTransitionSpecs.NONE;
                } else if (target.isTransitioningTo(post, exit)) {
                    FadeSettings fade = ((ExitTransitionState) p1).transitions.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = DefaultTransitionSpecs.NONE;
                } else {
                    // Any other pair of states gets the no-op default.
                    spec = DefaultTransitionSpecs.NONE;
                }
                return spec;
            }
            case 1: {
                Transition.Segment transition = (Transition.Segment) input;
                TransitionAnimationSpec spec;
                if (transition.isTransitioningTo(pre, post)) {
                    SlideSettings slide = ((EnterTransitionState) p0).transitions.slide;
                    if (slide != null) {
                        spec = slide.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = DefaultTransitionSpecs.NONE;
                } else if (transition.isTransitioningTo(post, exit)) {
                    SlideSettings slide = ((ExitTransitionState) p1).transitions.slide;
                    if (slide != null) {
                        spec = slide.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = DefaultTransitionSpecs.NONE;
                } else {
                    spec = DefaultTransitionSpecs.NONE;
                }
                return spec;
            }
            default:
                // Default kind: the input is a placeable, first is the item, and second supplies
                // only the z-index; the x and y offsets are always zero.
                AlignmentPlaceable place = (AlignmentPlaceable) input;
                LayerHolder offset = (LayerHolder) p1;
                place.placeWithOffset((Item) p0, 0, 0, offset.zIndex);
                return Unit.INSTANCE;
        }
    }

    public final int kind;
}
