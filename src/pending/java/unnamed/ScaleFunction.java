/*
 * Serves two roles chosen by kind. With kind 0 it sets a graphics layer's alpha, scale and
 * transform origin from optional base states. While the transition is active, the shared
 * transition settings multiply or replace these values, the results are recorded on the
 * transition, and the scale is sampled over time. With any other kind it maps a transition phase
 * to a packed origin taken from the start or end anchor.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScaleFunction extends Lambda implements Transformer {

    public final byte kind;
    public final Object arg0;
    public final ElementTransition arg1;
    public final Object arg2;
    public final Object arg3;

    public ScaleFunction(Object arg0, ElementTransition arg1, Object arg2, Object arg3, byte kind) {
        // Arity 1: transform takes one argument.
        super(1);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object transform(Object o) {
        ElementTransition transition = this.arg1;
        if (kind != 0) {
            TransitionPhase phase = (TransitionPhase) o;
            TransitionData endData = ((EndProvider) arg3).data;
            int ordinal = phase.ordinal();
            PackedOrigin result = null;
            // Phase 0 prefers the start anchor, then the end anchor, else none; phase 1 uses arg0
            // as given; phase 2 uses the end anchor or the transition's current origin. Any later
            // phase calls throwKsPlain and returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        ExceptionThrower.throwKsPlain();
                        return null;
                    }
                    Anchor to = endData.anchor;
                    long position = to != null ? to.position : transition.origin;
                    result = new PackedOrigin(position);
                } else {
                    result = (PackedOrigin) arg0;
                }
            } else {
                Anchor from = ((StartProvider) arg2).data.anchor;
                if (from != null) {
                    result = new PackedOrigin(from.position);
                } else {
                    Anchor to = endData.anchor;
                    if (to != null) {
                        result = new PackedOrigin(to.position);
                    }
                }
            }
            // With no origin found, as in phase 0 with neither anchor, DEFAULT is wrapped in the
            // new PackedOrigin.
            long packed = result != null ? result.packed : PackedOrigin.DEFAULT;
            return new PackedOrigin(packed);
        }

        GraphicsLayerScope scope = (GraphicsLayerScope) o;
        MutableState alphaState = (MutableState) arg0;
        float one = 1.0F;
        // A null state means 1. Example: base 0.5 with alpha factor 0.8, transition active and
        // alpha enabled, gives 0.4; when inactive it stays 0.5.
        float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
        TransitionSettings sharedElement = transition.settings;
        FloatValue scaleFactor = (FloatValue) sharedElement.scaleFactor;
        float alphaValue = alpha * (transition.isActive()
                && ((Boolean) ((MutableState) sharedElement.alphaEnabled).getValue()).booleanValue()
                ? ((FloatValue) sharedElement.alphaFactor).getFloatValue() : 1.0F);
        if (transition.isActive()) {
            transition.alpha = alphaValue;
        }
        scope.setAlpha(alphaValue);

        MutableState scaleState = (MutableState) arg2;
        float scale = scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F;
        boolean scaling = transition.isActive() && (Boolean) ((MutableState) sharedElement.scaleEnabled).getValue();
        float scaleValue = scale * (scaling ? scaleFactor.getFloatValue() : one);
        if (transition.isActive()) {
            transition.scale = scaleValue;
            if (scaling) {
                scaleFactor.getFloatValue();
                SampleTracker tracker = transition.sampleTracker;
                // The tracker is created once and kept on the transition, so samples build up
                // across frames.
                if (tracker == null) {
                    tracker = new SampleTracker(2, false);
                    transition.sampleTracker = tracker;
                }
                long start = transition.startNanos;
                long now = Clock.nanoTime();
                long elapsed;
                // start is Long.MAX_VALUE or Long.MIN_VALUE
                if ((start - 1L | 1L) == Long.MAX_VALUE) {
                    long infinite = TimeMarks.infiniteFor(start);
                    // negates the encoded duration, keeping its unit bit
                    elapsed = (-(infinite >> 1) << 1) + ((int) infinite & 1);
                } else {
                    elapsed = TimeMarks.saturatingDiff(now, start);
                }
                // Each active, scaled frame adds the scale against the milliseconds elapsed since
                // startNanos.
                tracker.addSample(scaleValue, Duration.toMillis(elapsed));
            }
        }
        scope.setScaleX(scaleValue);
        scope.setScaleY(scaleValue);

        MutableState originState = (MutableState) arg3;
        long origin;
        if (originState != null) {
            origin = ((PackedOrigin) originState.getValue()).packed;
        } else {
            origin = PackedOrigin.DEFAULT;
        }
        // The override origin wins over the base state only while the transition is active and the
        // override flag is set.
        if (transition.isActive() && (Boolean) ((MutableState) sharedElement.originOverridden).getValue()) {
            origin = ((PackedOrigin) ((MutableState) sharedElement.originOverride).getValue()).packed;
        }
        if (transition.isActive()) {
            transition.origin = origin;
        }
        // The origin is recorded on the transition before it is applied, so the transition holds
        // the last origin drawn while active.
        scope.setTransformOrigin(origin);
        return Unit.INSTANCE;
    }
}
