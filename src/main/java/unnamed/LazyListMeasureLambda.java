/*
 * Dispatches a two-argument callback on a byte tag chosen at construction, with the two captured
 * values cast to whatever that tag expects. Most bodies are composable content blocks that run
 * only when the composer does not skip them; other bodies measure, send an event or record a drag
 * delta. Tag 2 measures by subcomposing content and wraps it in a new tag 3 instance, so those two
 * tags work as a pair. Every instance is immutable, and the same object may be invoked many times.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureResult;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.runtime.Composer;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Constraints;
import kotlin.collections.EmptyList;

/**
 * One Function2 type shared by many call sites. The tag picks the body in apply2, and receiver and
 * capture are the two captured values, whose types depend on the tag. Tag 20 runs the lazy list
 * measurement, kept out of the build in LazyListMeasureLambdaUncalled (nothing builds tag 20).
 */
public final class LazyListMeasureLambda implements BinaryFunction {
    /**
     * Fixed for the instance's life; it must match the runtime types of receiver and capture, or
     * the casts in invoke throw ClassCastException.
     */
    public final byte tag;
    public final Object receiver;
    public final Object capture;

    public LazyListMeasureLambda(Object receiver, Object capture, byte tag) {
        this.tag = tag;
        this.receiver = receiver;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Tags 0 through 28 each have their own case, so default only receives a tag outside that
        // range, including any negative byte.
        byte tag = this.tag;
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Object empty = Composer.Companion.getEmpty();
        Modifier modifierCompanion = Modifier.Companion;
        boolean forceSkip = false;
        // Every branch except tag 2 hands back this Unit; tag 2 replaces it with the measure
        // result.
        Object result = Unit.INSTANCE;

        switch (tag) {
            case 2: {
                MeasurePolicy policy = (MeasurePolicy) receiver;
                ComposableLambda content = (ComposableLambda) capture;

                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) o1;
                Constraints constraints = (Constraints) o2;
                // Wraps the subcompose scope together with the incoming constraints so the content
                // can read the constraints it was measured with.
                BoxWithConstraintsScopeImpl boxScope = new BoxWithConstraintsScopeImpl(scope, MeasurePolicyBridge.packed(constraints));

                // Pairs the content with the box scope under tag 3, whose body runs that content
                // inside the subcomposition.
                LazyListMeasureLambda lambda = new LazyListMeasureLambda(content, boxScope, (byte) 3);

                // The slot id passed to subcompose is still the Unit held in result, so every
                // measure pass reuses the same slot and recomposes it rather than adding a new
                // one.
                result = MeasurePolicyBridge.measureWith(policy,
                        scope,
                        scope.subcompose(result, (Function2) ComposableLambdaKt.composableLambdaInstance(-431986394, true, lambda)),
                        MeasurePolicyBridge.packed(constraints));
                break;
            }
            case 3: {
                ComposableLambda content = (ComposableLambda) receiver;
                BoxWithConstraintsScopeImpl boxScope = (BoxWithConstraintsScopeImpl) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // shouldExecute decides whether to run or skip. The group can be skipped only when
                // the low two changed bits equal 2 and the composer allows skipping; otherwise the
                // content runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    content.invoke(boxScope, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                ColorUiSession sess = (ColorUiSession) receiver;
                Pair[] pairs = new Pair[4];
                JSONObject target = (JSONObject) capture;
                Float pixels = (Float) o1;
                String speed = (String) o2;
                // The first pair sets op to "scrub". The remaining pairs carry the target object,
                // the pixel amount and the speed string into a single "ev" message.
                pairs[0] = PairHelper.checkedPair(speed, "op", "scrub");
                pairs[1] = new Pair("target", target);
                pairs[2] = new Pair("pixels", pixels);
                pairs[3] = new Pair("speed", speed);
                sess.send("ev", SharedUtils.objectOf(pairs));
                return result;
            }
            case 8: {
                TaggedValue outerContext = (TaggedValue) receiver;
                Renderable tab = (Renderable) capture;

                Composer parentComposer = (Composer) o1;
                // o2 is ignored; the changed flags passed on are derived from the constant 1, not
                // from the caller.
                outerContext.renderTab(tab, parentComposer, ResultUtil.updateChangedFlags(1));
                return result;
            }
            case 12: {
                String themePillModifier = (String) receiver;
                String themePillLabel = (String) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The test tag is the label key with "-title" appended, so "dark" becomes
                    // "dark-title".
                    Modifier pillModifier = LayoutUtils.testTag(modifierCompanion, themePillModifier.concat("-title"));
                    // On first composition, rememberedValue returns the Empty marker, so a
                    // semantics block is built and stored. Later recompositions reuse that same
                    // instance, which keeps the semantics modifier stable.
                    Object value = composer.rememberedValue();
                    if (value == empty) {
                        value = new SemanticsBlock((byte) 16);
                        composer.updateRememberedValue(value);
                    }
                    ComposeWidgets.text(themePillLabel, Semantics.semantics(pillModifier, false, (Function1) value), 0L, 0L,
                            FontWeight.TITLE, 0L, new FontWeightSpec(3, (byte) 17), 0L, 2, false, 1, 0, null, composer,
                            1572864, 24960, 240572);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                State isPickingColor = (MutableState) receiver;
                MutableState selectedColor = (MutableState) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // forceSkip is always false here, so this is the same test as in the other content
                // cases.
                if (composer.shouldExecute((changed & 3) != 2 ? true : forceSkip, changed & 1)) {
                    // The picked value may be null; in that case the radix formatting is skipped,
                    // and targetContent still receives null.
                    ComposeRuntimeTarget target = (ComposeRuntimeTarget) isPickingColor.getValue();
                    if (target != null) {
                        RadixFormat.format(target.tag, 10);
                    }
                    // The inner lambda is remembered under a fixed key, so recomposition keeps the
                    // same lambda object and the selected color state it captures.
                    ComposeRuntime.targetContent(target,
                            ComposableLambdaKt.rememberComposableLambda(503876514, true, new StateActionHandler(selectedColor, (byte) 2), composer, 54),
                            composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Action configFromJson = (Action) receiver;
                MutableState selectedPalette = (MutableState) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // The button runs configFromJson when clicked. Its label comes from a remembered
                // lambda that holds the selected palette state.
                if (composer.shouldExecute((changed & 3) != 2 ? true : forceSkip, changed & 1)) {
                    Buttons.textButton(configFromJson, null, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(925666062, true, new PaletteLambda(selectedPalette, (byte) 1), composer, 54),
                            composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 0: case 1: case 4: case 6: case 7: case 9: case 10: case 11: case 16: case 18:
            case 13: case 19: case 17: case 20: case 21: case 22: case 24: case 25: case 27: case 28:
                // Built by nothing: their bodies stand in LazyListMeasureLambdaUncalled.
                throw new IllegalStateException("LazyListMeasureLambda tag " + tag + " is built by nothing");
            case 23: {
                ComposableLambda content = (ComposableLambda) receiver;
                Density density = (Density) capture;

                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Runs the captured content with the captured density as its receiver-like
                    // first argument, passing 0 as the changed flags.
                    content.invoke(density, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                float[] real = (float[]) receiver;
                Function1 dragDirection = (Function1) capture;

                float currentProgress = (Float) o1;
                Float intrinsicWidth = (Float) o2;
                // With currentProgress 120 and intrinsicWidth 80, the delta is 40. It is written
                // into the first slot of the shared one-element array, so the caller can read it
                // after this call returns.
                float deltaX = currentProgress - intrinsicWidth;
                real[0] = deltaX;
                // The callback receives the second argument unchanged, not the computed delta.
                dragDirection.invoke(intrinsicWidth);

                return result;
            }
            default: {
                EmptyMarker marker = (EmptyMarker) receiver;
                Drawable icon = (Drawable) capture;

                Composer composer = (Composer) o1;
                // Passes the captured drawable to the marker's content with changed flags derived
                // from the constant 49; o2 is ignored.
                marker.drawableContent(icon, composer, ResultUtil.updateChangedFlags(49));
                return result;
            }
        }

        // Reached only through break, from the content and measure cases.
        return result;
    }
}
