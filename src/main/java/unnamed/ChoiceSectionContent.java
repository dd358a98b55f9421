/*
 * Renders a labelled dropdown choice as a Compose function of the composer and its changed-flag
 * bits, and only mode 3 draws anything; every other mode value throws IllegalStateException. Mode
 * 3 reads its inputs from the untyped constructor slots. It emits a top-start box node holding a
 * text button that shows the current choice and opens the menu. Beside the button sits a dropdown
 * whose items come from ColorChoiceMenu.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChoiceSectionContent implements BinaryFunction {
    @Override
    public final Object apply2(Object first, Object second) {
        try {
            Object empty = Composer.Companion.getEmpty();
            Unit result = Unit.INSTANCE;
            Composer composer = (Composer) first;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        if (mode != 3) {
                            // Built by nothing: this mode stands in ChoiceSectionContentUncalled.java.
                            throw new IllegalStateException("ChoiceSectionContent mode " + mode + " is built by nothing");
                        }
                        ArrayList options = (ArrayList) primary;
                        String value = (String) tertiary;
                        String name = (String) secondary;
                        MutableState expanded = (MutableState) extra;
                        Transformer onPick = (Transformer) json;
                        int flags = (Integer) second;
                        // The body runs unless the two low flag bits equal 2, which means no
                        // parameters changed and the composer may skip; when it skips,
                        // skipToGroupEnd below keeps the slot table in step.
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            MeasurePolicy policy = BoxLayouts.measurePolicy(UiConstants.topStart, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier base = Modifier.Companion;
                            Modifier materialized = Modifiers.materialize(composer, base);
                            // Node emission must run in this order: open a reusable node, create
                            // it on first insertion or reuse the existing one, apply the setters,
                            // emit children, then call endNode. Children emitted before endNode
                            // become the box's content.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(LayoutNodes.factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
                            NodeUpdater.set(UiConstants.setLocals, composer, locals);
                            NodeUpdater.set(UiConstants.setKeyHash, composer, Integer.valueOf(keyHash));
                            NodeUpdater.syncKeyHash(composer);
                            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
                            Pair match = null;
                            int size = options.size();
                            // Linear search for the first pair whose first element equals the
                            // current value; with duplicate values the earliest pair wins.
                            for (int index = 0; index < size; index++) {
                                Pair candidate = (Pair) options.get(index);
                                if (Checks.areEqual(candidate.getFirst(), value)) {
                                    match = candidate;
                                    break;
                                }
                            }
                            // Show the option's display text when it has one, else the raw value
                            String label = value;
                            // For options [("red","Red"), ("blue", null)], value "red" yields
                            // label "Red", while "blue" and an unlisted "green" both fall back to
                            // the raw value.
                            if (match != null) {
                                String display = (String) match.getSecond();
                                if (display != null) {
                                    label = display;
                                }
                            }
                            // The test tag is the name appended to a fixed prefix, so name
                            // "stroke" gives "color-choice-stroke".
                            Modifier tagged = EmptyValueArray.testTag(base, "color-choice-".concat(name));
                            // The open and dismiss actions are remembered with no key, so each is
                            // built on the first composition and reused afterwards with the
                            // expanded state it captured then.
                            Object onOpen = composer.rememberedValue();
                            if (onOpen == empty) {
                                onOpen = new BooleanStateAction(expanded, (byte) 16);
                                composer.updateRememberedValue(onOpen);
                            }
                            ThemeWidgets.textButton(label, tagged, enabled, 0L, (Action) onOpen, composer, 24576, 8);
                            // The menu shows only while the state is true and the section is
                            // enabled, so disabling while it is open hides it without clearing the
                            // state.
                            boolean shown = (Boolean) expanded.getValue() && enabled;
                            Object onDismiss = composer.rememberedValue();
                            if (onDismiss == empty) {
                                onDismiss = new BooleanStateAction(expanded, (byte) 17);
                                composer.updateRememberedValue(onDismiss);
                            }
                            JsonBuilder.dropdown(shown, (Action) onDismiss, null, null, null, 0L,
                                    CanvasHelpers.rememberKeyedContent(1612445629, new ColorChoiceMenu(options, onPick, expanded, (byte) 0), composer), composer, 1572912, 60);
                            composer.endNode();
                            return result;
                        }
                        composer.skipToGroupEnd();
                        return result;
                    }
                    // Built by nothing: this mode stands in ChoiceSectionContentUncalled.java.
                    throw new IllegalStateException("ChoiceSectionContent mode " + mode + " is built by nothing");
                }
                // Built by nothing: this mode stands in ChoiceSectionContentUncalled.java.
                throw new IllegalStateException("ChoiceSectionContent mode " + mode + " is built by nothing");
            }
            // Built by nothing: this mode stands in ChoiceSectionContentUncalled.java.
            throw new IllegalStateException("ChoiceSectionContent mode " + mode + " is built by nothing");
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Selects the variant; only 3 renders.
     */
    public final byte mode;

    /**
     * In mode 3, the ArrayList of Pair options: first the value, second an optional display
     * string.
     */
    public final Object primary;

    /**
     * In mode 3, the name appended to the test tag.
     */
    public final Object secondary;

    public final Object tertiary;

    /**
     * In mode 3, the Transformer handed to ColorChoiceMenu along with the options.
     */
    public final Object json;

    /**
     * In mode 3, the MutableState of Boolean that records whether the menu is open.
     */
    public final Object extra;

    /**
     * Gates both the button and the menu's visibility.
     */
    public final boolean enabled;

    public ChoiceSectionContent(byte mode, Object primary, Object secondary, Object tertiary, Object json, Object extra, boolean enabled) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.json = json;
        this.extra = extra;
    }
}
