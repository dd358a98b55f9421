/*
 * Packs several composable bodies into one two-argument function class. Each constructor fixes a
 * variant number and spreads up to six captured values over the generic fields, and invoke casts
 * those fields back and runs the matching body with the Composer and change flags passed in.
 * Variant 4 fades a preset-save footer in or out depending on whether footer data exists. Variant
 * 5 draws a palette-name save button whose click action is remembered and rebuilt when its inputs
 * change. Any other variant throws, and every throwable from a body is rethrown unchanged, checked
 * or not.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

// Composable lambdas sharing one class; the variant selects which body runs
public final class PreferencePanelLambda implements BinaryFunction {
    /**
     * Set once by the constructor and read only by the switch in invoke, so it must match the
     * field layout that constructor chose.
     */
    public final int variant;
    /**
     * The six slots have no fixed meaning: each constructor decides what goes where, and the
     * matching case casts them back, so moving a value in one place without the other causes a
     * ClassCastException.
     */
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // variant 9: modal panel layout
    public PreferencePanelLambda(CanvasHost actions, JSONObject state,
                                    JSONObject widgets, Map cache,
                                    PanelDragController controller, Modifier modifier) {
        // The state and widget objects go to fourth and fifth, not to the first slots, so
        // parameter order does not match field order.
        this.variant = 9;
        this.context = actions;
        this.fourth = state;
        this.fifth = widgets;
        this.first = cache;
        this.second = controller;
        this.third = modifier;
    }

    // variant 5: palette name save button
    public PreferencePanelLambda(PaletteState state,
                                    PaletteDialogKey dialogKey,
                                    MutableState processDefaults,
                                    Action dialogAction,
                                    MutableState dialogResult,
                                    CanvasHost actions) {
        // This layout matches the casts at the top of case 5, with dialogResult in fifth supplying
        // the button's enabled state.
        this.variant = 5;
        this.first = state;
        this.second = dialogKey;
        this.third = processDefaults;
        this.fourth = dialogAction;
        this.fifth = dialogResult;
        this.context = actions;
    }

    // variant 4: preset save footer
    public PreferencePanelLambda(JSONObject footerData, JSONObject texts,
                                    Analytics firebaseAnalytics,
                                    JSONObject actions,
                                    FocusManager cleaner,
                                    MutableState saving) {
        this.variant = 4;
        // Here context holds the analytics object and first holds a JSONObject. In most other
        // variants, context holds the CanvasHost.
        this.fourth = footerData;
        this.fifth = texts;
        this.context = firebaseAnalytics;
        this.first = actions;
        this.second = cleaner;
        this.third = saving;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        try {
            Function0 nodeFactory = UiNodes.CONSTRUCTOR;
            Float footerGripHeight = null;
            Modifier modifier = Modifier.Companion;
            // Composer's sentinel for a slot that holds no remembered value yet, compared by
            // identity to detect first composition.
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 4: {
                    JSONObject footerData = (JSONObject) fourth;
                    JSONObject texts = (JSONObject) fifth;
                    Analytics firebaseAnalytics = (Analytics) context;
                    JSONObject actions = (JSONObject) first;
                    FocusManager cleaner = (FocusManager) second;
                    MutableState saving = (MutableState) third;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    // The body runs unless the low two bits of the change flags equal 2 and the
                    // composer allows skipping, in which case the earlier output is kept.
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // True exactly when footerData is non-null, which is footerData's only use
                        // in this body.
                        Boolean visible = footerData != null;
                        Object transition = $composer.rememberedValue();
                        if (transition == empty) {
                            // Created on first composition only and stored without keys, so the
                            // same transition object is reused on every later recomposition.
                            transition = new ActionBox(9);
                            $composer.updateRememberedValue(transition);
                        }
                        // The content lambda is remembered under a fixed key and captures texts,
                        // analytics, actions, cleaner and saving, so the footer content can use
                        // them.
                        ComposeUiUtils.animatedVisibility(
                                visible,
                                null,
                                (Function) transition,
                                null,
                                "preset-save-footer",
                                null,
                                ComposableLambdas.rememberLambda(-1509826840, new FooterLambda(texts, firebaseAnalytics, actions, cleaner, saving), $composer),
                                $composer,
                                1597824,
                                42
                        );
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    // Composable bodies return Unit whether they ran or skipped.
                    return unit;
                }
                case 5: {
                    PaletteState state = (PaletteState) first;
                    PaletteDialogKey dialogKey = (PaletteDialogKey) second;
                    MutableState processDefaults = (MutableState) third;
                    Action dialogAction = (Action) fourth;
                    MutableState dialogResult = (MutableState) fifth;
                    CanvasHost actions = (CanvasHost) context;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // The cast only narrows the type; the button flag is true while
                        // dialogResult holds null and false once it holds any string.
                        boolean disabled = (String) dialogResult.getValue() == null;
                        Modifier saveModifier = PanelComposables.testTag(modifier, "palette-name-save");
                        // Single | instead of || makes every changed call run, so each one records
                        // its argument even when an earlier one already reported a change.
                        // changedInstance compares state by reference, while the others compare by
                        // equality.
                        boolean invalidKey = $composer.changedInstance(state) | $composer.changed(dialogKey) | $composer.changed(processDefaults)
                                | $composer.changed(dialogAction) | $composer.changed(dialogResult);
                        Object saveAction = $composer.rememberedValue();
                        // A fresh save action is built when any of the five inputs changed or
                        // nothing is stored yet, so the click handler never holds stale values.
                        if (invalidKey || saveAction == empty) {
                            PaletteSaveLambda lambda = new PaletteSaveLambda(state, dialogKey, processDefaults, dialogAction, dialogResult);
                            $composer.updateRememberedValue(lambda);
                            saveAction = lambda;
                        }
                        // The button label is the remembered PaletteLambda built from actions and
                        // selector 14.
                        MathUtils.textButton(
                                (Action) saveAction,
                                saveModifier,
                                disabled,
                                null,
                                null,
                                null,
                                ComposableLambdas.rememberLambda(1630504340, new PaletteLambda(actions, 14), $composer),
                                $composer,
                                805306416,
                                504
                        );
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 0: case 1: case 2: case 3: case 6: case 7: case 8:
                    // Built by nothing: these bodies stand in PreferencePanelLambdaUncalled.
                    throw new IllegalStateException("PreferencePanelLambda variant " + variant + " is built by nothing");
                default:
                    // Variant 9 (the modal panel layout) is built only by PreviewPanel's mode 0, which no
                    // file builds (PreviewPanelUncalled): its body stands in PreferencePanelLambdaUncalled.
                    throw new IllegalStateException("PreferencePanelLambda variant " + variant + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // The catch covers checked exceptions such as JSONException, and the throw keyword
            // tells the compiler this branch ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
