/*
 * Builds one of several Compose UI bodies from a shared JSON settings object, choosing the body
 * from a byte mode fixed at construction. The caller passes a scope, a Composer and boxed change
 * flags to invoke. Each branch first asks the Composer whether it must run and calls
 * skipToGroupEnd otherwise. When it runs, it emits nodes, buttons, overlays or selectors, and
 * reads callbacks from the Composer's remembered slots in a fixed order, rebuilding them only when
 * their captured inputs changed. Every branch returns Unit, and any throwable, including a
 * JSONException from a missing key, is rethrown unchecked.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

/**
 * One composable body shared by several panels. mode selects the branch, and each branch casts the
 * four Object fields to different types, so constructor arguments must match what that branch
 * casts to. Any mode above 6 runs the default branch.
 */
public final class SettingsPanelLambda implements ComposableContent {
    public final byte mode;
    /**
     * Every branch reads this object, either directly by key or by passing it to a child
     * composable or action.
     */
    public final JSONObject settings;
    /**
     * In modes 0 to 2 this is a ScopeData, in modes 3 and 5 a MutableState, in mode 4 and the
     * default branch a CanvasHost, and in mode 6 an ElementEntry.
     */
    public final Object state;
    /**
     * Cast per mode: ColorSelection (0), ArrayList of template JSONObjects (1), JSONObject (2 and
     * 4), CanvasHost (3 and 6), Action (5) and GroupModel in the default branch.
     */
    public final Object items;
    /**
     * Cast per mode: String (0 and 4), CanvasHost (1), JSONObject (2 and the default branch),
     * MutableState (3), Action (5) and ElementState (6).
     */
    public final Object label;
    /**
     * Cast per mode: String array (0), List of boxed colors (1), ThemeColors (2 and 3),
     * ParcelableMutableLong (4), JSONObject (5), BubbleGestureController (6) and ColorState in the
     * default branch.
     */
    public final Object extra;

    /**
     * Only stores the six references. mode comes last in the argument list although it is the
     * first field, and no argument is checked here, so a mismatched type fails later as a
     * ClassCastException inside invoke.
     */
    public SettingsPanelLambda(JSONObject settings, Object state, Object items, Object label, Object extra, byte mode) {
        this.mode = mode;
        this.settings = settings;
        this.state = state;
        this.items = items;
        this.label = label;
        this.extra = extra;
    }

    /**
     * obj is the layout scope, obj2 the Composer and obj3 the boxed Integer change flags, in that
     * order. A byte mode below 0 also lands in the default branch, since switch matches only 0 to
     * 6.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // JSONObject.getString throws JSONException when a key is missing. The catch passes it on
        // unchecked through rethrow, so a missing key in settings, size or a list entry aborts the
        // whole call.
        try {
            byte mode = this.mode;
            // Factory handed to createNode whenever a layout node is being inserted rather than
            // reused; only modes 1 and 2 emit nodes.
            NodeConstructor nodeConstructor = UiNodes.constructor;
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            // Sentinel a remembered slot holds before anything was stored in it. Comparing against
            // it lets each branch build its callback on the first composition.
            Object empty = Composer.Companion.getEmpty();
            JSONObject settings = this.settings;
            // Lower bound for the grid's column count, used only by mode 1.
            int minColumns = 2;
            Unit unit = Unit.INSTANCE;
            Object extra = this.extra;
            Object label = this.label;
            Object items = this.items;
            Object state = this.state;
            // i2 stays 0 until case 4 uses it as a loop counter. Cases 3, 5 and 6 read it as a
            // plain zero.
            int i2 = 0;
            switch (mode) {
                case 0:
                    {
                        ScopeData dialogState = (ScopeData) state;
                        ColorSelection selection = (ColorSelection) items;
                        String colorText = (String) label;
                        String[] selectedColor = (String[]) extra;
                        // The scope is cast to ModifierApplier so its apply call can build the
                        // spacer's modifier from the root.
                        ModifierApplier scope = (ModifierApplier) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        // When the caller left the two scope bits unset, they are filled in: 4 if
                        // scope changed, 2 if not. shouldExecute then gets false only when flags &
                        // 0x13 is exactly 18, that is, scope unchanged (2) with bit 16 set.
                        if ((flags & 6) == 0) {
                            flags |= 2 << (composer.changed(scope) ? 1 : 0);
                        }
                        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                            // The spacer comes first, so it sits before both buttons in the
                            // parent's layout order.
                            Spacers.spacer(composer, scope.apply(modifierRoot, 1.0F, true));
                            // A settings object without a cancel key makes getString throw here,
                            // before either button is emitted.
                            String cancelText = settings.getString("cancel");
                            // Each cached action is rebuilt only when an input it captures changed
                            // or its slot is still empty. Otherwise the same instance is passed
                            // again.
                            boolean dialogChanged = composer.changedInstance(dialogState);
                            // rememberedValue reads the next positional slot, so the two
                            // read-and-update pairs in this branch must keep their order between
                            // compositions or each would receive the other's cached action.
                            Object cancelAction = composer.rememberedValue();
                            if (dialogChanged || cancelAction == empty) {
                                cancelAction = new DialogAction(dialogState, (byte) 10);
                                composer.updateRememberedValue(cancelAction);
                            }
                            // The string is the button's test tag. The fourth argument is false,
                            // unlike the use button, which gets the enabled flag.
                            SheetButtons.button(cancelText, "new-drawing-color-cancel", false, false, null, false, false,
                                    (Action) cancelAction, composer, 48, 124);
                            String useColorText = settings.getString("use_color");
                            // The use button stays disabled while selection is empty.
                            boolean enabled = !selection.isEmpty();
                            // Non-short-circuit | makes every changed call run each time, whatever
                            // the earlier ones returned.
                            boolean inputsChanged = composer.changed(colorText) | composer.changedInstance(selectedColor)
                                    | composer.changedInstance(dialogState);
                            Object useAction = composer.rememberedValue();
                            if (inputsChanged || useAction == empty) {
                                // The new action captures exactly the three values checked just
                                // above, so a change to any of them replaces it.
                                useAction = new ColorChoiceAction(dialogState, colorText, selectedColor, (byte) 0);
                                composer.updateRememberedValue(useAction);
                            }
                            // The third argument is true here and false for the cancel button, so
                            // the two buttons differ in that flag as well as in their enabled
                            // state.
                            SheetButtons.button(useColorText, "new-drawing-color-use", true, enabled, null, false, false,
                                    (Action) useAction, composer, 432, 112);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 1:
                    {
                        Function2 setModifier = LayoutConstants.setModifier;
                        Function2 setKeyHash = LayoutConstants.setKeyHash;
                        Function2 setLocalMap = LayoutConstants.setLocalMap;
                        Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                        // Each list element is read later as a JSONObject template, and its
                        // position indexes the colors list.
                        ArrayList templates = (ArrayList) items;
                        CanvasHost host = (CanvasHost) label;
                        List colors = (List) extra;
                        ScopeData dialogState = (ScopeData) state;
                        // Only ConstraintsScope's max width is read, to size the grid.
                        ConstraintsScope scope = (ConstraintsScope) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        if ((flags & 6) == 0) {
                            flags |= 2 << (composer.changed(scope) ? 1 : 0);
                        }
                        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                            // each cell is 120 wide with a 10 gap
                            int fitting = (int) ((scope.getMaxWidth() + 10.0F) / 130.0F);
                            // At least two columns are used. A max width of 380 gives (380 + 10) /
                            // 130 = 3 columns, while 200 gives 1, which is raised to 2.
                            int columns = fitting >= 2 ? fitting : minColumns;
                            // The outer column places its rows with 12 units of vertical spacing.
                            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(
                                    new SpacedArrangement(12.0F, new Logger((byte) 0)), LayoutConstants.start, composer, 6);
                            // Each startReusableNode below is closed by end(true) and each
                            // startReplaceGroup by end(false). These pairs must stay balanced and
                            // nested in this order.
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                // On first insertion a new node is created; on later compositions
                                // useNode reuses the node already in the slot table.
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            // Measure policy, local map, key hash and modifier are applied to the
                            // current node in this order, before any child content is composed.
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            NodeHelpers.setCompositeKeyHash(hashCode, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, modifier);
                            // The fixed key marks the group around all rows, so changes in row
                            // count stay inside it.
                            composer.startReplaceGroup(196228455);
                            // withIndex keeps each template's position for the color lookup.
                            // chunked splits into rows of columns items, and only the last row may
                            // be shorter. An empty templates list gives no rows, only the empty
                            // column node.
                            ArrayList rows = ListUtils.chunked(ListUtils.withIndex(templates), columns);
                            // rowCount is taken once, and each row is processed in order from the
                            // chunked list.
                            int rowCount = rows.size();
                            int rowIndex = 0;
                            while (rowIndex < rowCount) {
                                Object rowObject = rows.get(rowIndex);
                                rowIndex++;
                                List row = (List) rowObject;
                                // Each row fills the full width so weighted cells can divide it.
                                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierRoot, 1.0F);
                                // Cells within a row are spaced 10 units apart, matching the 10
                                // used in the column count formula.
                                MeasurePolicy rowPolicy = RowLayouts.rowPolicy(
                                        new SpacedArrangement(10.0F, new Logger((byte) 0)), LayoutConstants.top, composer, 6);
                                int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeConstructor);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                                NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                                NodeHelpers.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, materializedRow);
                                // A separate group holds the real cells so they stay apart from
                                // the padding spacers in the group after it.
                                composer.startReplaceGroup(1588556254);
                                for (IndexedValue item : (List<IndexedValue>) row) {
                                    // index is the template's position in the full templates list,
                                    // not its position inside this row. With 3 columns, the first
                                    // item of the second row has index 3.
                                    int index = item.index;
                                    JSONObject template = (JSONObject) item.value;
                                    // colors must hold an entry for every template index, or get
                                    // throws.
                                    long color = Color2.unbox(colors.get(index));
                                    // Weight 1 with fill true on every cell and spacer gives each
                                    // row exactly columns equal weighted children, so a short
                                    // row's cells keep the same width as a full row's.
                                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                    // Every cell gets the host, the settings, its template, color
                                    // and index, and the shared dialog state.
                                    NewDrawingScreensKt.BrowserItem(host, this.settings, template, color, index, dialogState, weight,
                                            composer, 0);
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(1588560615);
                                // pad the last row with empty cells
                                int missing = columns - row.size();
                                // For example, 5 templates in 3 columns give rows of 3 and 2, so
                                // the second row gets one spacer and full rows get none.
                                for (int k = 0; k < missing; k++) {
                                    Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
                                }
                                composer.endReplaceGroup();
                                // Closes the row node opened at the top of this iteration.
                                composer.endNode();
                            }
                            // Closes the replace group around all rows, then the column node.
                            composer.endReplaceGroup();
                            composer.endNode();
                            // This branch returns directly after closing its nodes instead of
                            // breaking to the shared return.
                            return unit;
                        }
                        composer.skipToGroupEnd();
                        return unit;
                    }
                case 2:
                    {
                        // resolution and size are JSONObjects read by key below. colors supplies
                        // the normal text color.
                        ScopeData dialogState = (ScopeData) state;
                        JSONObject resolution = (JSONObject) items;
                        JSONObject size = (JSONObject) label;
                        ThemeColors colors = (ThemeColors) extra;
                        SheetColumnScope scope = (SheetColumnScope) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        // This branch and cases 3, 5 and 6 test mask 0x11 against 16 without the
                        // scope bits, because scope is never passed to changed in them.
                        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                            // The outer column stacks the dimensions section and the row beneath
                            // it with 10 units of spacing.
                            MeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(
                                    new SpacedArrangement(10.0F, new Logger((byte) 0)), LayoutConstants.start, composer, 6);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            ModifierRoot root = ModifierRoot.INSTANCE;
                            Modifier modifier = ModifierMaterializer.materialize(composer, root);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                            Function2 setLocalMap = LayoutConstants.setLocalMap;
                            NodeUpdater.set(setLocalMap, composer, localMap);
                            // The key hash is boxed and set through NodeUpdater.set followed by
                            // NodeUpdater.commit, whereas the row below and mode 1 use
                            // NodeHelpers.setCompositeKeyHash.
                            Integer boxedHash = hashCode;
                            Function2 setKeyHash = LayoutConstants.setKeyHash;
                            NodeUpdater.set(setKeyHash, composer, boxedHash);
                            NodeUpdater.commit(composer);
                            Function2 setModifier = LayoutConstants.setModifier;
                            NodeUpdater.set(setModifier, composer, modifier);
                            // The dimensions section is the column's first child, composed before
                            // the row node opens.
                            DrawingPanels.DimensionsSection(settings, dialogState, composer, 0);
                            Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
                            // The row centers its children vertically and spaces them 6 units
                            // apart.
                            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(
                                    new SpacedArrangement(6.0F, new Logger((byte) 0)), centerVertically, composer, 54);
                            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowModifier = ModifierMaterializer.materialize(composer, root);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                            NodeHelpers.setCompositeKeyHash(rowHashCode, composer, setKeyHash, composer);
                            // The row's modifier is set by setModifierAndGetString, which also
                            // takes the resolution object and the key resolution. Its returned
                            // string becomes the first text in the row.
                            TextComposables.text(
                                    NodeHelpers.setModifierAndGetString(composer, rowModifier, setModifier, resolution,
                                            "resolution"),
                                    ModifierExtensions.padding(root, 0.0F, 0.0F, 4.0F, 0.0F, 11), 0L, 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                            // The size preset section is composed inside the row, between the
                            // resolution text and the size text.
                            DrawingPanels.SizePresetSection(settings, dialogState, composer, 0);
                            // size must hold both a size key and, below, a problem key, or
                            // getString or getBoolean throws.
                            String sizeText = size.getString("size");
                            // The size text carries weight 1 so it takes the row's remaining
                            // width, and it is tagged new-drawing-size.
                            Modifier sizeModifier = ModifierExtensions.testTag(
                                    ModifierExtensions.padding(new LayoutWeightElement(1.0F, true), 4.0F, 0.0F, 0.0F, 0.0F, 14),
                                    "new-drawing-size");
                            long fontSize = DrawingPanels.mutedTextColor(composer);
                            long textColor;
                            // Both branches open and close a replace group with their own key, so
                            // switching between error and normal color changes only the group key.
                            if (size.getBoolean("problem")) {
                                composer.startReplaceGroup(1514278363);
                                // The error color is read from the color scheme provided through
                                // the composition local.
                                textColor = ((MaterialColors) composer.consume(ColorLocals.colorScheme)).error;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1514278943);
                                composer.endReplaceGroup();
                                textColor = colors.contentColor;
                            }
                            // The value from mutedTextColor goes in as the fourth argument, after
                            // the chosen text color.
                            TextComposables.text(sizeText, sizeModifier, textColor, fontSize, null, 0L, null, 0L, 2, false, 2,
                                    0, null, composer, 0, 24960, 241640);
                            // Closes the row node, then the column node opened at the start of
                            // this branch.
                            composer.endNode();
                            composer.endNode();
                            return unit;
                        }
                        composer.skipToGroupEnd();
                        return unit;
                    }
                case 3:
                    {
                        // resetState keys the reset action. preference holds the JSONObject whose
                        // enabled flag is read below.
                        MutableState resetState = (MutableState) state;
                        CanvasHost host = (CanvasHost) items;
                        MutableState preference = (MutableState) label;
                        ThemeColors colors = (ThemeColors) extra;
                        SheetColumnScope scope = (SheetColumnScope) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        // i2 is still 0 here, so this reduces to (flags & 0x11) != 16.
                        if (composer.shouldExecute((flags & 0x11) != 16 ? true : i2 != 0, flags & 1)) {
                            // The preference value must be a JSONObject with an enabled key. The
                            // same flag goes into both the overlay content and the overlay's
                            // enabled argument.
                            boolean enabled = ((JSONObject) preference.getValue()).getBoolean("enabled");
                            // The overlay's modifier only adds the preference-reset test tag.
                            Modifier resetModifier = ModifierExtensions.testTag(modifierRoot, "preference-reset");
                            // The content lambda is remembered under its fixed key and captures
                            // colors, preference and the enabled flag read above.
                            ComposableBlock content = ComposableLambdaKt.rememberComposableLambda(-999346733, true, new PreferenceResetAction((byte) 1, colors, preference, enabled), composer, 54);
                            boolean inputsChanged = composer.changed(resetState) | composer.changedInstance(host)
                                    | composer.changedInstance(settings);
                            Object resetAction = composer.rememberedValue();
                            if (inputsChanged || resetAction == empty) {
                                // The reset action captures the three values checked just above,
                                // so it is replaced when any of them changes.
                                resetAction = new ResetClickAction(resetState, host, settings, (byte) 2);
                                composer.updateRememberedValue(resetAction);
                            }
                            SheetRows.SheetOverlay(content, (Action) resetAction, resetModifier, null, null, enabled, null,
                                    null, composer, 390, 472);
                            // Modes 3 to 6 and the default branch break out to the shared return
                            // at the end of invoke instead of returning here.
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 4:
                    {
                        // host feeds every callback in this branch. shortcuts holds the contexts,
                        // shows and current selections.
                        CanvasHost host = (CanvasHost) state;
                        String query = (String) label;
                        JSONObject shortcuts = (JSONObject) items;
                        ParcelableMutableLong fieldColor = (ParcelableMutableLong) extra;
                        ModifierHolder scope = (ModifierHolder) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        if ((flags & 6) == 0) {
                            flags |= 2 << (composer.changed(scope) ? 1 : 0);
                        }
                        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                            // optString does not throw on a missing key, so a settings object
                            // without shortcut_query shows an empty field.
                            String shortcutQuery = settings.optString("shortcut_query");
                            // The search field's modifier is built from the root with sizeIn, then
                            // the scope's apply, then the test tag shortcuts-search.
                            Modifier searchModifier = ModifierExtensions.testTag(
                                    scope.apply(SizeModifiers.sizeIn(modifierRoot, 150.0F, 0.0F, 2), 1.0F, true),
                                    "shortcuts-search");
                            boolean hostChanged = composer.changedInstance(host);
                            Object searchClick = composer.rememberedValue();
                            if (hostChanged || searchClick == empty) {
                                searchClick = new SearchClickAction(host, (byte) 1);
                                composer.updateRememberedValue(searchClick);
                            }
                            // Clicking the field calls the remembered SearchClickAction for host.
                            Modifier clickableModifier = ScopeProvider.clickable(searchModifier, (ValueCallback) searchClick);
                            // The field's container color is the current long held by fieldColor,
                            // read on each composition.
                            long containerColor = fieldColor.getLongValue();
                            String currentQuery = settings.optString("shortcut_query");
                            ComposableBlock clearButton;
                            // optString gives an empty string for a missing key. The clear button
                            // is therefore left out only when no query is stored and no query
                            // label was passed.
                            if (currentQuery.length() == 0 && query == null) {
                                composer.startReplaceGroup(-1938516230);
                                composer.endReplaceGroup();
                                clearButton = null;
                            } else {
                                composer.startReplaceGroup(630204455);
                                // The clear button's content captures host and settings through an
                                // ActionLambda.
                                clearButton = ComposableLambdaKt.rememberComposableLambda(81573926, true, new ActionLambda((byte) 19, host, settings), composer, 54);
                                composer.endReplaceGroup();
                            }
                            // The placeholder color comes from the ThemeColors provided through
                            // localMetrics.
                            long faintText = ((ThemeColors) composer.consume(PanelComposables.localMetrics)).faintText;
                            boolean hostChanged2 = composer.changedInstance(host);
                            Object queryChange = composer.rememberedValue();
                            if (hostChanged2 || queryChange == empty) {
                                // Text changes in the search field go to this host-bound callback,
                                // cached in its own slot.
                                queryChange = new MapWrapperAction(host, (byte) 28);
                                composer.updateRememberedValue(queryChange);
                            }
                            // SearchField gets the stored query, the change callback, the
                            // clickable modifier, a remembered leading content lambda, the leading
                            // icon and the optional clear button.
                            PanelComposables.SearchField(shortcutQuery, (ValueCallback) queryChange, clickableModifier, null,
                                    ComposableLambdaKt.rememberComposableLambda(705401730, true, new ShortcutMenuAction(host, (byte) 2), composer, 54),
                                    Objects2.leadingIcon, clearButton, 48.0F, false, containerColor, null, null, null, 0,
                                    false, Color2.box(faintText), null, composer, 12804096, 0, 97544);
                            // contexts is rebuilt as a new list on every run, so changedInstance
                            // on it below is true on each run and the select callback is rebuilt
                            // each time.
                            ArrayList contexts = JsonBuilder.toObjectList(JsonBuilder.optArray("contexts", shortcuts));
                            String context = JsonBuilder.optString("context", shortcuts);
                            int contextCount = contexts.size();
                            // contextIndex counts mismatches, so on a match it holds that entry's
                            // position. With no match it becomes -1 and is then clamped to 0, the
                            // first context.
                            int contextIndex = 0;
                            int position = 0;
                            int showIndex;
                            while (true) {
                                // showIndex is reset to -1 on every pass and this loop never
                                // changes it again, so the show search below starts from -1.
                                showIndex = -1;
                                if (position >= contextCount) {
                                    contextIndex = -1;
                                    break;
                                }
                                Object entry = contexts.get(position);
                                position++;
                                if (Objects2.equals(JsonBuilder.optString("category", (JSONObject) entry), context)) {
                                    break;
                                }
                                contextIndex++;
                            }
                            if (contextIndex < 0) {
                                contextIndex = 0;
                            }
                            // getOrNull gives null for an empty list, which leaves the label
                            // empty.
                            JSONObject selectedContext = (JSONObject) ListUtils.getOrNull(contextIndex, contexts);
                            String contextLabel;
                            if (selectedContext == null || (contextLabel = selectedContext.getString("label")) == null) {
                                contextLabel = "";
                            }
                            // The capacity hint comes from sizeOrDefault on contexts. The list is
                            // then filled with one label per context in the same order, so a
                            // label's position matches contextIndex.
                            ArrayList contextLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(contexts));
                            int labelCount = contexts.size();
                            int labelPosition = 0;
                            while (labelPosition < labelCount) {
                                Object entry = contexts.get(labelPosition);
                                labelPosition++;
                                // Every context entry must have a label key, or getString throws.
                                contextLabels.add(((JSONObject) entry).getString("label"));
                            }
                            boolean contextsChanged = composer.changedInstance(host) | composer.changedInstance(contexts);
                            Object contextSelect = composer.rememberedValue();
                            if (contextsChanged || contextSelect == empty) {
                                // The select callback captures contexts and host, so a chosen
                                // position refers back to the same list.
                                contextSelect = new JsonCommandHandler(contexts, host, (byte) 2);
                                composer.updateRememberedValue(contextSelect);
                            }
                            // The selector shows contextLabel as its current text and marks
                            // position contextIndex among contextLabels.
                            PanelRenderer2.renderSelector("shortcut-context", contextLabel, contextLabels, contextIndex,
                                    (ValueCallback) contextSelect, composer, 6);
                            ArrayList shows = JsonBuilder.toObjectList(JsonBuilder.optArray("shows", shortcuts));
                            int showCount = shows.size();
                            int showCounter = 0;
                            int showPosition = 0;
                            while (showPosition < showCount) {
                                Object entry = shows.get(showPosition);
                                showPosition++;
                                // shortcuts must have a show key whenever shows is non-empty. The
                                // first matching entry wins, and no match falls back to index 0.
                                if (Objects2.equals(((JSONObject) entry).getString("show"), shortcuts.getString("show"))) {
                                    showIndex = showCounter;
                                    break;
                                }
                                showCounter++;
                            }
                            if (showIndex < 0) {
                                showIndex = 0;
                            }
                            // For an empty shows list this yields null and the show label falls
                            // back to the empty string.
                            JSONObject selectedShow = (JSONObject) ListUtils.getOrNull(showIndex, shows);
                            String showLabel;
                            if (selectedShow == null || (showLabel = selectedShow.getString("label")) == null) {
                                showLabel = "";
                            }
                            ArrayList showLabels = new ArrayList<>(CollectionUtils.sizeOrDefault(shows));
                            int showLabelCount = shows.size();
                            // This loop reuses i2 as its index and relies on it still being 0
                            // here.
                            while (i2 < showLabelCount) {
                                Object entry = shows.get(i2);
                                i2++;
                                showLabels.add(((JSONObject) entry).getString("label"));
                            }
                            boolean showsChanged = composer.changedInstance(host) | composer.changedInstance(shows);
                            Object showSelect = composer.rememberedValue();
                            if (showsChanged || showSelect == empty) {
                                // This handler differs from the context one only in its list and
                                // byte code.
                                showSelect = new JsonCommandHandler(shows, host, (byte) 3);
                                composer.updateRememberedValue(showSelect);
                            }
                            // As for contexts, the selector gets the current label, all labels and
                            // the chosen index.
                            PanelRenderer2.renderSelector("shortcut-show", showLabel, showLabels, showIndex,
                                    (ValueCallback) showSelect, composer, 6);
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 5:
                    {
                        // sheetState keys both toggles. action and action2 are the callbacks
                        // behind the first and second overlays.
                        MutableState sheetState = (MutableState) state;
                        Action action = (Action) items;
                        Action action2 = (Action) label;
                        JSONObject strings = (JSONObject) extra;
                        SheetColumnScope scope = (SheetColumnScope) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        if (composer.shouldExecute((flags & 0x11) != 16 ? true : i2 != 0, flags & 1)) {
                            // The first overlay's content is built from settings alone.
                            ComposableBlock firstContent = ComposableLambdaKt.rememberComposableLambda(1144708567, true, new StringsAction(settings, (byte) 24), composer, 54);
                            // This branch uses changed, not changedInstance, for sheetState and
                            // each action when deciding whether to rebuild the toggles.
                            boolean firstChanged = composer.changed(sheetState) | composer.changed(action);
                            Object firstToggle = composer.rememberedValue();
                            if (firstChanged || firstToggle == empty) {
                                firstToggle = new StateToggle((byte) 6, action, sheetState);
                                composer.updateRememberedValue(firstToggle);
                            }
                            SheetRows.SheetOverlay(firstContent, (Action) firstToggle, null, null, null, false, null, null,
                                    composer, 6, 508);
                            // The second overlay's content is built from both strings and
                            // settings, under its own lambda key.
                            ComposableBlock secondContent = ComposableLambdaKt.rememberComposableLambda(-206856576, true, new LabelLambda(strings, settings, (byte) 5), composer, 54);
                            boolean secondChanged = composer.changed(sheetState) | composer.changed(action2);
                            Object secondToggle = composer.rememberedValue();
                            if (secondChanged || secondToggle == empty) {
                                secondToggle = new StateToggle((byte) 7, action2, sheetState);
                                composer.updateRememberedValue(secondToggle);
                            }
                            // Both overlays get the same flags and no modifier, and each gets its
                            // own remembered toggle.
                            SheetRows.SheetOverlay(secondContent, (Action) secondToggle, null, null, null, false, null, null,
                                    composer, 6, 508);
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                case 6:
                    {
                        // elementEntry's animation value sets the visibility flag. It is also
                        // captured, with the other four fields, by the button content.
                        ElementEntry elementEntry = (ElementEntry) state;
                        CanvasHost host = (CanvasHost) items;
                        ElementState elementState = (ElementState) label;
                        BubbleGestureController gestureController = (BubbleGestureController) extra;
                        ConstraintTransformer scope = (ConstraintTransformer) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                            // visible is 1 whenever the animation value is anything but exactly
                            // 0.0.
                            int visible = (elementEntry.state.animation.floatValue() == 0.0F ? 1 : i2) ^ 1;
                            // The bubble button gets the fixed 48, a remembered content lambda
                            // keyed by its constant, and the visibility flag.
                            BubbleUiKt.drawBubbleButton(48, ComposableLambdaKt.rememberComposableLambda(-539205455, true, new DispatchLambda2(elementEntry, this.settings, host, elementState, gestureController,
                                            (byte) 10), composer, 54), composer,
                                    visible != 0);
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
                default:
                    {
                        // host, groupModel, group and colorState all go straight to GroupContent.
                        // groupModel also decides the compact layout.
                        CanvasHost host = (CanvasHost) state;
                        GroupModel groupModel = (GroupModel) items;
                        JSONObject group = (JSONObject) label;
                        ColorState colorState = (ColorState) extra;
                        ConstraintsScope scope = (ConstraintsScope) obj;
                        Composer composer = (Composer) obj2;
                        int flags = (Integer) obj3;
                        if ((flags & 6) == 0) {
                            flags |= 2 << (composer.changed(scope) ? 1 : 0);
                        }
                        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                            // Compact layout applies only when there is no override width and the
                            // available width is below compactThreshold.
                            boolean compact = groupModel.overrideWidth == null
                                    && Float.compare(scope.getAvailableWidth(), groupModel.compactThreshold) < 0;
                            // settings comes from the field directly rather than the local copy,
                            // which holds the same reference.
                            ScopeProvider.GroupContent(host, this.settings, groupModel, group, colorState, compact, composer, 0);
                            break;
                        }
                        composer.skipToGroupEnd();
                        break;
                    }
            }
            // Reached only by the branches that break. The earlier branches have already returned.
            return unit;
        } catch (Throwable thrown) {
            // rethrow never returns normally. Its RuntimeException return type only lets this line
            // be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged and this method
        // never returns.
        throw (T) thrown;
    }
}
