/*
 * Renders one of three Compose blocks of the new-drawing screen, picked by caseIndex when invoke
 * is called with the scope, Composer and changed flags of a composable lambda. Each constructor
 * packs its inputs into the same five Object fields, and each case casts them back to the types it
 * needs, so a field means something different in each block. Every case emits layout nodes
 * directly through the Composer: it opens a node, creates or reuses it, sets policy, locals, key
 * hash and modifier, emits the children, then closes the nodes in reverse order. Block 0 shows a
 * header with a resolution and size line, block 1 a grid of preset cards, and block 2 the cancel
 * and use-color buttons. Checked exceptions from JSONObject reads leave invoke unchecked through
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable content blocks of the new-drawing screen; caseIndex selects which block is rendered.
public final class DrawingSettingsContent implements ContentFunction {
    /**
     * Fixed at construction; invoke switches on it, and only the values 0, 1 and 2 have bodies.
     */
    public final int caseIndex;
    /**
     * Block 0 reads it as the JSONObject holding "resolution", block 1 as the ArrayList of preset
     * JSONObjects, and block 2 as the ColorUiSession.
     */
    public final Object extra;
    /**
     * Block 0 reads it as the JSONObject with "size" and "problem", block 1 as the CanvasHost
     * handed to each preset card, and block 2 as the color String given to UseColorAction.
     */
    public final Object context;
    /**
     * Label source: block 2 reads "cancel" and "use_color" from it, and blocks 0 and 1 pass it on
     * to the header, separator and preset cards.
     */
    public final JSONObject json;
    /**
     * Read as Analytics by all three blocks, which pass it to the UI helpers and to the button
     * actions.
     */
    public final Object item;
    /**
     * Block 0 reads it as ThemeColors, block 1 as the List of colors indexed like the presets, and
     * block 2 as the String[] given to UseColorAction.
     */
    public final Object state;

    /**
     * The caller picks caseIndex; the CanvasHost lands in context, and item and state are stored
     * as given.
     */
    public DrawingSettingsContent(Object extra, CanvasHost actionHost, JSONObject json, Object item, Object state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.context = actionHost;
        this.json = json;
        this.item = item;
        this.state = state;
    }

    /**
     * Stores analytics in item, the field every rendered block casts to Analytics; the other
     * arguments go to json, extra, context and state unchanged.
     */
    public DrawingSettingsContent(JSONObject json, Analytics analytics, Object extra, Object context, Object state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.json = json;
        this.item = analytics;
        this.extra = extra;
        this.context = context;
        this.state = state;
    }

    /**
     * Always sets caseIndex 5 and keeps the panel size in item, the second JSON in extra and the
     * drag controller in state.
     */
    public DrawingSettingsContent(CanvasHost actionHost, JSONObject json, PanelContentSize panelSpec, JSONObject extraJson, PanelDragController panelDragController) {
        this.caseIndex = 5;
        this.context = actionHost;
        this.json = json;
        this.item = panelSpec;
        this.extra = extraJson;
        this.state = panelDragController;
    }

    /**
     * Builds block 1: presets go to extra and colors to state. Block 1 looks colors up by each
     * preset's position, so colors needs at least as many entries as presets, or the lookup throws
     * IndexOutOfBoundsException.
     */
    public DrawingSettingsContent(ArrayList presets, CanvasHost actionHost, JSONObject json, List colors, Analytics analytics) {
        this.caseIndex = 1;
        this.extra = presets;
        this.context = actionHost;
        this.json = json;
        this.state = colors;
        this.item = analytics;
    }

    /**
     * Entry point of the composable lambda, with three arguments: the layout scope, the Composer,
     * and the changed bit flags boxed as an Integer. It returns Unit after emitting or skipping
     * the block.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedFlags) {
        // Wraps every case, so a JSONException from getString or getBoolean, or a
        // ClassCastException from a field of the wrong type, reaches the caller unwrapped through
        // sneakyThrow.
        try {
            switch (this.caseIndex) {
                case 0: {
                    ColumnScope verticalScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) changedFlags;
                    // Skips the block only when the flags mark the inputs unchanged. Flags 16 give
                    // 16 under mask 17 and may skip to the group end, while 17 (forced) or 0 give
                    // a different value and execute.
                    if (!composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        composer.skipToGroupEnd();
                    } else {
                        Analytics analytics = (Analytics) this.item;
                        JSONObject infoJson = (JSONObject) this.extra;
                        JSONObject sizeJson = (JSONObject) this.context;
                        ThemeColors themeColors = (ThemeColors) this.state;
                        // Column spacing 10 with START alignment, passed through rememberSpec and
                        // installed below as the column's SET_POLICY.
                        ju columnPolicy = SpecHolder.rememberSpec(new pc(10.0f, new EasingAndChecks(0)), ComposeConstants.START, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ModifierLayout.materialize(composer, Spacing.EMPTY);
                        // Opens the column node. createNode runs on first composition and useNode
                        // reuses the existing node on recomposition, and the setters below must
                        // follow before any child is emitted; the matching endNode is the last one
                        // in this case.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNodes.FACTORY);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeConstants.SET_POLICY, composer, columnPolicy);
                        NodeUpdater.set(ComposeConstants.SET_LOCALS, composer, locals);
                        NodeUpdater.set(ComposeConstants.SET_KEY_HASH, composer, keyHash);
                        NodeUpdater.flush(composer);
                        NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, modifier);
                        // The header goes first inside the column, above the row.
                        NewDrawingUi.header(this.json, analytics, composer, 0);
                        // Row nested in the column, with spacing 6 and vertical centering; it is
                        // opened with its own startNode and closed by the first of the two endNode
                        // calls at the end.
                        MeasurePolicy rowPolicy = LayoutFactory.rowPolicy(new pc(6.0f, new EasingAndChecks(0)), ComposeConstants.CENTER_VERTICAL, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierLayout.materialize(composer, Spacing.EMPTY);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(LayoutNodes.FACTORY);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeConstants.SET_POLICY, composer, rowPolicy);
                        NodeUpdater.set(ComposeConstants.SET_LOCALS, composer, rowLocals);
                        ComposerHelper.setKeyHash(rowKeyHash, composer, ComposeConstants.SET_KEY_HASH, composer);
                        // Resolution text read from the "resolution" key of extra; the helper also
                        // installs the row's modifier before the text is emitted.
                        BasicText.render(ComposerHelper.setModifierAndRead(composer, rowModifier, ComposeConstants.SET_MODIFIER, infoJson, "resolution"), CoroutineScopeFactory.padding(Spacing.EMPTY, 0.0f, 0.0f, 4.0f, 0.0f, 11), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                        NewDrawingUi.separator(this.json, analytics, composer, 0);
                        // Throws JSONException when "size" is missing, and sneakyThrow passes it
                        // on unchanged.
                        String size = sizeJson.getString("size");
                        // Tagged "new-drawing-size" so UI tests can find the size text, and given
                        // a FixedScaleSpec of 1, the same value block 1 uses as a card weight.
                        Modifier sizeModifier = CoroutineScopeFactory.testTag(CoroutineScopeFactory.padding(new FixedScaleSpec(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14), "new-drawing-size");
                        long fontSize = NewDrawingUi.smallFontSize(composer);
                        long color;
                        // A true "problem" flag colors the size with the theme's alertColor;
                        // otherwise it uses normalText from ThemeColors. The two replace groups
                        // carry different keys so the composer keeps the slots of each branch
                        // apart when the flag flips.
                        if (sizeJson.getBoolean("problem")) {
                            composer.startReplaceGroup(1514278363);
                            color = ((ThemeTokens) composer.consume(ThemeTokenLocal.CURRENT)).alertColor;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1514278943);
                            composer.endReplaceGroup();
                            color = themeColors.normalText;
                        }
                        BasicText.render(size, sizeModifier, color, fontSize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241640);
                        // Closes the row, then the column, in reverse of the order they were
                        // opened.
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    BoxScope boxScope = (BoxScope) scope;
                    Composer composer2 = (Composer) composerObject;
                    int flags2 = (Integer) changedFlags;
                    // Mask 6 holds the scope's change state. When it is 0 (unknown), the scope is
                    // compared with the last composition and marked 4 (changed) or 2 (same).
                    if ((flags2 & 6) == 0) {
                        flags2 |= composer2.changed(boxScope) ? 4 : 2;
                    }
                    // Same skip test as block 0, but with mask 19: the value 18 means the scope is
                    // the same and nothing is forced, so the grid is skipped.
                    if (!composer2.shouldExecute((flags2 & 19) != 18, flags2 & 1)) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Number of preset cards that fit in one row, never fewer than two
                        int columns = (int) ((boxScope.maxWidth() + 10.0f) / (NewDrawingUi.CARD_WIDTH + 10.0f));
                        // Example with maxWidth 400 and a card width of 120: (400 + 10) / (120 +
                        // 10) = 3.15, truncated to 3. Adding 10 to both sides accounts for one gap
                        // fewer than cards. A width of 200 gives 1, which is raised to 2 here.
                        if (columns < 2) {
                            columns = 2;
                        }
                        List colors = (List) this.state;
                        Analytics analytics2 = (Analytics) this.item;
                        ju columnPolicy2 = SpecHolder.rememberSpec(new pc(12.0f, new EasingAndChecks(0)), ComposeConstants.START, composer2, 6);
                        int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ModifierLayout.materialize(composer2, Spacing.EMPTY);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(LayoutNodes.FACTORY);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(ComposeConstants.SET_POLICY, composer2, columnPolicy2);
                        NodeUpdater.set(ComposeConstants.SET_LOCALS, composer2, locals2);
                        NodeUpdater.set(ComposeConstants.SET_KEY_HASH, composer2, keyHash2);
                        NodeUpdater.flush(composer2);
                        NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer2, modifier2);
                        // Groups the loop-emitted rows under one key, so the row count can change
                        // between compositions without shifting the slots that follow.
                        composer2.startReplaceGroup(196228455);
                        // Pairs each preset with its position, then splits the list into rows of
                        // columns items. For example, 7 presets in 3 columns give rows of 3, 3 and
                        // 1, and an empty list gives no rows and an empty column.
                        ArrayList chunked = ListUtils.chunked(ListUtils.withIndex((ArrayList) this.extra), columns);
                        int size = chunked.size();
                        int i3 = 0;
                        while (i3 < size) {
                            List row = (List) chunked.get(i3);
                            Modifier fullWidth = Sizes.fillMaxWidth(Spacing.EMPTY, 1.0f);
                            pc shape = new pc(10.0f, new EasingAndChecks(0));
                            // Each row has spacing 10, cards aligned to the top, and full width
                            // from fillMaxWidth.
                            MeasurePolicy rowPolicy2 = LayoutFactory.rowPolicy(shape, ComposeConstants.TOP, composer2, 6);
                            int rowKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals2 = composer2.getCurrentCompositionLocalMap();
                            Modifier rowModifier2 = ModifierLayout.materialize(composer2, fullWidth);
                            composer2.startNode();
                            if (composer2.getInserting()) {
                                composer2.createNode(LayoutNodes.FACTORY);
                            } else {
                                composer2.useNode();
                            }
                            NodeUpdater.set(ComposeConstants.SET_POLICY, composer2, rowPolicy2);
                            NodeUpdater.set(ComposeConstants.SET_LOCALS, composer2, rowLocals2);
                            NodeUpdater.set(ComposeConstants.SET_KEY_HASH, composer2, rowKeyHash2);
                            NodeUpdater.flush(composer2);
                            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer2, rowModifier2);
                            composer2.startReplaceGroup(1588556254);
                            for (IndexedValue indexedValue : (List<IndexedValue>) row) {
                                int index = indexedValue.index;
                                JSONObject preset = (JSONObject) indexedValue.value;
                                // The color is picked by the preset's position in the original
                                // list, not by its column, so presets and colors must stay in the
                                // same order.
                                long color = ((ColorMath) colors.get(index)).value;
                                if (!(1.0f > 0.0)) {
                                    Checks.illegalArgument("invalid weight; must be greater than zero");
                                }
                                // Every card gets the same FixedScaleSpec of 1, so the cards in a
                                // row share its width equally.
                                FixedScaleSpec weight = new FixedScaleSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                                NewDrawingUi.presetCard((CanvasHost) this.context, this.json, preset, color, index, analytics2, weight, composer2, 0);
                            }
                            composer2.endReplaceGroup();
                            // A second replace group with its own key keeps the spacer slots
                            // separate from the card slots.
                            composer2.startReplaceGroup(1588560615);
                            // Fill the rest of the last row with empty space
                            for (int size2 = columns - row.size(); size2 > 0; size2--) {
                                if (!(1.0f > 0.0)) {
                                    Checks.illegalArgument("invalid weight; must be greater than zero");
                                }
                                // Example: with 7 presets in 3 columns the last row holds 1 card,
                                // so 2 spacers of weight 1 follow and the lone card keeps the
                                // width of cards in full rows; full rows add no spacers.
                                SwitcherComposables.spacer(composer2, new FixedScaleSpec(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                            }
                            composer2.endReplaceGroup();
                            composer2.endNode();
                            i3++;
                        }
                        composer2.endReplaceGroup();
                        composer2.endNode();
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    RowScope rowScope = (RowScope) scope;
                    Composer composer3 = (Composer) composerObject;
                    int flags3 = (Integer) changedFlags;
                    if ((flags3 & 6) == 0) {
                        flags3 |= composer3.changed(rowScope) ? 4 : 2;
                    }
                    if (!composer3.shouldExecute((flags3 & 19) != 18, flags3 & 1)) {
                        composer3.skipToGroupEnd();
                    } else {
                        // The weighted spacer takes the free space on the left and pushes both
                        // buttons to the end of the row.
                        SwitcherComposables.spacer(composer3, rowScope.weight(Spacing.EMPTY, 1.0f, true));
                        String cancelLabel = this.json.getString("cancel");
                        Analytics analytics3 = (Analytics) this.item;
                        // The cancel action is rebuilt only when the Analytics instance changes or
                        // the slot still holds the Empty sentinel of first composition; otherwise
                        // the remembered instance is reused, so the button sees a stable action.
                        boolean analyticsChanged = composer3.changedInstance(analytics3);
                        Object cancelAction = composer3.rememberedValue();
                        if (analyticsChanged || cancelAction == Composer.Companion.getEmpty()) {
                            cancelAction = new PresetDrawerCommand(analytics3, 6);
                            composer3.updateRememberedValue(cancelAction);
                        }
                        Theme.button(cancelLabel, "new-drawing-color-cancel", false, false, (Action) cancelAction, composer3, 48, 12);
                        String useLabel = this.json.getString("use_color");
                        ColorUiSession session = (ColorUiSession) this.extra;
                        // The flag is false only when a selected color exists, equals
                        // currentColor() and parses; in any other state, such as nothing selected,
                        // it is true.
                        boolean useFlag = !((String) session.selectedColor.getValue() != null
                                && Strings.areEqual(session.currentColor(), (String) session.selectedColor.getValue())
                                && session.parsedColor() != null);
                        String colorValue = (String) this.context;
                        String[] colorArgs = (String[]) this.state;
                        // Uses the non-short-circuit | so all three changed checks run every time.
                        // Each check records its value in the composer, and skipping one would
                        // shift the later slots.
                        boolean useChanged = composer3.changed(colorValue) | composer3.changedInstance(colorArgs) | composer3.changedInstance(analytics3);
                        Object useAction = composer3.rememberedValue();
                        if (useChanged || useAction == Composer.Companion.getEmpty()) {
                            useAction = new UseColorAction(analytics3, colorValue, colorArgs, 0);
                            composer3.updateRememberedValue(useAction);
                        }
                        // Use button with the test tag "new-drawing-color-use"; its remembered
                        // action carries analytics, the color String from context and the String[]
                        // from state.
                        Theme.button(useLabel, "new-drawing-color-use", true, useFlag, (Action) useAction, composer3, 432, 0);
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // Built by nothing: blocks 3, 4 and the panel block stand in DrawingSettingsContentUncalled.
                    throw new IllegalStateException("DrawingSettingsContent block built by nothing");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so the compiler treats the throw as unchecked
        // while the runtime throws the original exception. The method never returns; its
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
