/*
 * Turns a fixed bundle of animation-step settings into a one-argument Transformer whose behaviour
 * the kind byte picks at construction. Every branch of transform first asks ey0.shouldApply about
 * the whole bundle. Kind 0 returns that answer for a Boolean argument. The other kinds use the
 * answer as a gate and, when it passes, wrap the argument in a small JSON command that
 * ey0.applyStep receives with most of the same fields. Every field is final, so one instance
 * always replays the same settings. The two constructors differ only in whether the easing and
 * interpolator arrive as Transformers or as plain functions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;

public final class AnimationStep implements Transformer {

    public final String label;
    public final MutableState anchor;
    /**
     * Receives the constructor's layer argument and is handed unchanged to both ey0 calls.
     */
    public final JSONObject extras;
    /**
     * These three flags hold the constructor's nextSelected, visible and closeNextEnabled
     * arguments in that order, so a caller sets isLooping through nextSelected; transform never
     * tests them itself and only forwards them.
     */
    public final boolean isLooping;
    public final boolean isReversed;
    public final boolean isAnimated;
    public final CanvasHost canvasHost;
    /**
     * startValue, endValue, start, end and pivot are MutableState holders shared with whoever
     * built the step; this class reads none of them and only passes them on.
     */
    public final MutableState startValue;
    public final MutableState endValue;
    public final MutableState start;
    public final MutableState end;
    public final MutableState pivot;
    public final String key;
    public final DoubleRange timing;
    public final Transformer easing;
    public final Transformer interpolator;
    public final gd1 gesture;
    /**
     * Picks the branch of transform: 0 gives the Boolean query, 1 to 4 the position command, and
     * any other value, negative ones included, the step command.
     */
    public final byte kind;

    /**
     * The same step with the change and commit callbacks given as plain functions (a filled number field,
     * DrawingTabItem, hands its onValueChange and onDismiss so).
     */
    public AnimationStep(String label, MutableState anchor, JSONObject layer, boolean nextSelected, boolean visible,
                  boolean closeNextEnabled, CanvasHost canvasHost, MutableState startValue, MutableState endValue,
                  MutableState start, MutableState end, MutableState pivot, String key, DoubleRange timing,
                  kotlin.jvm.functions.Function1 easing, kotlin.jvm.functions.Function1 interpolator, gd1 gesture, byte kind) {
        // Converts both functions before delegating, so the main constructor and the transform
        // branches see only Transformer values.
        this(label, anchor, layer, nextSelected, visible, closeNextEnabled, canvasHost, startValue, endValue, start, end,
                pivot, key, timing, asTransformer(easing), asTransformer(interpolator), gesture, kind);
    }

    /**
     * Returns null, and objects that already implement Transformer, as they are, so no wrapper is
     * stacked on a Transformer; any other function gets an anonymous wrapper whose invoke forwards
     * each call to it.
     */
    private static Transformer asTransformer(kotlin.jvm.functions.Function1 function) {
        if (function == null || function instanceof Transformer) {
            // Casting a null function yields a null Transformer, which the constructor stores
            // without complaint.
            return (Transformer) function;
        }
        return new Transformer() {
            @Override
            public Object invoke(Object value) {
                return function.invoke(value);
            }
        };
    }

    /**
     * Stores every argument as given with no checks, so a null is accepted for any reference
     * field.
     */
    public AnimationStep(String label,
                  MutableState anchor,
                  JSONObject layer,
                  boolean nextSelected,
                  boolean visible,
                  boolean closeNextEnabled,
                  CanvasHost canvasHost,
                  MutableState startValue,
                  MutableState endValue,
                  MutableState start,
                  MutableState end,
                  MutableState pivot,
                  String key,
                  DoubleRange timing,
                  Transformer easing,
                  Transformer interpolator,
                  gd1 gesture,
                  byte kind) {
        this.kind = kind;
        this.label = label;
        this.anchor = anchor;
        this.extras = layer;
        this.isLooping = nextSelected;
        this.isReversed = visible;
        this.isAnimated = closeNextEnabled;
        this.canvasHost = canvasHost;
        this.startValue = startValue;
        this.endValue = endValue;
        this.start = start;
        this.end = end;
        this.pivot = pivot;
        this.key = key;
        this.timing = timing;
        this.easing = easing;
        this.interpolator = interpolator;
        this.gesture = gesture;
    }

    @Override
    public Object transform(Object param) {
        // A missing or wrongly typed argument fails at the unboxing cast in each branch: null
        // gives a NullPointerException, and an Integer sent to kind 1, say, gives a
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                boolean loopActive = (Boolean) param;
                // Kind 0 returns the shouldApply result itself rather than rb2.a, with the
                // argument as the second-last value and 262144 as the last; the arguments are
                // positional, so their order must match shouldApply exactly.
                return ey0.shouldApply(
                        this.label,
                        this.anchor,
                        this.start,
                        this.end,
                        this.pivot,
                        this.key,
                        this.timing,
                        this.easing,
                        this.interpolator,
                        this.gesture,
                        this.extras,
                        this.isLooping,
                        this.isReversed,
                        this.isAnimated,
                        this.canvasHost,
                        this.startValue,
                        this.endValue,
                        loopActive,
                        262144
                );
            }

            // Kinds 1 to 4 share one body: they call shouldApply with false in place of a caller
            // value and 393216 as the last argument, and send a position command only on a true
            // answer.
            case 1: {
                float value = (Float) param;
                if (ey0.shouldApply(
                        this.label,
                        this.anchor,
                        this.start,
                        this.end,
                        this.pivot,
                        this.key,
                        this.timing,
                        this.easing,
                        this.interpolator,
                        this.gesture,
                        this.extras,
                        this.isLooping,
                        this.isReversed,
                        this.isAnimated,
                        this.canvasHost,
                        this.startValue,
                        this.endValue,
                        false,
                        393216
                )) {
                    // For a value of 0.5f this builds {"type":"position","position":0.5}.
                    JSONObject json = JsonBuilder.build(
                            new Pair("type", "position"),
                            new Pair("position", value)
                    );
                    // applyStep gets a shorter list than shouldApply: it starts at key, leaves out
                    // label, anchor, start and end, moves pivot after gesture and puts the command
                    // last.
                    ey0.applyStep(
                            this.key,
                            this.timing,
                            this.easing,
                            this.interpolator,
                            this.gesture,
                            this.pivot,
                            this.extras,
                            this.isLooping,
                            this.isReversed,
                            this.isAnimated,
                            this.canvasHost,
                            this.startValue,
                            this.endValue,
                            json
                    );
                }
                // Returns rb2.a whether or not the command was sent, so the caller cannot tell
                // from the result whether shouldApply let it through.
                return rb2.a;
            }

            // Same body as kind 1, including the position command and the 393216 argument.
            case 2: {
                float value = (Float) param;
                if (ey0.shouldApply(
                        this.label,
                        this.anchor,
                        this.start,
                        this.end,
                        this.pivot,
                        this.key,
                        this.timing,
                        this.easing,
                        this.interpolator,
                        this.gesture,
                        this.extras,
                        this.isLooping,
                        this.isReversed,
                        this.isAnimated,
                        this.canvasHost,
                        this.startValue,
                        this.endValue,
                        false,
                        393216
                )) {
                    JSONObject json = JsonBuilder.build(
                            new Pair("type", "position"),
                            new Pair("position", value)
                    );
                    ey0.applyStep(
                            this.key,
                            this.timing,
                            this.easing,
                            this.interpolator,
                            this.gesture,
                            this.pivot,
                            this.extras,
                            this.isLooping,
                            this.isReversed,
                            this.isAnimated,
                            this.canvasHost,
                            this.startValue,
                            this.endValue,
                            json
                    );
                }
                return rb2.a;
            }

            // Same body as kind 1.
            case 3: {
                float value = (Float) param;
                if (ey0.shouldApply(
                        this.label,
                        this.anchor,
                        this.start,
                        this.end,
                        this.pivot,
                        this.key,
                        this.timing,
                        this.easing,
                        this.interpolator,
                        this.gesture,
                        this.extras,
                        this.isLooping,
                        this.isReversed,
                        this.isAnimated,
                        this.canvasHost,
                        this.startValue,
                        this.endValue,
                        false,
                        393216
                )) {
                    JSONObject json = JsonBuilder.build(
                            new Pair("type", "position"),
                            new Pair("position", value)
                    );
                    ey0.applyStep(
                            this.key,
                            this.timing,
                            this.easing,
                            this.interpolator,
                            this.gesture,
                            this.pivot,
                            this.extras,
                            this.isLooping,
                            this.isReversed,
                            this.isAnimated,
                            this.canvasHost,
                            this.startValue,
                            this.endValue,
                            json
                    );
                }
                return rb2.a;
            }

            // Same body as kind 1.
            case 4: {
                float value = (Float) param;
                if (ey0.shouldApply(
                        this.label,
                        this.anchor,
                        this.start,
                        this.end,
                        this.pivot,
                        this.key,
                        this.timing,
                        this.easing,
                        this.interpolator,
                        this.gesture,
                        this.extras,
                        this.isLooping,
                        this.isReversed,
                        this.isAnimated,
                        this.canvasHost,
                        this.startValue,
                        this.endValue,
                        false,
                        393216
                )) {
                    JSONObject json = JsonBuilder.build(
                            new Pair("type", "position"),
                            new Pair("position", value)
                    );
                    ey0.applyStep(
                            this.key,
                            this.timing,
                            this.easing,
                            this.interpolator,
                            this.gesture,
                            this.pivot,
                            this.extras,
                            this.isLooping,
                            this.isReversed,
                            this.isAnimated,
                            this.canvasHost,
                            this.startValue,
                            this.endValue,
                            json
                    );
                }
                return rb2.a;
            }

            default: {
                // Any kind above 4 or below 0 lands here and expects an Integer, not a Float.
                int value = (Integer) param;
                if (ey0.shouldApply(
                        this.label,
                        this.anchor,
                        this.start,
                        this.end,
                        this.pivot,
                        this.key,
                        this.timing,
                        this.easing,
                        this.interpolator,
                        this.gesture,
                        this.extras,
                        this.isLooping,
                        this.isReversed,
                        this.isAnimated,
                        this.canvasHost,
                        this.startValue,
                        this.endValue,
                        false,
                        393216
                )) {
                    // For 3 this builds {"type":"step","steps":3}; it is the only command whose
                    // type differs from the position branches.
                    JSONObject json2 = JsonBuilder.build(
                            new Pair("type", "step"),
                            new Pair("steps", value)
                    );
                    // Same argument order as the position branches, with the step command in place
                    // of the position one.
                    ey0.applyStep(
                            this.key,
                            this.timing,
                            this.easing,
                            this.interpolator,
                            this.gesture,
                            this.pivot,
                            this.extras,
                            this.isLooping,
                            this.isReversed,
                            this.isAnimated,
                            this.canvasHost,
                            this.startValue,
                            this.endValue,
                            json2
                    );
                }
                return rb2.a;
            }
        }
    }
}
