/*
 * Fn1 that maps an EnterExitState, or for the default kind a target state, to a packed size or
 * offset for an animated transition, with kind picking the rule. Kind 0 gives the size for each
 * phase, kind 1 the slide offset, kind 2 the shift caused by an alignment change, and the default
 * kind the size recorded for a content target. The offset field is the starting size each rule
 * works from.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.animation.EnterExitState;
import kotlin.jvm.internal.Lambda;

public final class TransitionOffsetLambda extends Lambda implements Fn1 {
    public final byte kind;
    /**
     * Every branch wraps this value in PackedSize before passing it on, and the default kind also
     * returns it as a fallback.
     */
    public final long offset;
    public final TransitionHost host;

    public TransitionOffsetLambda(long offset, TransitionHost transitionHost, byte kind) {
        super(1);
        this.kind = kind;
        this.offset = offset;
        this.host = transitionHost;
    }

    @Override // unnamed.Fn1
    public final Object transform(Object value) {
        long offset = this.offset;
        switch (this.kind) {
            case 0: {
                EnterExitState phase = (EnterExitState) value;
                SharedElementTransition transition = (SharedElementTransition) this.host;
                int ordinal = phase.ordinal();
                // Ordinal 0 is PreEnter and 2 is PostExit: each applies the enter or exit
                // sizeChange transform when one is set, while Visible keeps the size as given.
                if (ordinal == 0) {
                    TransformSpec spec = transition.enter.data.sizeChange;
                    if (spec != null) {
                        Fn1 sizeTransform = (Fn1) spec.transform;
                        if (sizeTransform != null) {
                            offset = ((PackedSize) sizeTransform.transform(new PackedSize(offset))).packed;
                        }
                    }
                } else if (ordinal == 2) {
                    TransformSpec spec = transition.exit.data.sizeChange;
                    if (spec != null) {
                        Fn1 sizeTransform = (Fn1) spec.transform;
                        if (sizeTransform != null) {
                            offset = ((PackedSize) sizeTransform.transform(new PackedSize(offset))).packed;
                        }
                    }
                } else if (ordinal != 1) {
                    ExceptionThrower.throwKsPlain();
                    return null;
                }
                return new PackedSize(offset);
            }
            case 1: {
                EnterExitState phase = (EnterExitState) value;
                SharedElementTransition transition = (SharedElementTransition) this.host;
                long result = 0L;
                // After exit with no exit slide, the offset recorded in lastState is reused
                // instead of computing one.
                if (phase == EnterExitState.PostExit && transition.exit.data.slide == null) {
                    result = transition.lastState.offset;
                } else {
                    Variant enterSlide = transition.enter.data.slide;
                    Fn1 enterTransform;
                    long enterOffset;
                    // A missing slide or transform gives offset 0, and Visible also leaves the
                    // result at 0.
                    if (enterSlide != null && (enterTransform = (Fn1) enterSlide.first) != null) {
                        enterOffset = ((PackedOffset) enterTransform.transform(new PackedSize(offset))).packed;
                    } else {
                        enterOffset = 0L;
                    }
                    Variant exitSlide = transition.exit.data.slide;
                    Fn1 exitTransform;
                    long exitOffset;
                    if (exitSlide != null && (exitTransform = (Fn1) exitSlide.first) != null) {
                        exitOffset = ((PackedOffset) exitTransform.transform(new PackedSize(offset))).packed;
                    } else {
                        exitOffset = 0L;
                    }
                    // Both offsets are computed before the phase is checked, so each present slide
                    // transform runs even when its result is not chosen.
                    int ordinal = phase.ordinal();
                    if (ordinal == 0) {
                        result = enterOffset;
                    } else if (ordinal == 2) {
                        result = exitOffset;
                    } else if (ordinal != 1) {
                        ExceptionThrower.throwKsPlain();
                        return null;
                    }
                }
                return new PackedOffset(result);
            }
            case 2: {
                EnterExitState phase = (EnterExitState) value;
                SharedElementTransition transition = (SharedElementTransition) this.host;
                long result = 0L;
                // A shift is produced only when both alignments exist and differ; otherwise the
                // result stays 0.
                if (transition.currentAlignment != null && transition.targetAlignment() != null
                        && !Objects2.areEqual(transition.currentAlignment, transition.targetAlignment())) {
                    int ordinal = phase.ordinal();
                    // PreEnter and Visible give 0; only PostExit with an exit sizeChange computes
                    // a shift.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            ExceptionThrower.throwKsPlain();
                            return null;
                        }
                        TransformSpec spec = transition.exit.data.sizeChange;
                        if (spec != null) {
                            long targetSize = ((PackedSize) ((Fn1) spec.transform).transform(new PackedSize(offset))).packed;
                            BiasAligner target = (BiasAligner) transition.targetAlignment();
                            TextDirection direction = TextDirection.Ltr;
                            long targetPosition = target.align(offset, targetSize, direction);
                            Aligner current = transition.currentAlignment;
                            // The shift is the target alignment's position minus the current one
                            // for the same sizes, always left to right; a target at (40, 0) and a
                            // current at (0, 0) give (40, 0).
                            result = PackedOffset.subtract(targetPosition, current.align(offset, targetSize, direction));
                        }
                    }
                }
                return new PackedOffset(result);
            }
            default: {
                ContentTransitionScope scope = (ContentTransitionScope) this.host;
                long result = 0L;
                // For the current target the measured size is used once measured, else this
                // lambda's own size; any other state uses its size map entry, and a missing entry
                // gives 0.
                if (Objects2.areEqual(value, scope.transition.currentTarget())) {
                    // The packed value marks a size that has not been measured yet
                    result = !PackedSize.isEqual(scope.measuredSize, -9223372034707292160L) ? scope.measuredSize : offset;
                } else {
                    MutableState state = (MutableState) scope.transition.sizeMap.get(value);
                    if (state != null) {
                        result = ((PackedSize) state.getValue()).packed;
                    }
                }
                return new PackedSize(result);
            }
        }
    }
}
