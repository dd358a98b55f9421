/*
 * Holds two single-argument function bodies, chosen by which constructor was used. Case 0 takes a
 * DrawScope and derives two floats and a packed color. Each starts from an optional MutableState
 * and, while layerState.b() is true, may be replaced from the LayerConfig sources, stored on
 * layerState and passed to the scope. The other case maps a LayerStage ordinal to a ColorLong
 * taken from placeholder info, the captured color or layerState.h. Where both capture the same
 * LayerState, the h written by case 0 is the stage 2 fallback of the other case.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** Single-argument lambdas; the case index selects which body runs. */
public final class LayerStyleLambda extends sv0 implements Function {
    /**
     * This is 0 for the constructor taking three StateValueDelegates and 1 for the one taking a
     * ColorLong; invoke treats every value other than 0 as the second body.
     */
    public final int caseIndex;
    public final LayerState layerState;

    /**
     * Its type depends on caseIndex: it is cast to MutableState in case 0 and to ColorLong in the
     * other case.
     */
    public final Object initialValue;

    public final Object second;
    public final Object third;

    public LayerStyleLambda(LayerState layerState, StateValueDelegate initialValue, StateValueDelegate second, StateValueDelegate third) {
        super(1);
        this.caseIndex = 0;
        this.layerState = layerState;
        this.initialValue = initialValue;
        this.second = second;
        this.third = third;
    }

    public LayerStyleLambda(ColorLong initialValue, LayerHost second, LayerScope third, LayerState layerState) {
        super(1);
        this.caseIndex = 1;
        this.initialValue = initialValue;
        this.second = second;
        this.third = third;
        this.layerState = layerState;
    }

    @Override
    public Object invoke(Object p) {
        switch (caseIndex) {
            case 0: {
                DrawScope applyAndStore = (DrawScope) p;
                MutableState endValue = (MutableState) initialValue;
                float initialOffsetY = endValue != null ? ((Number) endValue.getValue()).floatValue() : 1.0f;
                LayerConfig layer = layerState.c;
                FloatSource floatSource = (FloatSource) layer.d;

                // A missing state gives 1.0. The multiplier applies only while the layer is active
                // and layer.a holds true; for example, a state of 0.5 with layer.b giving 2.0
                // yields 1.0.
                float offsetX = initialOffsetY * (layerState.b() && ((Boolean) ((ValueHolder) layer.a).getValue()).booleanValue() ? ((FloatSource) layer.b).g() : 1.0f);
                if (layerState.b()) {
                    // The value is stored only while layerState.b() is true; otherwise
                    // layerState.f keeps its last value.
                    layerState.f = offsetX;
                }
                applyAndStore.c(offsetX);


                MutableState endValueX = (MutableState) second;
                float initialOffsetX = endValueX != null ? ((Number) endValueX.getValue()).floatValue() : 1.0f;
                // This follows the same scheme as the first value, but is gated by layer.c and
                // scaled by layer.d's g().
                boolean offsetXRunning = layerState.b() && ((Boolean) ((ValueHolder) layer.c).getValue()).booleanValue();

                float offsetYNow = initialOffsetX * (offsetXRunning ? floatSource.g() : 1.0f);
                if (layerState.b()) {
                    layerState.g = offsetYNow;

                    if (offsetXRunning) {
                        floatSource.g();

                    }
                    if (offsetXRunning) {
                        // The Tracker is created lazily on first use and kept in layerState.j, so
                        // later calls feed the same instance.
                        Tracker tracker = layerState.j;
                        if (tracker == null) {
                            tracker = new Tracker(false);
                            layerState.j = tracker;
                        }
                        long l = layerState.d;
                        long elapsedRealtime = Clock.a();
                        long delta;
                        // The test holds only when l is Long.MAX_VALUE or Long.MIN_VALUE, the
                        // latter because l - 1 wraps to Long.MAX_VALUE; such values skip the
                        // subtraction against the clock reading.
                        if ((1L | l - 1L) == Long.MAX_VALUE) {
                            long d2 = ArrayUtils.m0(l);
                            int i = TimeUnits.g;
                            // Negates the packed duration value, keeping its unit bit.
                            delta = (-(d2 >> 1) << 1) + ((int) d2 & 1);
                            int unitMarker = TimeUnitConstants.a;
                        } else {
                            delta = ArrayUtils.x0(elapsedRealtime, l);
                        }
                        // The Tracker receives the second value together with the delta converted
                        // by TimeUnits.b.
                        tracker.a(offsetYNow, TimeUnits.b(delta));
                    }
                }
                applyAndStore.h(offsetYNow);

                applyAndStore.i(offsetYNow);

                MutableState endValueY = (MutableState) third;
                // Without a third state the color starts at ColorLong.b; an active layer with
                // layer.e set replaces it by layer.f's color.
                long endColorValue = endValueY != null ? ((ColorLong) endValueY.getValue()).a : ColorLong.b;
                if (layerState.b() && (Boolean) ((ValueHolder) layer.e).getValue()) {
                    endColorValue = ((ColorLong) ((ValueHolder) layer.f).getValue()).a;
                }

                if (layerState.b()) {
                    layerState.h = endColorValue;
                }

                applyAndStore.o(endColorValue);
                return Unit.INSTANCE;
            }
            default: {
                LayerStage mutationType = (LayerStage) p;
                LayerScope endColorScope = (LayerScope) third;
                int ordinal = mutationType.ordinal();

                long targetColor;

                ColorLong existingColor;

                // Stage 0 prefers the host's placeholder color, then the scope's, then null. Stage
                // 1 uses the captured color. Stage 2 uses the scope's placeholder color or,
                // without one, layerState.h. Any other ordinal calls throwUnsupported and returns
                // null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            EaseOutCubic.throwUnsupported();
                            return null;
                        } else {
                            PlaceholderInfo backgroundState = endColorScope.a.d;
                            long backgroundColor = backgroundState != null ? backgroundState.b : layerState.h;
                            existingColor = new ColorLong(backgroundColor);
                        }
                    } else {
                        existingColor = (ColorLong) initialValue;
                    }
                } else {
                    PlaceholderInfo host = ((LayerHost) second).a.d;
                    if (host != null) {

                        long b = host.b;
                        existingColor = new ColorLong(b);
                    } else {
                        PlaceholderInfo backgroundAffected = endColorScope.a.d;
                        if (backgroundAffected != null) {
                            long b = backgroundAffected.b;
                            existingColor = new ColorLong(b);
                        } else {
                            existingColor = null;
                        }
                    }
                }
                // A null color becomes ColorLong.b, and a fresh ColorLong is built even when
                // existingColor exists, so the captured instance itself is never returned.
                targetColor = existingColor != null ? existingColor.a : ColorLong.b;
                ColorLong mappedColor = new ColorLong(targetColor);

                return mappedColor;
            }
        }
    }
}
