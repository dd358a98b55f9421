/*
 * Emits a workspace panel as a Compose column by calling the Composer directly. It reads the
 * panel's content from the state JSON and its display flags from fields fixed at construction.
 * apply2 may first let the composer skip the whole body; otherwise it builds nested layout nodes
 * in order: an optional header row with a close button, intro text, section tabs, a search field,
 * a new-toolbar button, the workspace list with add and remove buttons, a details block, error and
 * message lines, and a footer of cancel, retry and confirm buttons. Each optional piece sits in a
 * replace group whose key differs per branch, and each node follows the same start,
 * create-or-reuse, set and end sequence, so groups and nodes must stay balanced and in this order
 * across recompositions. Click handlers are kept in the composer's remembered slots and rebuilt
 * when the value they capture changes.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Two-argument function that emits the workspace panel: apply2 takes a Composer and an Integer
 * of flags, and draws only from the final fields set at construction.
 */
public final class WorkspacePanel implements BinaryFunction {
    /**
     * When true, the outer column fills its space with 16 padding instead of 20, the header row
     * and footer are left out, and the details block may appear only if hideIntro is also set.
     */
    public final boolean isCompact;
    /**
     * Content source: apply2 reads title, intro, query, rows, selected, details, switcher_error,
     * retry and enabled from it, and passes it whole to WorkspaceSwitcher.
     */
    public final JSONObject state;
    public final boolean isExpanded;
    /**
     * When true, hides the intro, tabs, search field, new-toolbar button and workspace list, and
     * lets the details block show even in compact mode.
     */
    public final boolean hideIntro;
    public final CanvasHost host;
    /**
     * Supplies secondaryText for intro and description labels, fieldTint for the search field, and
     * primary for the cancel button colors.
     */
    public final ThemeColors palette;
    /**
     * Compared by text: "this_workspace" adds the new-toolbar button, and "workspaces" widens list
     * spacing, sizes the list from its rows and adds the add/remove row.
     */
    public final String section;
    /**
     * Negated to give the enabled flag of most buttons, so true disables the tabs, new-toolbar,
     * retry and, unless isPending is set, the add, delete and confirm buttons.
     */
    public final boolean isEditable;
    public final String message;
    /**
     * Only checked for null: a non-null value suppresses the message line.
     */
    public final JSONObject extras;
    /**
     * Run by both the header close button and the footer cancel button.
     */
    public final Action onClose;
    /**
     * Handed to the label renderers of the tabs, search field and footer buttons, and keys the
     * remembered semantics of the new-workspace button.
     */
    public final JSONObject layout;
    /**
     * Passed through unchanged to WorkspaceSwitcher for the list.
     */
    public final SharedState listState;
    /**
     * Re-enables the add, delete and confirm buttons even while isEditable is true.
     */
    public final boolean isPending;

    public WorkspacePanel(
        boolean isCompact,
        JSONObject state,
        boolean isExpanded,
        boolean hideIntro,
        CanvasHost host,
        ThemeColors palette,
        String section,
        boolean isEditable,
        String message,
        JSONObject extras,
        Action onClose,
        JSONObject layout,
        SharedState listState,
        boolean isPending
    ) {
        this.isCompact = isCompact;
        this.state = state;
        this.isExpanded = isExpanded;
        this.hideIntro = hideIntro;
        this.host = host;
        this.palette = palette;
        this.section = section;
        this.isEditable = isEditable;
        this.message = message;
        this.extras = extras;
        this.onClose = onClose;
        this.layout = layout;
        this.listState = listState;
        this.isPending = isPending;
    }

    /**
     * Throws ClassCastException if the first argument is not a Composer or the second is not an
     * Integer, and NullPointerException if the second is null.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        // JSON lookups throw checked exceptions that are passed on unchanged
        try {
            // Node updaters used for every layout node below; each node is given its measure
            // policy, composition locals, key hash and modifier through these, in that order.
            Function2 composeSlot = JobKey.setModifier;
            Function2 composeNode = JobKey.setKeyHash;
            Function2 composeSlot2 = JobKey.setLocals;
            Function2 composeSlot3 = JobKey.setMeasurePolicy;
            Composer composer = (Composer) obj;
            // Compose call flags; only the low two bits affect whether the body runs.
            int intValue = (Integer) obj2;
            Alignment.Horizontal columnAlignment = JobKey.columnAlignment;
            Alignment.Vertical rowAlignment = JobKey.rowAlignment;
            // With flags 2, (2 & 3) == 2 so the first argument is false and the composer may skip
            // the body via skipToGroupEnd; with flags 3 the first argument is true and the body
            // always runs.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                Modifier identityModifier = Modifier.Companion;
                boolean z = this.isCompact;
                Modifier baseModifier;
                float padding;
                // Compact mode fills the available space with 16 padding; otherwise the identity
                // modifier is kept and padded by 20.
                if (z) {
                    baseModifier = SizeModifiers.FILL;
                    padding = 16.0f;
                } else {
                    padding = 20.0f;
                    baseModifier = identityModifier;
                }
                Modifier elevK = EmptyValueArray.padding(baseModifier, padding);
                // Outer column: children spaced 12 apart, aligned by columnAlignment.
                MeasurePolicy columnPolicy = Layouts.columnPolicy(new ScrollParams(12.0f, new ExceptionThrower((byte) 0)), columnAlignment, composer, 6);
                // The composite key hash is a long, folded to an int with Long.hashCode before
                // updateKeyHash stores it on the node.
                int current = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionRef = composer.getCurrentCompositionLocalMap();
                Modifier elevationMaterialize = DelayUtils.materialize(composer, elevK);
                // Dereferences the instance so a missing one fails here with NullPointerException
                // before any node is started.
                Log2.instance.getClass();
                // A new node is created only while the composer is inserting; during recomposition
                // the existing node is reused, and either way the following setters update it and
                // a matching endNode closes it.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = ModifierDefaults.nodeFactory;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composeSlot3, composer, columnPolicy);
                NodeUpdater.set(composeSlot2, composer, currentCompositionRef);
                UiHelpers.updateKeyHash(current, composer, composeNode, composer);
                NodeUpdater.set(composeSlot, composer, elevationMaterialize);
                JSONObject jSONObject = this.state;
                CanvasHost canvasHost = this.host;
                Action action = this.onClose;
                // Sentinel returned by rememberedValue for a slot never written; each remember
                // block below compares against it to build its handler on first composition.
                Object emptyMarker = Composer.Companion.getEmpty();
                // Header row only for the non-compact panel; the compact branch opens an empty
                // group under its own key so the slot table stays aligned when the mode changes.
                if (!z) {
                    composer.startReplaceGroup(-1503418748);
                    Alignment.Vertical headerAlignment = JobKey.headerAlignment;
                    MeasurePolicy headerPolicy = RowLayouts.rowPolicy(Arrangements.defaultArrangement, headerAlignment, composer, 48);
                    int current2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionRef2 = composer.getCurrentCompositionLocalMap();
                    Modifier elevationMaterialize2 = DelayUtils.materialize(composer, identityModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composeSlot3, composer, headerPolicy);
                    NodeUpdater.set(composeSlot2, composer, currentCompositionRef2);
                    UiHelpers.updateKeyHash(current2, composer, composeNode, composer);
                    // The header row's modifier is handed to this helper together with the
                    // modifier updater and the "title" key, instead of the separate
                    // NodeUpdater.set used for the other nodes; the title label then takes weight
                    // 1 so the close button sits at the end.
                    ComposeWidgets.drawLabel(UiHelpers.getJsonStringWithLayout(composer, elevationMaterialize2, composeSlot, jSONObject, "title"), new WeightSpec(1.0f, true), 0L, 0L, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                    Modifier elevationWidth = SizeModifiers.width(identityModifier, 32.0f);
                    boolean zChangedInstance = composer.changed(canvasHost);
                    Object objRememberedValue = composer.rememberedValue();
                    // Builds the semantics handler again only when the host instance changed or on
                    // first composition; otherwise the stored instance is reused, keeping the
                    // button's modifier stable.
                    if (zChangedInstance || objRememberedValue == emptyMarker) {
                        objRememberedValue = new CanvasActionHandler(canvasHost, (byte) 5);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // Close button, 32 wide, runs onClose; its content comes from
                    // AnimationMath.closeButtonContent.
                    DelayUtils.actionButton(action, ClickableModifiers.semantics(elevationWidth, false, (Transformer) objRememberedValue), false, null, null, AnimationMath.closeButtonContent, composer, 1572864, 60);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(635331716);
                }
                // Closes whichever replace group the branch above opened, so both branches must
                // open exactly one.
                composer.endReplaceGroup();
                // getString throws when "intro" is absent, and the enclosing catch passes that on;
                // an empty intro or hideIntro turns it into null so no label is drawn.
                String string = jSONObject.getString("intro");
                boolean z2 = this.hideIntro;
                if (!z2) {
                    string.getClass();
                    if (string.length() <= 0) {
                        string = null;
                    }
                } else {
                    string = null;
                }
                ThemeColors themeColors = this.palette;
                // Two adjacent keys separate the empty and drawn intro cases, so switching between
                // them replaces the group rather than reusing the label's slots.
                if (string == null) {
                    composer.startReplaceGroup(639087985);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(639087986);
                    ComposeWidgets.drawLabel(string, null, themeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endReplaceGroup();
                }
                boolean z3 = this.isExpanded;
                boolean z4 = this.isEditable;
                JSONObject jSONObject2 = this.layout;
                // Tab row, 8 apart, only when expanded and the intro is not hidden.
                if (z3 && !z2) {
                    composer.startReplaceGroup(-1503401464);
                    MeasurePolicy tabsPolicy = RowLayouts.rowPolicy(new ScrollParams(8.0f, new ExceptionThrower((byte) 0)), rowAlignment, composer, 6);
                    int current3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionRef3 = composer.getCurrentCompositionLocalMap();
                    Modifier elevationMaterialize3 = DelayUtils.materialize(composer, identityModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composeSlot3, composer, tabsPolicy);
                    NodeUpdater.set(composeSlot2, composer, currentCompositionRef3);
                    UiHelpers.updateKeyHash(current3, composer, composeNode, composer);
                    NodeUpdater.set(composeSlot, composer, elevationMaterialize3);
                    composer.startReplaceGroup(572262398);
                    // Each pair holds the section id given to the click action first and the label
                    // key read from layout second; "toolbar_library" is labelled from
                    // "saved_toolbars".
                    for (ValuePair pair : (List<ValuePair>) CollectionUtils.listOf(new ValuePair[]{new ValuePair("this_workspace", "this_workspace"),
                            new ValuePair("toolbar_library", "saved_toolbars")})) {
                        String str = (String) pair.first;
                        String str2 = (String) pair.second;
                        // Both checks run on every pass so each iteration reads the same slots in
                        // the same order; reordering or resizing this list shifts the remembered
                        // actions.
                        boolean zChanged = composer.changed(canvasHost) | composer.changed(str);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == emptyMarker) {
                            objRememberedValue2 = new ShortcutActionTask((byte) 14, canvasHost, str);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        // Tab buttons are enabled only when isEditable is false.
                        ContextUtils.textButton((Action) objRememberedValue2, null, !z4, null, null, null, ComposableLambdaKt.rememberComposableLambda(-798603394, true, new WorkspaceRowContent(jSONObject2, str2, (byte) 1), composer, 54), composer, 805306368, 506);
                    }
                    // The else branch opens and closes its own group, so this call must close the
                    // inner loop group, the row node and the outer replace group opened here.
                    UiHelpers.endGroups(composer, false, true, false);
                } else {
                    composer.startReplaceGroup(635331716);
                    composer.endReplaceGroup();
                }
                if (z3 && !z2) {
                    composer.startReplaceGroup(-1503389427);
                    // optString yields an empty string when "query" is absent, so the field starts
                    // empty instead of failing.
                    String strOptString = jSONObject.optString("query");
                    strOptString.getClass();
                    boolean zChangedInstance2 = composer.changed(canvasHost);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new CanvasActionHandler(canvasHost, (byte) 7);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    Transformer transformer = (Transformer) objRememberedValue3;
                    // The field fills the width and is tagged "workspace-search"; text changes go
                    // through the remembered handler, and the label is built from layout.
                    Modifier elevationTestTag = EmptyValueArray.testTag(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), "workspace-search");
                    ContentSlot contentSlotX = CanvasHelpers.rememberKeyedContent(1957947568, new LabelLambda(jSONObject2, (byte) 2), composer);
                    long j = themeColors.fieldTint;
                    PanelComposables.renderDropdownField(strOptString, transformer, elevationTestTag, null, contentSlotX, null, null, 0.0f, false, 0L, null, null, null, 0, false, ColorValue.box(j), null, composer, 24960, 0, 98280);
                } else {
                    composer.startReplaceGroup(635331716);
                }
                composer.endReplaceGroup();
                String str3 = this.section;
                // New-toolbar button only for the "this_workspace" section with the intro shown;
                // enabled when isEditable is false.
                if (StringUtils.isEqual(str3, "this_workspace") && !z2) {
                    composer.startReplaceGroup(639866179);
                    boolean z5 = !z4;
                    Modifier elevationTestTag2 = EmptyValueArray.testTag(identityModifier, "new-toolbar");
                    boolean zChangedInstance3 = composer.changed(canvasHost);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChangedInstance3 || objRememberedValue4 == emptyMarker) {
                        objRememberedValue4 = new ClickAction(canvasHost, (byte) 23);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    ContextUtils.textButton((Action) objRememberedValue4, elevationTestTag2, z5, null, null, null, ComposableLambdaKt.rememberComposableLambda(-562091985, true, new ToolbarLabelRenderer(jSONObject2, (byte) 28), composer, 54), composer, 805306416, 504);
                } else {
                    composer.startReplaceGroup(635331716);
                }
                composer.endReplaceGroup();
                boolean z6 = this.isPending;
                // The workspace list column, weighted 1 without filling, is emitted whenever the
                // intro is not hidden.
                if (!z2) {
                    composer.startReplaceGroup(-1503370266);
                    WeightSpec weightSpec = new WeightSpec(1.0f, false);
                    // Rows sit 6 apart for the "workspaces" section and 4 apart otherwise.
                    float spacing = StringUtils.isEqual(str3, "workspaces") ? 6.0f : 4.0f;
                    MeasurePolicy listPolicy = Layouts.columnPolicy(new ScrollParams(spacing, new ExceptionThrower((byte) 0)), columnAlignment, composer, 0);
                    int current4 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionRef4 = composer.getCurrentCompositionLocalMap();
                    Modifier elevationMaterialize4 = DelayUtils.materialize(composer, weightSpec);
                    Log2.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composeSlot3, composer, listPolicy);
                    NodeUpdater.set(composeSlot2, composer, currentCompositionRef4);
                    UiHelpers.updateKeyHash(current4, composer, composeNode, composer);
                    NodeUpdater.set(composeSlot, composer, elevationMaterialize4);
                    WeightSpec weightSpec2 = new WeightSpec(1.0f, false);
                    float listHeight;
                    if (StringUtils.isEqual(str3, "workspaces")) {
                        composer.startReplaceGroup(-1155998014);
                        float fComputeRowHeight = ComposeHelpers.computeRowHeight(composer);
                        // The list shows at most seven rows' height: with 10 rows and a row height
                        // of 40 it is 7 × 40 = 280; with 3 rows it is 120; with none it is 0.
                        // Other sections use a fixed 315.
                        listHeight = Math.min(7, JsonBuilder.getArray("rows", jSONObject).length()) * fComputeRowHeight;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1155995925);
                        composer.endReplaceGroup();
                        listHeight = 315.0f;
                    }
                    // Height is applied before the full width, on a weight spec separate from the
                    // column's.
                    Modifier listModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(weightSpec2, listHeight), 1.0f);
                    ComposeHelpers.WorkspaceSwitcher(canvasHost, jSONObject, listState, listModifier, composer, 0);
                    if (StringUtils.isEqual(str3, "workspaces")) {
                        composer.startReplaceGroup(-1155992789);
                        MeasurePolicy actionsPolicy = RowLayouts.rowPolicy(new ScrollParams(4.0f, new ExceptionThrower((byte) 0)), rowAlignment, composer, 6);
                        int current5 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionRef5 = composer.getCurrentCompositionLocalMap();
                        Modifier elevationMaterialize5 = DelayUtils.materialize(composer, identityModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composeSlot3, composer, actionsPolicy);
                        NodeUpdater.set(composeSlot2, composer, currentCompositionRef5);
                        UiHelpers.updateKeyHash(current5, composer, composeNode, composer);
                        NodeUpdater.set(composeSlot, composer, elevationMaterialize5);
                        // The add button is enabled when not editable, or when pending.
                        boolean z7 = !z4 || z6;
                        Modifier elevationTestTag3 = EmptyValueArray.testTag(SizeModifiers.width(identityModifier, 34.0f), "new-workspace");
                        boolean zChangedInstance4 = composer.changed(jSONObject2);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zChangedInstance4 || objRememberedValue5 == emptyMarker) {
                            objRememberedValue5 = new ToolActionHandler2(jSONObject2, (byte) 11);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        // Semantics for the 34-wide "new-workspace" button come from a handler
                        // keyed on layout, not on the host.
                        Modifier elevationB2 = ClickableModifiers.semantics(elevationTestTag3, false, (Transformer) objRememberedValue5);
                        boolean zChangedInstance5 = composer.changed(canvasHost);
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (zChangedInstance5 || objRememberedValue6 == emptyMarker) {
                            objRememberedValue6 = new ClickAction(canvasHost, (byte) 24);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        DelayUtils.actionButton((Action) objRememberedValue6, elevationB2, z7, null, null, ComposableLambdaKt.rememberComposableLambda(-503278330, true, new PlusButtonContent(themeColors, z4, z6), composer, 54), composer, 1572864, 56);
                        ArrayList rows = JsonBuilder.toList(JsonBuilder.getArray("rows", jSONObject));
                        int rowCount = rows.size();
                        int rowIndex = 0;
                        Object row;
                        // Finds the first row whose "id" equals the state's "selected" value;
                        // running past the end sets row to null and breaks before the condition is
                        // checked. getString throws if a checked row has no "id".
                        do {
                            if (rowIndex >= rowCount) {
                                row = null;
                                break;
                            }
                            row = rows.get(rowIndex);
                            rowIndex++;
                        } while (!StringUtils.isEqual(((JSONObject) row).getString("id"), jSONObject.optString("selected")));
                        JSONObject jSONObject3 = (JSONObject) row;
                        JSONObject deleteOption;
                        // Within the selected row, takes the first option accepted by
                        // Helpers.jsonStringEquals(option, "action", "type", "delete"); with no
                        // selected row or no such option, deleteOption stays null.
                        if (jSONObject3 != null) {
                            ArrayList options = JsonBuilder.toList(JsonBuilder.getArray("options", jSONObject3));
                            int optionCount = options.size();
                            int optionIndex = 0;
                            while (true) {
                                Object option;
                                if (optionIndex < optionCount) {
                                    option = options.get(optionIndex);
                                    optionIndex++;
                                    if (!Helpers.jsonStringEquals((JSONObject) option, "action", "type", "delete")) {
                                        continue;
                                    }
                                } else {
                                    option = null;
                                }
                                deleteOption = (JSONObject) option;
                                break;
                            }
                        } else {
                            deleteOption = null;
                        }
                        // Delete is enabled only when (not editable or pending), a delete option
                        // exists and its "enabled" flag is true; for example isEditable false with
                        // enabled true gives true, while no selected row gives false.
                        boolean z8 = (!z4 || z6) && deleteOption != null && deleteOption.optBoolean("enabled");
                        Modifier elevationTestTag4 = EmptyValueArray.testTag(SizeModifiers.width(identityModifier, 34.0f), "workspace-remove");
                        boolean zChangedInstance6 = composer.changed(canvasHost);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (zChangedInstance6 || objRememberedValue7 == emptyMarker) {
                            objRememberedValue7 = new CanvasActionHandler(canvasHost, (byte) 6);
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        Modifier elevationB3 = ClickableModifiers.semantics(elevationTestTag4, false, (Transformer) objRememberedValue7);
                        // The delete action captures the chosen option, so it is rebuilt when that
                        // option or the host changes.
                        boolean zChanged2 = composer.changed(deleteOption) | composer.changed(canvasHost);
                        Object objRememberedValue8 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue8 == emptyMarker) {
                            objRememberedValue8 = new ActionDispatchTask((byte) 0, canvasHost, deleteOption);
                            composer.updateRememberedValue(objRememberedValue8);
                        }
                        DelayUtils.actionButton((Action) objRememberedValue8, elevationB3, z8, null, null, ComposableLambdaKt.rememberComposableLambda(-393030723, true, new DeleteButtonContent(themeColors, z4, z6, deleteOption, (byte) 1), composer, 54), composer, 1572864, 56);
                        // Closes the add/remove row; the next endNode closes the list column.
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1481225319);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(635331716);
                }
                composer.endReplaceGroup();
                // Details appear only when expanded and either not compact or the intro is hidden;
                // compact with the intro shown gives nothing here.
                if (z3 && (!z || z2)) {
                    composer.startReplaceGroup(-1503318901);
                    JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("details");
                    if (jSONObjectOptJSONObject == null) {
                        composer.startReplaceGroup(641754326);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(641754327);
                        // The details title is drawn only outside compact mode; compact mode opens
                        // an empty group instead.
                        if (!z) {
                            ComposeWidgets.drawLabel(UiHelpers.getJsonString(composer, 1994892839, jSONObjectOptJSONObject, "title"), null, 0L, 0L, TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        } else {
                            composer.startReplaceGroup(1705686038);
                        }
                        composer.endReplaceGroup();
                        // getString throws when "description" is absent from details.
                        String string2 = jSONObjectOptJSONObject.getString("description");
                        string2.getClass();
                        ComposeWidgets.drawLabel(string2, null, themeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // Item buttons are laid out in a flow spaced 8 apart, rendered from the
                        // host, the details object and isEditable.
                        ComposeRuntime.flowLayout(null, new ScrollParams(8.0f, new ExceptionThrower((byte) 0)), null, null, 0, 0, ComposableLambdaKt.rememberComposableLambda(-115155641, true, new ActivityCallbackWrapper((byte) 2, canvasHost, jSONObjectOptJSONObject, z4), composer, 54), composer, 1572912, 61);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(635331716);
                }
                composer.endReplaceGroup();
                // A missing key gives an empty string and a JSON null comes back as the text
                // "null"; both are treated as no error.
                String strOptString2 = jSONObject.optString("switcher_error");
                if (!StringUtils.isEqual(strOptString2, "null")) {
                    strOptString2.getClass();
                    if (strOptString2.length() == 0) {
                        strOptString2 = null;
                    }
                } else {
                    strOptString2 = null;
                }
                if (strOptString2 == null) {
                    composer.startReplaceGroup(642509734);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(642509735);
                    // The error and message lines take their text style from the consumed color
                    // scheme.
                    ComposeWidgets.drawLabel(strOptString2, null, ((SnapshotState2) composer.consume(ObfuscatedSnapshotTable.saverPrimary)).textStyle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endReplaceGroup();
                }
                String str5 = this.message;
                // The message line shows only when a message exists and extras is null.
                if (str5 != null && this.extras == null) {
                    composer.startReplaceGroup(-1503289934);
                    ComposeWidgets.drawLabel(str5, null, ((SnapshotState2) composer.consume(ObfuscatedSnapshotTable.saverPrimary)).textStyle, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.startReplaceGroup(635331716);
                }
                composer.endReplaceGroup();
                // Footer row only when neither expanded nor compact; it fills the width and pushes
                // buttons to the trailing edge, 8 apart.
                if (!z3 && !z) {
                    composer.startReplaceGroup(-1503285996);
                    Modifier elevationFillMaxWidth2 = SizeModifiers.fillMaxWidth(identityModifier, 1.0f);
                    Alignment.Horizontal trailingAlignment = JobKey.trailingAlignment;
                    MeasurePolicy footerPolicy = RowLayouts.rowPolicy(new ScrollParams(8.0f, new AlignedSpacing(trailingAlignment, (byte) 1)), rowAlignment, composer, 6);
                    int current6 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionRef6 = composer.getCurrentCompositionLocalMap();
                    Modifier elevationMaterialize6 = DelayUtils.materialize(composer, elevationFillMaxWidth2);
                    Log2.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composeSlot3, composer, footerPolicy);
                    NodeUpdater.set(composeSlot2, composer, currentCompositionRef6);
                    UiHelpers.updateKeyHash(current6, composer, composeNode, composer);
                    NodeUpdater.set(composeSlot, composer, elevationMaterialize6);
                    Modifier elevationTestTag5 = EmptyValueArray.testTag(SizeModifiers.height(identityModifier, 34.0f), "workspace-cancel");
                    RoundedRectOutlineShape roundedRectOutlineShape = RoundRectPaths.defaultShape;
                    ElementKey elementKey = ButtonStyles.defaultPadding;
                    // Cancel button colors: primary at 10% alpha for the container, primary for
                    // the content, and hidden for both disabled colors.
                    long jB = ColorValue.copyAlpha(0.1f, themeColors.primary);
                    long j4 = themeColors.primary;
                    long j5 = ColorValue.HIDDEN;
                    SnapshotState2 scheme = (SnapshotState2) composer.consume(ObfuscatedSnapshotTable.saverPrimary);
                    TextAttributes buttonColors = scheme.cachedButtonColors;
                    // Default button colors are built from four scheme entries the first time and
                    // stored on the scheme, so later calls reuse them before copyWith overrides
                    // them.
                    if (buttonColors == null) {
                        // built once per scheme and cached on it
                        buttonColors = new TextAttributes(ObfuscatedSnapshotTable.colorFor(scheme, 32), ObfuscatedSnapshotTable.colorFor(scheme, 15),
                                ColorValue.copyAlpha(0.12f, ObfuscatedSnapshotTable.colorFor(scheme, 18)),
                                ColorValue.copyAlpha(0.38f, ObfuscatedSnapshotTable.colorFor(scheme, 18)), (byte) 0);
                        scheme.cachedButtonColors = buttonColors;
                    }
                    // The cancel button runs onClose, has a 34 height, 16 horizontal padding and
                    // the "workspace-cancel" tag; its label is rendered from the host.
                    ContextUtils.styledButton(action, elevationTestTag5, false, roundedRectOutlineShape, buttonColors.copyWith(jB, j4, j5, j5), null, new ElementKey(16.0f, 0.0f, 16.0f, 0.0f), ComposableLambdaKt.rememberComposableLambda(-1206625108, true, new NativeCopyBarLambda(canvasHost, (byte) 18), composer, 54), composer, 817892400);
                    // A retry text button is added only when the state's "retry" flag is true,
                    // enabled when not editable.
                    if (jSONObject.optBoolean("retry")) {
                        composer.startReplaceGroup(1074754730);
                        boolean zChangedInstance7 = composer.changed(canvasHost);
                        Object objRememberedValue9 = composer.rememberedValue();
                        if (zChangedInstance7 || objRememberedValue9 == emptyMarker) {
                            objRememberedValue9 = new ClickAction(canvasHost, (byte) 21);
                            composer.updateRememberedValue(objRememberedValue9);
                        }
                        ContextUtils.textButton((Action) objRememberedValue9, null, !z4, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1256170958, true, new ToolbarLabelRenderer(jSONObject2, (byte) 26), composer, 54), composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup(-1050265336);
                    }
                    composer.endReplaceGroup();
                    Modifier elevationTestTag6 = EmptyValueArray.testTag(SizeModifiers.height(identityModifier, 34.0f), "workspace-confirm");
                    ElementKey elementKey2 = new ElementKey(16.0f, 0.0f, 16.0f, 0.0f);
                    // Confirm is enabled when the state's "enabled" flag is true and the panel is
                    // not editable or is pending.
                    boolean zOptBoolean = jSONObject.optBoolean("enabled") && (!z4 || z6);
                    boolean zChangedInstance8 = composer.changed(canvasHost);
                    Object objRememberedValue10 = composer.rememberedValue();
                    if (zChangedInstance8 || objRememberedValue10 == emptyMarker) {
                        objRememberedValue10 = new ClickAction(canvasHost, (byte) 22);
                        composer.updateRememberedValue(objRememberedValue10);
                    }
                    // Like the other button labels, the confirm label reads the layout object.
                    ContextUtils.button((Action) objRememberedValue10, elevationTestTag6, zOptBoolean, roundedRectOutlineShape, null, null, null, elementKey2, ComposableLambdaKt.rememberComposableLambda(-2138017078, true, new ToolbarLabelRenderer(jSONObject2, (byte) 27), composer, 54), composer, 817892400, 368);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(635331716);
                }
                composer.endReplaceGroup();
                // Closes the outer column started before the header.
                composer.endNode();
            } else {
                // Skipped composition still has to move past this group's slots so siblings stay
                // aligned.
                composer.skipToGroupEnd();
            }
            return VoidResult.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, checked JSON exceptions included, leaves through here as the original
            // throwable, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The inferred type parameter lets a checked throwable be thrown without a throws clause, and
     * the RuntimeException return type lets callers write throw sneakyThrow(t); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
