/*
 * Builds a tool picker dialog in Compose from a JSON payload and sends its actions to a
 * CanvasHost. invoke switches on kind. Kind 9 draws a rounded surface whose content is a
 * remembered lambda holding a new instance with kind 13 and the same payload and host, and kind 13
 * emits the picker body. The body builds nested layout nodes by hand: each is opened with
 * startNode and given its measure policy, locals, key hash and modifier before its children, and
 * every node and group is closed in reverse order. Callbacks are cached in composer slots and
 * rebuilt only when the host or the choice changes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

public final class PickerScreenLambda implements BinaryFunction {
    /**
     * Picks the branch of invoke. Only 9 and 13 render; any other value throws
     * IllegalStateException.
     */
    public final int kind;
    /**
     * Every callback the picker builds is made from this host. When composer.changed reports it as
     * different, each cached callback is rebuilt.
     */
    public final CanvasHost host;
    /**
     * Source of everything shown: title, name, query, choices and can_confirm, plus the texts
     * built from it.
     */
    public final JSONObject payload;

    /**
     * Host comes first here. The three constructors differ only in parameter order and in the
     * extra int that the second one takes.
     */
    public PickerScreenLambda(CanvasHost actionHost, JSONObject payload, int kind) {
        this.kind = kind;
        this.host = actionHost;
        this.payload = payload;
    }

    /**
     * ignoredFlag is never stored, so this builds the same object as the first constructor.
     */
    public PickerScreenLambda(CanvasHost actionHost, JSONObject payload, int ignoredFlag, int kind) {
        this.kind = kind;
        this.host = actionHost;
        this.payload = payload;
    }

    /**
     * This payload-first order is the one kind 9 uses to create the kind 13 body.
     */
    public PickerScreenLambda(JSONObject payload, CanvasHost actionHost, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.host = actionHost;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        try {
            // Shared values are read into locals once, so both render branches can use them.
            int kind = this.kind;
            Modifier spacing = Spacing.base;
            // The composer's empty sentinel. A remembered slot equal to it means nothing has been
            // cached there yet, as on first composition.
            Object emptySlot = Composer.Companion.getEmpty();
            CanvasHost actionHost = this.host;
            Unit unit = Unit.INSTANCE;
            JSONObject context = this.payload;
            switch (kind) {
                case 9:
                    {
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        // Runs the body unless the low two flag bits equal 2 and the composer
                        // allows skipping; in that case skipToGroupEnd keeps the earlier output.
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            // The surface has a 16 rounded shape and the palette's surface color,
                            // read through consume. Its content is kind 13, so kind 9 is the
                            // wrapper and kind 13 the body.
                            DividerKt.surface(null, CornerShapes.rounded(16.0F),
                                    ((ThemeColors) composer.consume(Flows.localPalette)).surfaceColor, 0L, 0.0F, 0.0F,
                                    ComposableLambdaKt.rememberComposableLambda(1106015675, true, new PickerScreenLambda(context, actionHost, 13), composer, 54),
                                    composer, 12582912, 121);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 13:
                    {
                        // Tool picker: title, optional name field, search field, choice list and action row.
                        Function2 setModifier = JobKey.setModifier;
                        // These four setters write measure policy, locals, key hash and modifier
                        // into every node opened below: the outer column, the list, each row, each
                        // text column and the action row.
                        Function2 setKeyHash = JobKey.setKeyHash;
                        Function2 setLocalMap = JobKey.setLocalMap;
                        Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
                        Composer composer = (Composer) p0;
                        int flags = (Integer) p1;
                        Alignment.Horizontal alignStart = JobKey.alignStart;
                        // Same skip test as in kind 9.
                        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                            // The outer column gets width limits of 0 to 560 and height limits of
                            // 0 to 650, padding of 20, and the tag tool-picker.
                            Modifier pickerModifier = CoroutineScopeFactory.testTag(
                                    CoroutineScopeFactory.padding(
                                            Sizes.heightIn(Sizes.widthIn(spacing, 0.0F, 560.0F, 1), 0.0F, 650.0F, 1),
                                            20.0F),
                                    "tool-picker");
                            // Children of the outer column are spaced 12 apart and aligned to the
                            // start.
                            MeasurePolicy columnPolicy = Vectors.columnPolicy(
                                    new TriggerDrawableEffectItem(12.0F, new SpacingAnchor(0)), alignStart, composer, 6);
                            // Each node is set up in the same order. The key hash, locals and
                            // materialized modifier are read before startNode. The node is then
                            // created when inserting and reused otherwise, and only then do the
                            // setters run.
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierLayout.materialize(composer, pickerModifier);
                            composer.startNode();
                            boolean inserting = composer.getInserting();
                            Function0 factory = ComposeNode.factory;
                            if (inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocalMap, composer, locals);
                            ComposerHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
                            // Here the modifier setter is not called directly. It goes to
                            // applyModifierAndGetString together with the materialized modifier,
                            // and the string that call returns becomes the bold 20 sp title.
                            BasicText.text(
                                    ComposerHelper.applyModifierAndGetString(composer, materialized, setModifier, context,
                                            "title"),
                                    null, 0L, Styles.sp(20), FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    1597440, 0, 262062);
                            String name = context.optString("name");
                            // isNull is true for a missing key as well as for JSON null, so either
                            // case sets name to null and leaves out the name field.
                            if (context.isNull("name")) {
                                name = null;
                            }
                            if (name == null) {
                                // The two distinct replace-group keys keep the with-field and
                                // without-field branches apart, so showing or hiding the name does
                                // not shift the slots that follow.
                                composer.startReplaceGroup(1963262943);
                            } else {
                                composer.startReplaceGroup(1963262944);
                                // Remember pattern: the callback is rebuilt only when the host
                                // changed or the slot is still empty. Otherwise the cached
                                // instance is reused, so the text field sees the same callback
                                // across recompositions.
                                boolean changed = composer.changed(actionHost);
                                Object remembered = composer.rememberedValue();
                                if (changed || remembered == emptySlot) {
                                    remembered = new CanvasActionDispatcher(actionHost, (byte) 20);
                                    composer.updateRememberedValue(remembered);
                                }
                                Function onNameChange = (Function) remembered;
                                Modifier nameModifier = CoroutineScopeFactory.testTag(Sizes.fillMaxWidth(spacing, 1.0F),
                                        "toolbar-name");
                                // The label content is built from the same payload. The field
                                // fills the width and is tagged toolbar-name.
                                ContentSlot nameLabel = new ContentSlot(634242387, true, new TextContent(25, context));
                                long inputColor = ((ThemeColors) composer.consume(Flows.localPalette)).input;
                                // The field is tinted with the palette's input color, read through
                                // consume above.
                                Flows.textField(name, onNameChange, nameModifier, nameLabel, null, null, null, 0.0F, false,
                                        0L, null, null, null, 0, false, new TintColor(inputColor), null, composer, 3456, 0,
                                        98288);
                            }
                            // Closes whichever of the two name groups was started.
                            composer.endReplaceGroup();
                            // Unlike name, the query gets no isNull check, and the search field is
                            // always shown.
                            String query = context.optString("query");
                            boolean changedQuery = composer.changed(actionHost);
                            Object rememberedQuery = composer.rememberedValue();
                            if (changedQuery || rememberedQuery == emptySlot) {
                                rememberedQuery = new CanvasActionDispatcher(actionHost, (byte) 21);
                                composer.updateRememberedValue(rememberedQuery);
                            }
                            Function onQueryChange = (Function) rememberedQuery;
                            Modifier searchModifier = CoroutineScopeFactory.testTag(spacing, "tool-picker-search");
                            // The placeholder lambda is remembered, so the same instance survives
                            // recomposition.
                            ComposableLambda searchPlaceholder = ComposableLambdaKt.rememberComposableLambda(-1854114256, true, new TextContent(27, context), composer, 54);
                            long searchColor = ((ThemeColors) composer.consume(Flows.localPalette)).input;
                            Flows.textField(query, onQueryChange, searchModifier, null, searchPlaceholder, null, null, 0.0F,
                                    false, 0L, null, null, null, 0, false, new TintColor(searchColor), null, composer, 24960,
                                    0, 98280);
                            // The list scrolls vertically with a remembered scroll state. A long
                            // choice list therefore scrolls inside the picker's height limit
                            // instead of growing past it.
                            Modifier listModifier = CoroutineScopeFactory.verticalScroll(new FixedScaleSpec(1.0F, false),
                                    CoroutineScopeFactory.rememberScroll(composer), true);
                            MeasurePolicy listPolicy = Vectors.columnPolicy(CoroutineScopeFactory.arrangeTop, alignStart,
                                    composer, 0);
                            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                            Modifier listMaterialized = ModifierLayout.materialize(composer, listModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, listPolicy);
                            NodeUpdater.set(setLocalMap, composer, listLocals);
                            ComposerHelper.setKeyHash(listKeyHash, composer, setKeyHash, composer);
                            // Unlike the outer column, the list node has its modifier set directly
                            // through setModifier.
                            NodeUpdater.set(setModifier, composer, listMaterialized);
                            // Opens a group with key 597953654 and returns the choices list. The
                            // group stays open through the loop and is closed by the
                            // endReplaceGroup after it.
                            ArrayList choices = ComposerHelper.startGroupWithObjects(composer, 597953654, context,
                                    "choices");
                            // The size is read once, so the loop walks a fixed count.
                            int size = choices.size();
                            int index = 0;
                            int position = 0;
                            // position walks the list while index counts the rows emitted, and the
                            // two stay equal. The index < 0 check can only trip if the count wraps
                            // past Integer.MAX_VALUE; then indexOverflow runs and throw null ends
                            // the branch.
                            while (position < size) {
                                Object item = choices.get(position);
                                position++;
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionChecks.indexOverflow();
                                    throw null;
                                }
                                // Each entry must be a JSONObject. Anything else throws
                                // ClassCastException, which the outer catch rethrows.
                                JSONObject choice = (JSONObject) item;
                                // A divider goes before every choice except the first, so 3
                                // choices give 2 dividers. Each branch has its own group key,
                                // which keeps the slots lined up.
                                if (index > 0) {
                                    composer.startReplaceGroup(-864564426);
                                    ModifierLayout.horizontalDivider(null, 0.0F,
                                            ((ThemeColors) composer.consume(Flows.localPalette)).cardShade, composer, 0,
                                            3);
                                } else {
                                    composer.startReplaceGroup(-1071929909);
                                }
                                composer.endReplaceGroup();
                                // Each row fills the width, with 58 as the lower value passed to
                                // heightIn.
                                Modifier rowSize = Sizes.heightIn(Sizes.fillMaxWidth(spacing, 1.0F), 58.0F, 0.0F, 2);
                                // label is required: getString throws JSONException if it is
                                // missing. The label also forms the row's test tag after the
                                // tool-picker-choice- prefix.
                                Modifier choiceTagged = ComposerHelper.testTagWithSuffix("tool-picker-choice-",
                                        choice.getString("label"), rowSize);
                                // optBoolean gives false when selected is missing.
                                boolean selected = choice.optBoolean("selected");
                                SemanticRole role = new SemanticRole(1);
                                // The non-short-circuit | makes both changed calls run on every
                                // pass, so the slot reads stay in the same order. The select
                                // handler is rebuilt if either the host or this choice object
                                // changed.
                                boolean changedChoice = composer.changed(actionHost) | composer.changed(choice);
                                Object onSelect = composer.rememberedValue();
                                if (changedChoice || onSelect == emptySlot) {
                                    onSelect = new ChoiceSelectHandler(actionHost, choice, 4);
                                    composer.updateRememberedValue(onSelect);
                                }
                                // The tagged, sized row becomes selectable, with its selected
                                // state, role and cached handler. paddingXY is then applied with 0
                                // and 8.
                                Modifier rowModifier = CoroutineScopeFactory.paddingXY(
                                        SelectableModifiers.selectable(choiceTagged, selected, false, role,
                                                (Action) onSelect, 10),
                                        0.0F, 8.0F, 1);
                                // Row children are spaced 12 apart and centered vertically.
                                MeasurePolicy rowPolicy = SpecHolder.rowPolicy(
                                        new TriggerDrawableEffectItem(12.0F, new SpacingAnchor(0)),
                                        JobKey.centerVertically, composer, 54);
                                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                Modifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                                NodeUpdater.set(setLocalMap, composer, rowLocals);
                                ComposerHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, rowMaterialized);
                                String icon = choice.optString("icon");
                                // An empty string and the text null both count as no icon.
                                // optString yields the text null for a JSON null value.
                                if (icon.length() <= 0 || icon.equals("null")) {
                                    icon = null;
                                }
                                if (icon == null) {
                                    // The no-icon branch still opens and closes its own empty
                                    // group, so the group structure stays parallel to the icon
                                    // branch.
                                    composer.startReplaceGroup(252801610);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(252801611);
                                    Styles.icon(icon, null, null, 0L, composer, 48, 28);
                                    composer.endReplaceGroup();
                                }
                                // Weight 1 gives the text column the row's leftover width, beside
                                // the icon and the trailing content.
                                FixedScaleSpec weight = new FixedScaleSpec(1.0F, true);
                                MeasurePolicy textPolicy = Vectors.columnPolicy(
                                        new TriggerDrawableEffectItem(4.0F, new SpacingAnchor(0)), alignStart, composer, 6);
                                int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                                // The text column's only modifier is the weight.
                                Modifier textMaterialized = ModifierLayout.materialize(composer, weight);
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(factory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
                                NodeUpdater.set(setLocalMap, composer, textLocals);
                                ComposerHelper.setKeyHash(textKeyHash, composer, setKeyHash, composer);
                                // As with the title, the label text comes back from
                                // applyModifierAndGetString, which also receives the text column's
                                // modifier. It is drawn in medium weight.
                                BasicText.text(
                                        ComposerHelper.applyModifierAndGetString(composer, textMaterialized, setModifier,
                                                choice, "label"),
                                        null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                        1572864, 0, 262078);
                                // description is required: a missing key throws JSONException.
                                String description = choice.getString("description");
                                BasicText.text(description, null,
                                        ((ThemeColors) composer.consume(Flows.localPalette)).secondaryTextColor, 0L, null,
                                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                                // Closes the text column. The trailing content below is still
                                // inside the row.
                                composer.endNode();
                                // Trailing content built from the choice is composed with
                                // minimumSize provided as 0 dp. That value applies only inside
                                // this provider.
                                CompositionLocalKt.CompositionLocalProvider(ContentLocals.minimumSize.provides(new DpValue(0.0F)), (Function2) ComposableLambdaKt.rememberComposableLambda(1834173403, true, new TextContent(28, choice), composer, 54), composer, 56);
                                // Closes the row node.
                                composer.endNode();
                                index = nextIndex;
                            }
                            // Closes the choices group first, then the list node.
                            composer.endReplaceGroup();
                            composer.endNode();
                            Alignment.Horizontal alignEnd = JobKey.alignEnd;
                            Modifier actionsModifier = ku.a.align(Modifier.Companion, alignEnd);
                            // The action row lays out its buttons from the start and aligns them
                            // to the top.
                            MeasurePolicy actionsPolicy = SpecHolder.rowPolicy(CoroutineScopeFactory.arrangeStart,
                                    JobKey.alignTop, composer, 0);
                            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                            Modifier actionsMaterialized = ModifierLayout.materialize(composer, actionsModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                            NodeUpdater.set(setLocalMap, composer, actionsLocals);
                            ComposerHelper.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, actionsMaterialized);
                            // The cancel callback is cached per host in the same way as the other
                            // callbacks. It is built from actionHost with 17, and the confirm
                            // callback below uses 18.
                            boolean changedCancel = composer.changed(actionHost);
                            Object onCancel = composer.rememberedValue();
                            if (changedCancel || onCancel == emptySlot) {
                                onCancel = new am(actionHost, 17);
                                composer.updateRememberedValue(onCancel);
                            }
                            // The cancel button is tagged tool-picker-cancel, and its content is
                            // built from the host.
                            MathUtils.textButton((Action) onCancel,
                                    CoroutineScopeFactory.testTag(spacing, "tool-picker-cancel"), false, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(458780178, true, new TextContent(15, actionHost), composer, 54),
                                    composer, 805306416, 508);
                            boolean changedConfirm = composer.changed(actionHost);
                            Object onConfirm = composer.rememberedValue();
                            if (changedConfirm || onConfirm == emptySlot) {
                                onConfirm = new am(actionHost, 18);
                                composer.updateRememberedValue(onConfirm);
                            }
                            // The confirm button is enabled from can_confirm. getBoolean throws
                            // JSONException when that key is missing.
                            MathUtils.button((Action) onConfirm,
                                    CoroutineScopeFactory.testTag(spacing, "tool-picker-confirm"),
                                    context.getBoolean("can_confirm"), null, null, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-56774779, true, new ActionContent(24, context), composer, 54),
                                    composer, 805306416, 504);
                            // Closes the action row, then the outer column opened by the first
                            // startNode.
                            composer.endNode();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                default:
                    // Built by nothing: kinds 0-8, 10-12 and 14 on stand in PickerScreenLambdaUncalled (kind 9, the
                    // tool picker's surface, and kind 13, its body, are built by SettingsScreens.picker).
                    throw new IllegalStateException("PickerScreenLambda kind " + kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Every throwable leaves invoke unchanged: JSONException, ClassCastException, and the
            // IllegalStateException from the default branch. rethrowUnchecked only lets the
            // checked ones pass the signature.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw at the call
        // site; the method never returns.
        throw (T) thrown;
    }
}
