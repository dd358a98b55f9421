/*
 * Layout node that animates an element's size and offset, plus enter and exit fade, slide and
 * scale, while a visibility transition runs. In lookahead passes measure records the child's
 * measured size in pendingOffset. In the main pass, when lookaheadEnabled returns true, it drives
 * the optional animations toward that recorded size and lays out at the animated size clamped to
 * the constraints, placing through OffsetUpdater. When it returns false the child is laid out at
 * its measured size. reset brings back the unspecified marker, and resolvedAlignment caches the
 * alignment chosen while a transition runs.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;
import androidx.compose.animation.EnterExitState;

public final class SharedElementTransition
extends NodeBase
implements MeasuringNode {
    public SharedState offsetAnim;
    public SharedState sizeAnim;
    public SharedState scaleAnim;
    public ColorValue2 resolvedAlignment;
    public TransitionNode state;
    public EnterTransitionSpec fromStates;
    public ModifierKey toStates;
    public AnimationParams spec;
    public Action lookaheadEnabled;
    public SharedTransitionState lookaheadData;
    /**
     * Despite its name this holds a packed size, width high and height low, from the latest
     * lookahead pass, or the unspecified marker until one runs or after reset.
     */
    public long pendingOffset;
    /**
     * Both lambdas are created once, so the same instances go to animate on every main pass:
     * offsetLambda for offsetAnim and sizeLambda for scaleAnim.
     */
    public final SharedLambda offsetLambda;
    public final SharedLambda sizeLambda;

    public SharedElementTransition(TransitionNode transitionNode, SharedState sharedState, SharedState sharedState2, SharedState sharedState3, EnterTransitionSpec enterTransitionSpec, ModifierKey modifierKey, AnimationParams animationParams, Action action, SharedTransitionState sharedTransitionState) {
        super((byte) 1);
        this.state = transitionNode;
        this.offsetAnim = sharedState;
        this.sizeAnim = sharedState2;
        this.scaleAnim = sharedState3;
        this.fromStates = enterTransitionSpec;
        this.toStates = modifierKey;
        this.spec = animationParams;
        this.lookaheadEnabled = action;
        this.lookaheadData = sharedTransitionState;
        // Packed "unspecified" marker value
        this.pendingOffset = -9223372034707292160L;
        ConstraintFactory.create(0, 0, 0, 0, 15);
        this.offsetLambda = new SharedLambda(this, (byte) 0);
        this.sizeLambda = new SharedLambda(this, (byte) 1);
    }

    @Override
    public final void reset() {
        // With the marker restored, the next main pass falls back to the freshly measured size
        // until another lookahead pass records one.
        this.pendingOffset = -9223372034707292160L;
    }

    public final ColorValue2 resolveTargetBounds() {
        // When the segment is PreEnter to Visible, the enter spec's changeSize wins and the exit
        // spec is the fallback; otherwise the exit spec wins and enter is the fallback. Null is
        // returned when neither defines changeSize.
        boolean entering = this.state.getSegment().contains(EnterExitState.PreEnter, EnterExitState.Visible);
        ColorValue2 alignment = null;
        if (entering) {
            SharedState changeSize = this.fromStates.data.changeSize;
            Object first;
            if (changeSize != null) {
                first = changeSize.first;
            } else {
                SharedState fallback = this.toStates.data.changeSize;
                if (fallback == null) {
                    return alignment;
                }
                first = fallback.first;
            }
            alignment = (ColorValue2) first;
        } else {
            SharedState changeSize = this.toStates.data.changeSize;
            Object first;
            if (changeSize != null) {
                first = changeSize.first;
            } else {
                SharedState fallback = this.fromStates.data.changeSize;
                if (fallback == null) {
                    return alignment;
                }
                first = fallback.first;
            }
            alignment = (ColorValue2) first;
        }
        return alignment;
    }

    @Override
    public final void draw(DrawScope2 drawScope2) {
    }

    @Override
    public final MeasureOutcome measure(LayoutScope2 layoutScope2, MeasurableChild measurable, long l) {
        // Once the current state equals the target, the cached alignment is dropped; during a
        // transition it is resolved only once and kept, with DEFAULT_ALIGNMENT standing in when
        // neither spec gives one.
        if (this.state.getCurrentValue() == this.state.targetState.getValue()) {
            this.resolvedAlignment = null;
        } else if (this.resolvedAlignment == null) {
            ColorValue2 bounds = this.resolveTargetBounds();
            this.resolvedAlignment = bounds == null ? JobKey.DEFAULT_ALIGNMENT : bounds;
        }
        boolean lookahead = layoutScope2.isLookahead();
        EmptyAlignments none = EmptyAlignments.NONE;
        // Lookahead measures the child unchanged and stores its packed size for the main pass; for
        // example a 300 by 200 child stores (300 << 32) | 200, and layout unpacks the same 300 and
        // 200.
        if (lookahead) {
            LayoutBox layoutBox = measurable.measure(l);
            long size = (long) layoutBox.width << 32 | layoutBox.height & 0xFFFFFFFFL;
            this.pendingOffset = size;
            return layoutScope2.layout((int) (size >> 32), (int) (size & 0xFFFFFFFFL), none, new RenderAction(layoutBox, (byte) 1));
        }
        MeasureOutcome outcome;
        // lookaheadEnabled is invoked on every main pass; false skips all animation setup below.
        if ((Boolean) this.lookaheadEnabled.invoke()) {
            SharedTransitionState data = this.lookaheadData;
            SharedState fade = data.fade;
            AnimationParams spec = data.spec;
            SharedState slide = data.slide;
            TransitionNode node = data.node;
            EnterTransitionSpec enter = data.fromStates;
            TransitionData enterData = enter.data;
            ModifierKey exit = data.toStates;
            TransitionData exitData = exit.data;
            SharedState scale = data.scale;
            AnimatedValue fadeValue;
            // Fade animates only when a fade state exists; its target is spec.fadeValue when the
            // spec is valid, otherwise null is passed.
            if (fade != null) {
                fadeValue = fade.animate(new TransitionLambda(enter, exit, (byte) 0), spec.isValid() ? Float.valueOf(spec.fadeValue) : null, null, new ContentScaleSelector(enter, exit, spec, (byte) 0));
            } else {
                fadeValue = null;
            }
            AnimatedValue slideValue;
            if (slide != null) {
                TransitionLambda slideLambda = new TransitionLambda(enter, exit, (byte) 1);
                Float slideTarget = spec.isValid() ? Float.valueOf(spec.slideValue) : null;
                ScalarVector initialVelocity;
                // The slide's initial velocity comes from the spec's tracker; a missing tracker
                // and a NaN reading both become 0, so NaN gives 0.0 and 12.5 stays 12.5.
                if (spec.isValid()) {
                    ViewportTracker tracker = spec.velocity;
                    float velocity;
                    if (tracker != null) {
                        float computed = tracker.computeVelocity();
                        Float boxed = computed;
                        if (Float.isNaN(computed)) {
                            boxed = null;
                        }
                        if (boxed != null) {
                            velocity = boxed;
                        } else {
                            velocity = 0.0f;
                        }
                    } else {
                        velocity = 0.0f;
                    }
                    initialVelocity = new ScalarVector(velocity);
                } else {
                    initialVelocity = null;
                }
                slideValue = slide.animate(slideLambda, slideTarget, initialVelocity, new ContentScaleSelector(enter, exit, spec, (byte) 1));
            } else {
                slideValue = null;
            }
            PackedOrigin origin;
            // In PreEnter the enter scale's origin is preferred with exit as fallback; in any
            // other state exit is preferred with enter as fallback, and the origin is null when
            // neither defines a scale.
            if (node.getCurrentValue() == EnterExitState.PreEnter) {
                ShapeScale enterScale = enterData.scale;
                if (enterScale != null) {
                    origin = new PackedOrigin(enterScale.origin);
                } else {
                    ShapeScale exitScale = exitData.scale;
                    if (exitScale != null) {
                        origin = new PackedOrigin(exitScale.origin);
                    } else {
                        origin = null;
                    }
                }
            } else {
                ShapeScale exitScale = exitData.scale;
                if (exitScale != null) {
                    origin = new PackedOrigin(exitScale.origin);
                } else {
                    ShapeScale enterScale = enterData.scale;
                    if (enterScale != null) {
                        origin = new PackedOrigin(enterScale.origin);
                    } else {
                        origin = null;
                    }
                }
            }
            AnimatedValue scaleValue;
            if (scale != null) {
                ValueConverter2 converter = ValueConverter2.SIZE_TO_EMPTY;
                PackedOrigin specOrigin;
                if (spec.isValid()) {
                    specOrigin = new PackedOrigin(spec.origin);
                } else {
                    specOrigin = null;
                }
                // Scale animates through the SIZE_TO_EMPTY converter, starting from the spec's
                // origin when the spec is valid, with the origin chosen above passed to the
                // ScaleFunction.
                scaleValue = scale.animate(converter, specOrigin, null, new ScaleFunction(origin, spec, enter, exit, (byte) 1));
            } else {
                scaleValue = null;
            }
            // The fade, slide and scale values are bundled with the spec into one ScaleFunction
            // that OffsetUpdater receives for placement.
            ScaleFunction layerBlock = new ScaleFunction(fadeValue, spec, slideValue, scaleValue, (byte) 0);
            LayoutBox layoutBox = measurable.measure(l);
            long size = (long) layoutBox.width << 32 | layoutBox.height & 0xFFFFFFFFL;
            long lookaheadSize;
            // The recorded lookahead size is used when present; otherwise the size just measured
            // stands in, so a main pass with no prior lookahead still has a target.
            if (!PackedSize.equalsPacked(this.pendingOffset, -9223372034707292160L)) {
                lookaheadSize = this.pendingOffset;
            } else {
                lookaheadSize = size;
            }
            SharedState offsetAnim = this.offsetAnim;
            AnimatedValue offsetValue;
            if (offsetAnim != null) {
                // offsetAnim yields a PackedSize despite its name, animated from offsetLambda with
                // FallbackLambda mode 0 over the lookahead size.
                FallbackLambda fallback = new FallbackLambda(lookaheadSize, this, (byte) 0);
                offsetValue = offsetAnim.animate(this.offsetLambda, null, null, fallback);
            } else {
                offsetValue = null;
            }
            // The reported size is the animated size when offsetAnim exists and the measured size
            // otherwise, passed through ConstraintFactory.clamp with the incoming constraints.
            long constrained = ConstraintFactory.clamp(l, offsetValue != null ? ((PackedSize) offsetValue.getValue()).value : size);
            SharedState sizeAnim = this.sizeAnim;
            // sizeAnim yields a PackedOffset despite its name; without it the offset is 0L, so
            // both components are 0.
            long offset = sizeAnim != null ? ((PackedOffset) sizeAnim.animate(ValueConverter2.OFFSET_TO_FLOAT_PAIR_ALT, null, null, new FallbackLambda(lookaheadSize, this, (byte) 2)).getValue()).packed : 0L;
            SharedState scaleAnim = this.scaleAnim;
            AnimatedValue scaleAnimValue;
            if (scaleAnim != null) {
                AnimationParams params = this.spec;
                PackedOffset initialOffset;
                if (params.isValid()) {
                    initialOffset = new PackedOffset(params.offset);
                } else {
                    initialOffset = null;
                }
                VectorPair initialVelocity;
                if (this.spec.isValid()) {
                    // Both components are unpacked from 0L, which gives 0.0 and never NaN, so a
                    // valid spec always starts this animation at velocity (0, 0).
                    float x = InlineClassHelperKt.unpackFloat1(0L);
                    Float boxedX = x;
                    if (Float.isNaN(x)) {
                        boxedX = null;
                    }
                    float velocityX = boxedX != null ? boxedX.floatValue() : 0.0f;
                    float y = InlineClassHelperKt.unpackFloat2(0L);
                    Float boxedY = y;
                    if (Float.isNaN(y)) {
                        boxedY = null;
                    }
                    float velocityY = boxedY != null ? boxedY.floatValue() : 0.0f;
                    initialVelocity = new VectorPair(velocityX, velocityY);
                } else {
                    initialVelocity = null;
                }
                FallbackLambda fallback = new FallbackLambda(lookaheadSize, this, (byte) 1);
                // scaleAnim starts from the spec's offset when the spec is valid and uses
                // FallbackLambda mode 1 over the lookahead size.
                scaleAnimValue = scaleAnim.animate(this.sizeLambda, initialOffset, initialVelocity, fallback);
            } else {
                scaleAnimValue = null;
            }
            // Width and height are unpacked from the clamped size in the same way as in the
            // lookahead branch; OffsetUpdater receives everything it needs to place the child and
            // apply the layer values.
            outcome = layoutScope2.layout((int) (constrained >> 32), (int) (constrained & 0xFFFFFFFFL), none, new OffsetUpdater(this, scaleAnimValue, lookaheadSize, constrained, layoutBox, offset, layerBlock));
        } else {
            LayoutBox layoutBox = measurable.measure(l);
            // Without animation the reported size equals the child's measured size, and placement
            // goes through RenderAction mode 2.
            outcome = layoutScope2.layout(layoutBox.width, layoutBox.height, none, new RenderAction(layoutBox, (byte) 2));
        }
        return outcome;
    }
}
