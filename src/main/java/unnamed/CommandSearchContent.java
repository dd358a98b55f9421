/*
 * Emits one recomposition of a command search panel from a composer and its change flags. It
 * builds three nested layout nodes: an outer column, a header row inside it, and inside that row a
 * search field row holding a search icon, a text input bound to searchState and an optional unit
 * label, followed by a close button. When commandJson is null, the column then shows the match
 * list, or a no-matches label if matches is empty. A detail line follows in every case. Callbacks
 * live in composer slots and are rebuilt only when the values they capture change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * apply2 expects arg0 to be a Composer and arg1 an Integer of change flags; any other types fail
 * the casts with ClassCastException, which is rethrown unchanged.
 */
public final class CommandSearchContent implements BinaryFunction {
    public final float topPadding;
    public final float startPadding;
    public final float bottomPadding;
    public final JSONObject commandJson;
    /**
     * Raw list of matches; when it is empty the no_matches string is drawn in place of the list.
     */
    public final ArrayList matches;
    /**
     * Read with optString on every run, so it must be non-null even when no command is selected.
     */
    public final JSONObject detail;
    public final JSONObject strings;
    public final ThemeColors style;
    /**
     * Holds the LazyListState handed to renderList for the match list.
     */
    public final LazyListState contentPadding;
    /**
     * Used as a length: it pads the search field row, sizes the close button and is passed to
     * PositionMeasure.
     */
    public final float weight;
    public final int columns;
    public final CanvasHost host;
    /**
     * Attached to the text input's modifier through ButtonModifiers.attach; the close button uses
     * a HostCallback instead.
     */
    public final ModifierHandle onClose;
    public final SoftwareKeyboardController onSearch;
    /**
     * Holds the TextFieldValue shown in the input; both SwitchLambda callbacks and the field
     * decoration capture it.
     */
    public final MutableState searchState;
    /**
     * Captured only by the ValueUpdater that is remembered once, so a different state passed on a
     * later run is not picked up.
     */
    public final MutableState closeState;

    /**
     * Parameter order differs from field order (startPadding before topPadding, detail after
     * host), so callers must follow this constructor's order and not the field list.
     */
    public CommandSearchContent(
        float startPadding,
        float topPadding,
        float bottomPadding,
        JSONObject commandJson,
        ArrayList matches,
        JSONObject strings,
        ThemeColors style,
        LazyListState contentPadding,
        float weight,
        int columns,
        CanvasHost host,
        JSONObject detail,
        SoftwareKeyboardController onSearch,
        ModifierHandle onClose,
        MutableState searchState,
        MutableState closeState
    ) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.commandJson = commandJson;
        this.matches = matches;
        this.strings = strings;
        this.style = style;
        this.contentPadding = contentPadding;
        this.weight = weight;
        this.columns = columns;
        this.host = host;
        this.detail = detail;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.searchState = searchState;
        this.closeState = closeState;
    }

    @Override
    public Object apply2(Object arg0, Object arg1) {
        try {
            Composer composer = (Composer) arg0;
            int changedFlags = (Integer) arg1;
            // The low two bits of changedFlags equal 2 only when the caller reports nothing
            // changed; then shouldExecute may return false and the else branch skips the whole
            // group, keeping its previous output.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                Modifier baseModifier = Modifier.Companion;
                Modifier modifier0 = SizeModifiers.padding(baseModifier, 0.0f, this.startPadding, 1);
                Modifier modifier1 = EmptyValueArray.paddedAll(modifier0, this.topPadding);
                ExceptionThrower function0 = new ExceptionThrower((byte) 0);
                MeasurePolicy measurePolicy0 = ColumnPolicies.measurePolicy(new ScrollParams(this.bottomPadding, function0), JobKey.columnAlignment, composer, 0);
                // Key hash, composition locals and composed modifier are read before startNode and
                // written into the node after it is created or reused; the same sequence repeats
                // for the two row nodes below.
                int hashCode0 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMap0 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier0 = DelayUtils.composeModifier(composer, modifier1);
                composer.startNode();
                Function0 value = ModifierDefaults.nodeFactory;
                // getInserting is true on the first composition of this node, so createNode builds
                // it with the shared nodeFactory; later runs reuse it through useNode.
                if (composer.getInserting()) {
                    composer.createNode(value);
                } else {
                    composer.useNode();
                }
                StateFactory.set(JobKey.measurePolicySetter, composer, measurePolicy0);
                StateFactory.set(JobKey.localMapSetter, composer, persistentHashMap0);
                Integer integer0 = hashCode0;
                Function2 composeSlot0 = JobKey.keyHashSetter;
                // composeSlot0 is the key-hash setter, kept in a local so the two row nodes below
                // can pass it to applyPair.
                StateFactory.set(composeSlot0, composer, integer0);
                StateFactory.applyPending(composer);
                StateFactory.set(JobKey.modifierSetter, composer, composedModifier0);

                // Header row
                ExceptionThrower exceptionThrower0 = new ExceptionThrower((byte) 0);
                MeasurePolicy measurePolicy1 = DerivedValueCache.rememberCache(new ScrollParams(this.bottomPadding, exceptionThrower0), JobKey.rowAlignment, composer, 48);
                int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMap1 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier1 = DelayUtils.composeModifier(composer, baseModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(value);
                } else {
                    composer.useNode();
                }
                StateFactory.set(JobKey.measurePolicySetter, composer, measurePolicy1);
                StateFactory.set(JobKey.localMapSetter, composer, persistentHashMap1);
                CanvasHelpers2.applyPair(hashCode1, composer, composeSlot0, composer);
                StateFactory.set(JobKey.modifierSetter, composer, composedModifier1);
                if (1.0f <= 0.0d) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }

                // Search field row
                Modifier modifier2 = SizeModifiers.padding(new WeightModifier(1.0f, true), this.weight, 0.0f, 2);
                Modifier modifier3 = EmptyValueArray.paddedAxes(Ranges.background(modifier2, this.style.input, InsetsFactory.uniformInsets(8.0f)), this.topPadding, 0.0f, 2);
                ExceptionThrower exceptionThrower1 = new ExceptionThrower((byte) 0);
                MeasurePolicy measurePolicy2 = DerivedValueCache.rememberCache(new ScrollParams(this.bottomPadding, exceptionThrower1), JobKey.rowAlignment, composer, 48);
                int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMap2 = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier2 = DelayUtils.composeModifier(composer, modifier3);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(value);
                } else {
                    composer.useNode();
                }
                StateFactory.set(JobKey.measurePolicySetter, composer, measurePolicy2);
                StateFactory.set(JobKey.localMapSetter, composer, persistentHashMap2);
                CanvasHelpers2.applyPair(hashCode2, composer, composeSlot0, composer);
                StateFactory.set(JobKey.modifierSetter, composer, composedModifier2);
                CanvasDialogs.renderTintedIcon("search", null, null, 0L, composer, 54, 28);
                MutableState mutableState0 = this.searchState;
                // Reading the state during composition ties this group to searchState, so each
                // change to the text triggers recomposition.
                TextFieldValue textFieldValue0 = (TextFieldValue) mutableState0.getValue();
                // Starts from the text style provided through sharedLocal and recolours it with
                // style.text.
                TextStyle textStyle0 = TextStyle.copy((TextStyle) composer.consume(ComposeWidgets.sharedLocal), this.style.text, 0L, null, null, null, 0L, 0, 0L, null, null, 0, 16777214);
                SolidColor cursorBrush = new SolidColor(this.style.accent);
                TextFieldStyle inputOptions = new TextFieldStyle(0, null, 0, 3);
                boolean composer4 = composer.changedInstance(this.host);
                // Non-short-circuit | makes every changed call run, since each one reads and
                // updates its own composer slot; skipping one would misalign the slots that
                // follow.
                boolean composer5 = composer4 | composer.changed(this.onSearch);
                Object objectTVal = composer.rememberedValue();
                // EMPTY marks a slot with nothing stored yet, so the first run always builds the
                // callback; afterwards it is rebuilt only when host or onSearch changes.
                if (composer5 || objectTVal == ComposerStatics.EMPTY) {
                    objectTVal = new SwitchLambda(this.onSearch, this.host, mutableState0, (byte) 5);
                    composer.updateRememberedValue(objectTVal);
                }
                TextCallbacks contentOptions0 = new TextCallbacks(null, null, null, null, (Transformer) objectTVal, null);
                if (1.0f <= 0.0d) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                Modifier modifier4 = ButtonModifiers.attach(CanvasComposeKt.interactive(new WeightModifier(1.0f, true), false, composer, 1), this.onClose);
                Object objectTVal2 = composer.rememberedValue();
                if (objectTVal2 == ComposerStatics.EMPTY) {
                    // Remembered with no keys: built on the first run and kept for the lifetime of
                    // this slot.
                    objectTVal2 = new ValueUpdater(this.closeState, (byte) 9);
                    composer.updateRememberedValue(objectTVal2);
                }
                Modifier modifier5 = EmptyValueArray.tagged(AnimationMath.withCallback(modifier4, (Transformer) objectTVal2), "command-search");
                JSONObject commandJson = this.commandJson;
                // changedInstance compares by identity, so a JSONObject edited in place keeps the
                // old callback.
                boolean composer6 = composer.changedInstance(commandJson) | composer.changedInstance(this.strings);
                Object obj = composer.rememberedValue();
                if (composer6 || obj == ComposerStatics.EMPTY) {
                    obj = new ActionHandler2(commandJson, this.strings, (byte) 17);
                    composer.updateRememberedValue(obj);
                }
                Modifier modifier6 = ModifierUtils.applyInteractionOption(modifier5, false, (Transformer) obj);
                boolean composer7 = composer.changedInstance(commandJson) | composer.changedInstance(this.host);
                Object objectTVal3 = composer.rememberedValue();
                if (composer7 || objectTVal3 == ComposerStatics.EMPTY) {
                    // Passed right after the value to renderTextInput; rebuilt when the
                    // commandJson or host instance changes, while searchState is captured but not
                    // checked as a key.
                    objectTVal3 = new SwitchLambda(commandJson, this.host, mutableState0, (byte) 4);
                    composer.updateRememberedValue(objectTVal3);
                }
                // The decoration object is built anew on each run but goes through
                // rememberKeyedContent with a fixed key.
                PanelComposables.renderTextInput(textFieldValue0, (Transformer) objectTVal3, modifier6, false, true, textStyle0, cursorBrush, inputOptions, contentOptions0, CanvasHelpers.rememberKeyedContent(960252027, new SearchFieldDecoration(commandJson, this.strings, this.style, mutableState0, (byte) 0), composer), composer, 805330944, 8);

                // Unit label of a numeric parameter, if any
                JSONObject parameterJson;
                JSONObject numericJson;
                String jsonString;
                // optJSONObject returns null when parameter or numeric is missing or is
                // not an object. An empty unit is treated as absent.
                if (commandJson == null || (parameterJson = commandJson.optJSONObject("parameter")) == null
                        || (numericJson = parameterJson.optJSONObject("numeric")) == null
                        || (jsonString = numericJson.optString("unit")) == null || jsonString.length() <= 0) {
                    // With commandJson {"parameter":{"numeric":{"unit":"px"}}} the label reads px;
                    // if numeric is absent, or unit is missing and optString yields "", jsonString
                    // becomes null and no label is drawn.
                    jsonString = null;
                }
                if (jsonString == null) {
                    // The empty group carries its own key, so the composer can tell the labelled
                    // and unlabelled states apart and replace one with the other.
                    composer.startReplaceGroup(-1004417557);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1004417556);
                    ComposeWidgets.drawLabel(jsonString, null, this.style.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endReplaceGroup();
                }
                // Closes the search field row, so the close button below becomes its sibling in
                // the header row.
                composer.endNode();

                // Close button
                boolean composerHost = composer.changedInstance(this.host);
                Object objectTVal4 = composer.rememberedValue();
                if (composerHost || objectTVal4 == ComposerStatics.EMPTY) {
                    objectTVal4 = new HostCallback(this.host, (byte) 8);
                    composer.updateRememberedValue(objectTVal4);
                }
                Action function02 = (Action) objectTVal4;
                Modifier modifier7 = EmptyValueArray.tagged(SizeModifiers.size(baseModifier, this.weight), "command-close");
                boolean composer8 = composer.changedInstance(this.strings);
                Object obj2 = composer.rememberedValue();
                if (composer8 || obj2 == ComposerStatics.EMPTY) {
                    obj2 = new ActionDispatcher7(this.strings, (byte) 9);
                    composer.updateRememberedValue(obj2);
                }
                DelayUtils.button(function02, ModifierUtils.applyInteractionOption(modifier7, false, (Transformer) obj2), false, null, null, CanvasDialogs.closeContent, composer, 1572864, 60);
                // Closes the header row; the list and detail below belong to the outer column.
                composer.endNode();

                // Match list, shown only when no command is selected
                if (commandJson == null) {
                    composer.startReplaceGroup(-1553324850);
                    ArrayList matches = this.matches;
                    // An empty list draws the no_matches string from strings, padded by topPadding
                    // and in the muted colour.
                    if (matches.isEmpty()) {
                        String jsonString2 = CanvasHelpers2.getJsonString(composer, 1335366009, this.strings, "no_matches");
                        ComposeWidgets.drawLabel(jsonString2, EmptyValueArray.paddedAll(baseModifier, this.topPadding), this.style.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1335371130);
                        Modifier modifier8 = SizeModifiers.fillFraction(new WeightModifier(1.0f, false), 1.0f);
                        // matches is checked by identity, so items added to the same ArrayList do
                        // not rebuild PositionMeasure; a new list instance, or a change to any of
                        // the other captured values, does.
                        boolean composer9 = composer.changedInstance(matches) | composer.changed(this.weight);
                        int composer12 = this.columns;
                        boolean composer18 = composer9 | composer.changed(composer12) | composer.changedInstance(this.style)
                                | composer.changedInstance(this.host) | composer.changed(this.topPadding)
                                | composer.changed(this.bottomPadding) | composer.changedInstance(this.strings);
                        Object objectTVal5 = composer.rememberedValue();
                        if (composer18 || objectTVal5 == ComposerStatics.EMPTY) {
                            objectTVal5 = new PositionMeasure(matches, this.weight, composer12, this.style, this.host, this.topPadding, this.bottomPadding, this.strings, (byte) 0);
                            composer.updateRememberedValue(objectTVal5);
                        }
                        ContentSlotBinder.renderList(0, 508, null, null, null, null, (Transformer) objectTVal5, composer, this.contentPadding, modifier8, null, false);
                        composer.endReplaceGroup();
                    }
                } else {
                    // The empty group for the selected-command case is closed by the
                    // endReplaceGroup after this if/else.
                    composer.startReplaceGroup(-1563176898);
                }
                composer.endReplaceGroup();

                // Detail text
                String jsonString3 = this.detail.optString("detail");
                jsonString3.getClass();
                Modifier composedModifier6 = EmptyValueArray.tagged(SizeModifiers.padding(EmptyValueArray.paddedAxes(baseModifier, this.topPadding, 0.0f, 2), 20.0f, 0.0f, 2), "command-detail");
                // Built once with no keys and kept for every later run.
                Object objectTVal6 = composer.rememberedValue();
                if (objectTVal6 == ComposerStatics.EMPTY) {
                    objectTVal6 = new NativeDispatchFunction((byte) 11);
                    composer.updateRememberedValue(objectTVal6);
                }
                Modifier modifier9 = ModifierUtils.applyInteractionOption(composedModifier6, false, (Transformer) objectTVal6);
                ComposeWidgets.drawLabel(jsonString3, modifier9, this.style.mutedText, 0L, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241656);
                // Closes the outer column node opened at the start of the body.
                composer.endNode();
            } else {
                // Skipping leaves every child node and remembered callback from the last run in
                // place.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, errors included, propagates as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown;
        // the RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
