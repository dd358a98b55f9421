/*
 * Composable content whose body is chosen by a variant byte, with six captured objects cast to
 * whatever that body needs. Variant 3 emits a full-width padded column node and places a proof
 * profile editor in it, reading the current profile from print settings and the default from a
 * profiles object, and keeping two callbacks in the composer's remembered slots. Variants 0, 1, 2,
 * 4 and 5 throw; any other value renders column drawers from collapsed and customization JSON.
 * Every throwable leaves invoke unwrapped through rethrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class ControlPanelLambda implements ComposableContent {

    /**
     * Only 3 and values outside 0 to 5 render anything; the rest throw in invoke.
     */
    public final byte variant;
    /**
     * Each body casts these slots differently, e.g. third is a PrintSession for variant 3 but a
     * Map of drawers otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ControlPanelLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        try {
            NodeConstructor nodeFactory = Log2.NODE_FACTORY;
            Unit unit = UnitValue.INSTANCE;
            if (variant == 0) {
                // Built by nothing (a text field decoration): its body stands in ControlPanelLambdaUncalled.
                throw new IllegalStateException("ControlPanelLambda kind 0 is built by nothing");
            }
            Modifier base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // Java matches labels regardless of order, so default sitting before case 1 does not
            // catch 1, 2, 4 or 5; each live body ends with break to stay out of the throwing
            // labels.
            switch (variant) {
                case 3: {
                    // Proof profile editor laid out in a padded column.
                    CanvasHost host = (CanvasHost) first;
                    JSONObject settings = (JSONObject) second;
                    JSONObject profiles = (JSONObject) sixth;
                    PrintSession session = (PrintSession) third;
                    State profileState = (State) fifth;
                    State dialogState = (State) fourth;
                    ContentPadding padding = (ContentPadding) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Fills the padding bits only when the caller left them unset: a changed
                    // padding gives 2 << 1 = 4, an unchanged one gives 2.
                    if ((flags & 6) == 0) {
                        flags |= 2 << (composer.changed(padding) ? 1 : 0);
                    }
                    // Skips only when the masked flags equal 18, i.e. padding marked unchanged,
                    // bit 4 set and bit 0 clear; e.g. 2 | 16 = 18 skips, while 4 | 16 = 20 runs.
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Padding is applied after fillMaxWidth, so it insets the content inside
                        // the full-width box.
                        Modifier modifier = ModifierDefaults.padding(SizeModifiers.fillMaxWidth(base, 1.0F), padding);
                        MeasurePolicy columnRule = ColumnLayout.columnMeasurePolicy(ScopeProvider.TOP, LayoutKeys.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, modifier);
                        // Must be closed by endNode below; a node is created on first insertion
                        // and the existing one reused on recomposition.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are set on the node before
                        // its children are emitted.
                        MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnRule);
                        MathUtil.set(LayoutKeys.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        MathUtil.set(LayoutKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        MathUtil.applyKeyHash(composer);
                        MathUtil.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                        JSONObject request = JsonBuilder.jsonObjectOf(new JsonPair("kind", "proof"));
                        JSONObject printSettings;
                        JSONObject currentProfile;
                        // optJSONObject yields null for a missing or non-object key, so any
                        // missing level leaves currentProfile null.
                        if (settings != null && (printSettings = settings.optJSONObject("print_settings")) != null) {
                            currentProfile = printSettings.optJSONObject("profile");
                        } else {
                            currentProfile = null;
                        }
                        JSONObject defaultProfile = profiles != null ? profiles.optJSONObject("profile") : null;
                        // Rebuilds the setter when a different session instance arrives so it
                        // never writes to a stale one; remembered slots are read in order, so
                        // these two reads must keep their sequence.
                        boolean sessionChanged = composer.changedInstance(session);
                        Object onProfile = composer.rememberedValue();
                        if (sessionChanged || onProfile == empty) {
                            onProfile = new ProfileSetter(session, profileState);
                            composer.updateRememberedValue(onProfile);
                        }
                        Transformer onProfileChange = (Transformer) onProfile;
                        Object onDismiss = composer.rememberedValue();
                        // Built only on first composition and never refreshed, so it keeps the
                        // first profileState and dialogState it saw.
                        if (onDismiss == empty) {
                            onDismiss = new StatePairAction(profileState, dialogState, (byte) 1);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ContentColorsKt.profileEditor(host, request, currentProfile, defaultProfile, onProfileChange, (Action) onDismiss, composer, 196608);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                default: {
                    CanvasHost host = (CanvasHost) first;
                    JSONObject state = (JSONObject) second;
                    JSONObject config = (JSONObject) sixth;
                    Map drawers = (Map) third;
                    CanvasState actions = (CanvasState) fourth;
                    State expanded = (State) fifth;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    // Runs unless flags & 0x11 equals 16; e.g. 16 skips, while 0 or 17 runs.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        JSONArray collapsed = JsonBuilder.array("collapsed", state);
                        // getJSONObject throws JSONException when customization is absent; it
                        // escapes through rethrow unwrapped.
                        JSONObject customization = config.getJSONObject("customization");
                        PanelScreens.columnDrawers(host, collapsed, JsonBuilder.array("column_drawers", customization), (Set) expanded.getValue(), drawers,
                                actions, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 1: case 2: case 4: case 5:
                    // Built by nothing (1 only by FilterPanelContentUncalled): their bodies stand in ControlPanelLambdaUncalled.
                    throw new IllegalStateException("ControlPanelLambda kind " + variant + " is built by nothing");
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(...) for flow
        // analysis; the call never returns normally.
        throw (T) thrown;
    }
}
