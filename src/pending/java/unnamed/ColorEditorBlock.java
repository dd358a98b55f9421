/*
 * Holds several composable bodies of the color editor behind one BinaryFunction. Each constructor
 * stores its arguments in the shared slots primary, secondary, tertiary, quaternary, extra, json
 * and showCopyButton, and sets caseIndex. invoke(composer, flags) then casts those slots back to
 * the types that constructor stored. Cases 0 to 2 emit layout nodes directly and may skip when the
 * flags report no change. Cases 3 and 4 hand every stored value to PaletteComposables.showPalette
 * or Theme.showThemeSection. Editable fields all read one ColorEditorSession, whose pendingError
 * value and error source decide which field is marked as editing or in error.
 */
package unnamed;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;

// Composable bodies of the color editor; caseIndex selects which body invoke() runs.
public final class ColorEditorBlock implements BinaryFunction {
    /**
     * Set only by the constructors, to one value from 0 to 4 each. invoke switches on it, and
     * because no constructor stores any other value, the default branch is reached only for 4.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose content depends on caseIndex: a CanvasHost for 0, the pending text for 1,
     * a Modifier for 2, a PalettePanelState for 3 and the title for 4. Casting it to another
     * case's type throws ClassCastException.
     */
    public final Object primary;
    /**
     * Main JSON input of every case. Cases 1 and 2 read hex, hex_note, rows and intensity from it,
     * and cases 0, 3 and 4 pass it on unchanged.
     */
    public final JSONObject json;
    /**
     * Holds the display or metadata JSONObject in cases 0 to 2. In case 1 metadata supplies the
     * hex field name and is passed to showCopy. It holds the item list in case 3 and the section
     * title in case 4.
     */
    public final Object secondary;
    /**
     * Holds the expanded map for 0, ThemeColors for 1, the session for 2, GridLayoutInfo for 3 and
     * the node string for 4.
     */
    public final Object tertiary;
    /**
     * Holds the drag controller for 0, the session for 1, the trailing content function for 2,
     * PaletteCallbacks for 3 and the invoke function for 4.
     */
    public final Object quaternary;
    /**
     * Holds the StateHolder for 0 and the Android Context for 1 and 2, where the copy callbacks
     * use it. It holds the label for 3 and the edit function for 4.
     */
    public final Object extra;
    /**
     * Its meaning follows caseIndex. Case 0 passes it negated as the first argument of
     * Layouts.section. Cases 1 and 2 (loadFallback) show the copy button only when it is true.
     * Cases 3 and 4 (compact in case 4) pass it on as it is.
     */
    public final boolean showCopyButton;

    // Case 0: section wrapping the color editor content, shown while showCopyButton is false.
    public ColorEditorBlock(boolean showCopyButton, CanvasHost action, JSONObject json, JSONObject display, Map expanded, PanelDragController onExpandedChange, StateHolder state) {
        this.showCopyButton = showCopyButton;
        this.primary = action;
        this.json = json;
        this.secondary = display;
        this.tertiary = expanded;
        this.quaternary = onExpandedChange;
        this.extra = state;
        // Every constructor assigns each slot exactly once, so one slot carries a different type
        // per case, and invoke must read it with the cast that matches caseIndex.
        this.caseIndex = 0;
    }

    // Case 1: row with either the pending text or the editable hex value.
    public ColorEditorBlock(String pendingText, ThemeColors colors, JSONObject intent, JSONObject metadata, ColorEditorSession session, boolean loadFallback, Context context) {
        this.primary = pendingText;
        this.tertiary = colors;
        this.json = intent;
        this.secondary = metadata;
        this.quaternary = session;
        this.showCopyButton = loadFallback;
        this.extra = context;
        this.caseIndex = 1;
    }

    // Case 2: column of color format rows, the intensity value and the error text.
    public ColorEditorBlock(JSONObject intent, Modifier modifier, ColorEditorSession session, ContentFunction onInvoke, boolean loadFallback, JSONObject display, Context context) {
        this.json = intent;
        this.primary = modifier;
        this.tertiary = session;
        this.quaternary = onInvoke;
        this.showCopyButton = loadFallback;
        this.secondary = display;
        this.extra = context;
        this.caseIndex = 2;
    }

    // Case 3: palette panel.
    public ColorEditorBlock(PalettePanelState state, JSONObject intent, ArrayList items, GridLayoutInfo layoutInfo, PaletteCallbacks callbacks, Object label, boolean showCopyButton, int changedFlags) {
        this.primary = state;
        this.json = intent;
        this.secondary = items;
        this.tertiary = layoutInfo;
        this.quaternary = callbacks;
        this.extra = label;
        this.showCopyButton = showCopyButton;
        this.caseIndex = 3;
    }

    // Case 4: theme section.
    public ColorEditorBlock(String title, String sectionTitle, String node, JSONObject context, boolean compact, Function invoke, Function edit, int changedFlags) {
        this.primary = title;
        this.secondary = sectionTitle;
        this.tertiary = node;
        this.json = context;
        this.showCopyButton = compact;
        this.quaternary = invoke;
        this.extra = edit;
        this.caseIndex = 4;
    }

    @Override
    public final Object invoke(Object arg, Object key) {
        // Every case runs inside this try. Checked exceptions, such as the JSONException that
        // JSONObject.getString throws for a missing "hex" or "label" key, leave invoke unchanged
        // through rethrow, even though invoke declares none.
        try {
            switch (this.caseIndex) {
                case 0: {
                    // These casts run before the skip check, so a slot of the wrong type fails
                    // even on a pass that would be skipped.
                    CanvasHost host = (CanvasHost) this.primary;
                    JSONObject display = (JSONObject) this.secondary;
                    Map expanded = (Map) this.tertiary;
                    PanelDragController dragController = (PanelDragController) this.quaternary;
                    StateHolder state = (StateHolder) this.extra;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) key;
                    // (flags & 3) != 2 is passed as the changed argument. With 2 in those bits the
                    // caller reports unchanged input, and shouldExecute may let the group be
                    // skipped. Other values, such as 0 or 1, make the body run.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The section receives !showCopyButton and a height bounded between 0 and
                        // 160 on CONTENT_WIDTH. Its content is a composable lambda remembered
                        // under the fixed key -1902061574. The same lambda object is kept across
                        // passes while its ColorEditorContent block, holding host, json, display,
                        // expanded, dragController and state, is replaced.
                        Layouts.section(
                                !this.showCopyButton,
                                SizeModifiers.heightIn(Sizes.CONTENT_WIDTH, 0.0F, 160.0F, 1),
                                null,
                                ComposableLambdaKt.rememberComposableLambda(-1902061574, true, new ColorEditorContent(host, this.json, display, expanded, dragController, state), composer, 54),
                                composer,
                                3120,
                                4
                        );
                    } else {
                        // On this path nothing new is emitted; the section built on the last
                        // executed pass stays in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    String pendingText = (String) this.primary;
                    ThemeColors colors = (ThemeColors) this.tertiary;
                    JSONObject metadata = (JSONObject) this.secondary;
                    ColorEditorSession session = (ColorEditorSession) this.quaternary;
                    Context context = (Context) this.extra;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) key;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Alignment.Vertical contentAlignment = ComposeConstants.CONTENT_ALIGNMENT;
                        // The row places children 4 units apart with ArrangementAlignment(0) and
                        // aligns them by CONTENT_ALIGNMENT. Case 2 reuses the same recipe for its
                        // rows and label boxes.
                        MeasurePolicy rowPolicy = LayoutFactory.box(
                                new SpacedArrangement(4.0F, new ArrangementAlignment(0)),
                                contentAlignment,
                                composer,
                                54
                        );
                        // Long.hashCode folds the 64-bit composite key into an int as the high
                        // half XOR the low half. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        // The node receives this value under HASH_KEY.
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        // Modifier.Companion goes through ModifierLayout.composed, so the row
                        // carries no modifier of its own.
                        Modifier companion = Modifier.Companion;
                        Modifier rowModifier = ModifierLayout.composed(composer, companion);
                        ComposerTag.CURRENT.getClass();
                        // Everything up to the matching endNode is emitted into this row.
                        // createNode builds a fresh node on first insertion, and useNode reuses
                        // the existing one on later passes, so the property updates below must run
                        // on both paths.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        // On every pass the measure policy, composition locals, key hash and
                        // modifier are handed to ComposeHelpers.updateRememberedValue under their
                        // ComposeConstants keys, with registerEffect between hash and modifier.
                        ComposeHelpers.updateRememberedValue(ComposeConstants.MEASURE_POLICY_KEY, composer, rowPolicy);
                        ComposeHelpers.updateRememberedValue(ComposeConstants.LOCALS_KEY, composer, rowLocals);
                        ComposeHelpers.updateRememberedValue(ComposeConstants.HASH_KEY, composer, Integer.valueOf(rowHash));
                        ComposeHelpers.registerEffect(composer);
                        ComposeHelpers.updateRememberedValue(ComposeConstants.MODIFIER_KEY, composer, rowModifier);
                        // A non-null pendingText replaces the whole hex editor with one muted text
                        // line tagged color-transparent. Each branch opens a replaceable group
                        // with its own key, so the slot table keeps the two layouts apart when
                        // pendingText switches between null and a value.
                        if (pendingText != null) {
                            composer.startReplaceableGroup(939801025);
                            BasicText.text(pendingText, Layouts.testTag(companion, "color-transparent"), colors.textMuted, Widgets.packStyle(17), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24624, 24576, 245736);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-930793378);
                            // optJSONObject returns null when hex_note is missing or not an
                            // object, so the note is optional. hex itself is read with getString
                            // and must be present.
                            JSONObject hexNote = this.json.optJSONObject("hex_note");
                            if (hexNote == null) {
                                // This empty group on the null branch gives the shared
                                // endReplaceGroup below a group to close in both branches.
                                composer.startReplaceableGroup(-930760767);
                            } else {
                                String noteText = ComposerHelper.rememberString(composer, -930760766, hexNote, "text");
                                Modifier noteModifier = Layouts.testTag(companion, "color-hex-note");
                                ColorEditorComponents.showNote(noteText, noteModifier, composer, 48, 0);
                            }
                            composer.endReplaceGroup();
                            // The same hex string serves as both the shown text and the raw edit
                            // value, while the field name comes from metadata under the same key.
                            String text = this.json.getString("hex");
                            String rawEdit = this.json.getString("hex");
                            String fieldName = metadata.getString("hex");
                            // editing holds only when the session's pendingError value equals
                            // "hex". hasError also needs the error source to be "hex" and a
                            // non-null message, so a source whose message was cleared shows no
                            // error.
                            boolean editing = Equality.matches((String) session.pendingError.getValue(), "hex");
                            boolean hasError = Equality.matches(session.getErrorSource(), "hex") && session.getErrorMessage() != null;
                            // Each callback has its own remembered slot and is rebuilt only when
                            // composer.changed(session) reports a different session or the slot is
                            // still EMPTY on first composition. Otherwise the earlier instance is
                            // passed on, so showEditable gets stable callbacks. Slots are matched
                            // by position, so these three remember steps must keep their order.
                            boolean sessionChanged = composer.changed(session);
                            Object startRemembered = composer.rememberedValue();
                            Object startValue;
                            if (sessionChanged || startRemembered == SlotMarkers.EMPTY) {
                                // SessionAction 3 is the start callback, SessionChange 6 the
                                // change callback and SessionAction 4 the done callback of the hex
                                // field.
                                startValue = new SessionAction(session, 3);
                                composer.updateRememberedValue(startValue);
                            } else {
                                startValue = startRemembered;
                            }
                            Action onStart = (Action) startValue;
                            sessionChanged = composer.changed(session);
                            Object changeRemembered = composer.rememberedValue();
                            Object changeValue;
                            if (sessionChanged || changeRemembered == SlotMarkers.EMPTY) {
                                changeValue = new SessionChange(session, 6);
                                composer.updateRememberedValue(changeValue);
                            } else {
                                changeValue = changeRemembered;
                            }
                            Function onChange = (Function) changeValue;
                            sessionChanged = composer.changed(session);
                            Object doneRemembered = composer.rememberedValue();
                            Object doneValue;
                            if (sessionChanged || doneRemembered == SlotMarkers.EMPTY) {
                                doneValue = new SessionAction(session, 4);
                                composer.updateRememberedValue(doneValue);
                            } else {
                                doneValue = doneRemembered;
                            }
                            // The hex field is shown under key "hex" with the editing and error
                            // flags from above. Its commit and key callbacks are null.
                            ColorEditorComponents.showEditable(text, rawEdit, fieldName, "hex", editing, hasError, true, onStart, onChange, (Action) doneValue, null, null, false, composer, 1575936, 0, 7168);
                            // The copy button follows showCopyButton, which holds the loadFallback
                            // argument here. The other branch opens an empty group so the closing
                            // endReplaceGroup matches either way.
                            if (this.showCopyButton) {
                                composer.startReplaceableGroup(939821342);
                                // The copy callback captures both context and json, so it is
                                // rebuilt when either changes. The non-short-circuit | makes both
                                // changed calls run every time, so the number of slots read stays
                                // the same.
                                boolean copyChanged = composer.changed(context) | composer.changed(this.json);
                                Object copyRemembered = composer.rememberedValue();
                                Object copyValue;
                                if (copyChanged || copyRemembered == SlotMarkers.EMPTY) {
                                    copyValue = new CopyCallback(context, this.json, 1);
                                    composer.updateRememberedValue(copyValue);
                                } else {
                                    copyValue = copyRemembered;
                                }
                                Action onCopy = (Action) copyValue;
                                int copyFlags = 48;
                                ColorEditorComponents.showCopy(metadata, "color-copy-hex", onCopy, composer, copyFlags);
                            } else {
                                composer.startReplaceableGroup(-947804845);
                            }
                            // Closes the copy-button group. The next endReplaceGroup closes the
                            // hex-editor group opened at the start of this branch.
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        // Ends the row node begun with startReusableNode; both the pending-text
                        // and the editor branches reach it.
                        composer.endNode();
                        return Unit.INSTANCE;
                    } else {
                        // No node was started on this path, so no endNode follows.
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                case 2: {
                    // The four property keys and the shared layout values are read once, so every
                    // nested node in the loop below can reuse them.
                    Function2 modifierKey = ComposeConstants.MODIFIER_KEY;
                    Function2 hashKey = ComposeConstants.HASH_KEY;
                    Function2 localsKey = ComposeConstants.LOCALS_KEY;
                    Function2 measurePolicyKey = ComposeConstants.MEASURE_POLICY_KEY;
                    Modifier modifier = (Modifier) this.primary;
                    ColorEditorSession session = (ColorEditorSession) this.tertiary;
                    // pendingError is compared with each value field's key to pick the field that
                    // is marked as editing.
                    LazyValue pendingError = session.pendingError;
                    ContentFunction onInvoke = (ContentFunction) this.quaternary;
                    JSONObject display = (JSONObject) this.secondary;
                    Context context = (Context) this.extra;
                    Composer composer = (Composer) arg;
                    int flags = (Integer) key;
                    Arrangement.Horizontal startArrangement = Layouts.START_ARRANGEMENT;
                    Alignment.Vertical contentAlignment = ComposeConstants.CONTENT_ALIGNMENT;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Collect the labels of every form of every row.
                        ArrayList rows = JsonUtils.toList(JsonUtils.getArray("rows", this.json));
                        ArrayList labels = new ArrayList();
                        for (Object rowObj : rows) {
                            ArrayList forms = JsonUtils.toList(JsonUtils.getArray("forms", (JSONObject) rowObj));
                            // formLabels is presized to the number of forms. getString throws if
                            // any form lacks a label.
                            ArrayList formLabels = new ArrayList(Iterables.collectionSize(forms));
                            for (Object formObj : forms) {
                                formLabels.add(((JSONObject) formObj).getString("label"));
                            }
                            ListUtils.addAll(labels, formLabels);
                        }

                        // The outer column places its children 2 units apart, aligned to
                        // LayoutKeys.start, and takes the caller's modifier.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                new SpacedArrangement(2.0F, new ArrangementAlignment(0)),
                                LayoutKeys.start,
                                composer,
                                6
                        );
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierLayout.composed(composer, modifier);
                        ComposerTag.CURRENT.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        ComposeHelpers.updateRememberedValue(measurePolicyKey, composer, columnPolicy);
                        ComposeHelpers.updateRememberedValue(localsKey, composer, columnLocals);
                        ComposerHelper.updateHash(columnHash, composer, hashKey, composer);
                        ComposeHelpers.updateRememberedValue(modifierKey, composer, columnModifier);
                        // The rows drawn below come from ComposerHelper.rememberList under key
                        // -837165087, while the labels above were read from json directly.
                        ArrayList rowList = ComposerHelper.rememberList(composer, -837165087, this.json, "rows");
                        Modifier companion = Modifier.Companion;

                        // rowIndex counts rows from 0 and feeds the test tags, the field keys and
                        // the FormatMenuContent lambda. nextRowIndex is taken first and assigned
                        // back at the end of the iteration.
                        int rowIndex = 0;
                        for (Object rowObj : rowList) {
                            int nextRowIndex = rowIndex + 1;
                            // The counter can only be negative after wrapping past
                            // Integer.MAX_VALUE. That case goes to ArrayUtils.throwIndexOverflow,
                            // and throw null ends the loop should that call return.
                            if (rowIndex < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject row = (JSONObject) rowObj;
                            // Each row is a node with weight 1 in the column and 4-unit spacing.
                            // It holds the label box, the value fields and the optional copy
                            // button, and the endNode at the end of the iteration closes it.
                            Modifier rowModifier = Sizes.weight(companion, 1.0F);
                            MeasurePolicy rowPolicy = LayoutFactory.box(new SpacedArrangement(4.0F, new ArrangementAlignment(0)), contentAlignment, composer, 54);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowComposed = ModifierLayout.composed(composer, rowModifier);
                            ComposerTag.CURRENT.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeNode.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(measurePolicyKey, composer, rowPolicy);
                            ComposeHelpers.updateRememberedValue(localsKey, composer, rowLocals);
                            ComposerHelper.updateHash(rowHash, composer, hashKey, composer);
                            ComposeHelpers.updateRememberedValue(modifierKey, composer, rowComposed);

                            // The label box takes its weighted share (weight 1, fill true) and
                            // holds the format chip with its anchor and the optional space note.
                            WeightModifier weight = new WeightModifier(1.0F, true);
                            MeasurePolicy labelPolicy = LayoutFactory.box(new SpacedArrangement(4.0F, new ArrangementAlignment(0)), contentAlignment, composer, 54);
                            int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                            Modifier labelComposed = ModifierLayout.composed(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeNode.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(measurePolicyKey, composer, labelPolicy);
                            ComposeHelpers.updateRememberedValue(localsKey, composer, labelLocals);
                            ComposerHelper.updateHash(labelHash, composer, hashKey, composer);
                            ComposeHelpers.updateRememberedValue(modifierKey, composer, labelComposed);

                            // The expanded flag is remembered without a key, so it starts false on
                            // first composition and is then kept. Slots are positional, so each
                            // row gets its own flag, tied to its position in the loop rather than
                            // to the row object.
                            Object expandedValue = composer.rememberedValue();
                            if (expandedValue == SlotMarkers.EMPTY) {
                                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(expandedValue);
                            }
                            MutableState expanded = (MutableState) expandedValue;
                            Alignment topStart = ComposeConstants.TOP_START;
                            // The anchor box aligns its content top-start. It holds the chip and
                            // the r6.a call that follows it.
                            MeasurePolicy anchorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                            int anchorHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap anchorLocals = composer.getCurrentCompositionLocalMap();
                            Modifier anchorComposed = ModifierLayout.composed(composer, companion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeNode.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(measurePolicyKey, composer, anchorPolicy);
                            ComposeHelpers.updateRememberedValue(localsKey, composer, anchorLocals);
                            ComposerHelper.updateHash(anchorHash, composer, hashKey, composer);
                            ComposeHelpers.updateRememberedValue(modifierKey, composer, anchorComposed);

                            // The chip is clipped to ShapeDefaults.ROUNDED before the click
                            // modifier is added. It is then padded by 6 on both axes and tagged
                            // through ComposerHelper.tagIndexed with the prefix color-format- and
                            // the row index.
                            Modifier clipped = ClipKt.clip(companion, ShapeDefaults.ROUNDED);
                            // The toggle action's only input is this row's remembered expanded
                            // state, which stays fixed for the slot, so it is built once with no
                            // change check.
                            Object toggleValue = composer.rememberedValue();
                            if (toggleValue == SlotMarkers.EMPTY) {
                                toggleValue = new ToggleAction(expanded, 4);
                                composer.updateRememberedValue(toggleValue);
                            }
                            Modifier tagged = ComposerHelper.tagIndexed("color-format-", rowIndex,
                                    Layouts.paddingSymmetric(ClickModifier.clickable(clipped, false, null, null, (Action) toggleValue, 15), 6.0F, 6.0F));
                            // The semantics block captures the row JSON, so it is rebuilt whenever
                            // composer.changed(row) reports a different row object.
                            boolean rowChanged = composer.changed(row);
                            Object semanticsValue = composer.rememberedValue();
                            if (rowChanged || semanticsValue == SlotMarkers.EMPTY) {
                                semanticsValue = new SemanticsBlock(2, row);
                                composer.updateRememberedValue(semanticsValue);
                            }
                            Modifier chipModifier = Semantics.semantics(tagged, false, (Function) semanticsValue);
                            // The chip lays out its children with START_ARRANGEMENT and
                            // CONTENT_ALIGNMENT. They are the label stack, a 4-unit-wide element
                            // from Widgets.showLoadingIndicator and a 12-unit chevron-down icon.
                            MeasurePolicy chipPolicy = LayoutFactory.box(startArrangement, contentAlignment, composer, 48);
                            int chipHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
                            Modifier chipComposed = ModifierLayout.composed(composer, chipModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeNode.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(measurePolicyKey, composer, chipPolicy);
                            ComposeHelpers.updateRememberedValue(localsKey, composer, chipLocals);
                            ComposerHelper.updateHash(chipHash, composer, hashKey, composer);
                            ComposeHelpers.updateRememberedValue(modifierKey, composer, chipComposed);

                            MeasurePolicy stackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                            int stackHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap stackLocals = composer.getCurrentCompositionLocalMap();
                            Modifier stackComposed = ModifierLayout.composed(composer, companion);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeNode.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(measurePolicyKey, composer, stackPolicy);
                            ComposeHelpers.updateRememberedValue(localsKey, composer, stackLocals);
                            ComposerHelper.updateHash(stackHash, composer, hashKey, composer);
                            ComposeHelpers.updateRememberedValue(modifierKey, composer, stackComposed);
                            // All labels are stacked so the chip keeps the widest size; only the current one is visible.
                            composer.startReplaceableGroup(-89378837);
                            for (Object labelObj : labels) {
                                String label = (String) labelObj;
                                // Each label is compared with row.getString("label") by
                                // String.equals. A label that occurs in several forms is therefore
                                // drawn several times, and every copy equal to the row's label
                                // gets alpha 1.
                                BasicText.text(label, AlphaKt.alpha(companion, label.equals(row.getString("label")) ? 1.0F : 0.0F), 0L, 0L,
                                        null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245756);
                            }
                            composer.endReplaceGroup();
                            // Closes the label stack. The loading element and chevron that follow
                            // are its siblings inside the chip, and the next endNode closes the
                            // chip.
                            composer.endNode();
                            Widgets.showLoadingIndicator(composer, Sizes.width(companion, 4.0F));
                            Widgets.showIconText("chevron-down", null, Sizes.spec(companion, 12.0F), 0L, composer, 438, 24);
                            composer.endNode();
                            // The current expanded value goes to r6.a together with a dismiss
                            // action (ToggleAction mode 5, built once like the click toggle). A
                            // remembered FormatMenuContent lambda capturing rowIndex, session,
                            // expanded and row goes with them.
                            boolean isExpanded = (Boolean) expanded.getValue();
                            Object dismissValue = composer.rememberedValue();
                            if (dismissValue == SlotMarkers.EMPTY) {
                                dismissValue = new ToggleAction(expanded, 5);
                                composer.updateRememberedValue(dismissValue);
                            }
                            r6.a(isExpanded, (Action) dismissValue, null, 0L, null, null, null, 0L, 0.0F,
                                    ComposableLambdaKt.rememberComposableLambda(227927586, true, new FormatMenuContent(rowIndex, session, expanded, row), composer, 54), composer, 48, 2044);
                            // Closes the anchor box, so the optional space note below sits beside
                            // it in the label box.
                            composer.endNode();
                            // A space note is shown only when the row's space value is non-null.
                            // The other branch opens an empty group so the shared endReplaceGroup
                            // has one to close.
                            if (!row.isNull("space")) {
                                ColorEditorComponents.showNote(ComposerHelper.rememberString(composer, -2015916628, row, "space"), null, composer, 0, 2);
                            } else {
                                composer.startReplaceableGroup(1909994165);
                            }
                            composer.endReplaceGroup();
                            // Closes the label box; the value fields follow as its siblings inside
                            // the row.
                            composer.endNode();

                            composer.startReplaceableGroup(-476060556);
                            // Values are read straight from the row on each pass, and their
                            // position forms the field key. For example, row 1, value 2 gives
                            // "1-2" and the tag {kind: value, row: 1, index: 2}.
                            ArrayList values = JsonUtils.toList(JsonUtils.getArray("values", row));
                            int valueIndex = 0;
                            for (Object valueObj : values) {
                                int nextValueIndex = valueIndex + 1;
                                if (valueIndex < 0) {
                                    ArrayUtils.throwIndexOverflow();
                                    throw null;
                                }
                                JSONObject value = (JSONObject) valueObj;
                                String fieldKey = rowIndex + "-" + valueIndex;
                                Pair[] tagPairs = new Pair[3];
                                tagPairs[0] = new Pair("kind", "value");
                                tagPairs[1] = new Pair("row", Integer.valueOf(rowIndex));
                                tagPairs[2] = new Pair("index", Integer.valueOf(valueIndex));
                                JSONObject valueTag = JsonUtils.objectOf(tagPairs);
                                String text = value.getString("text");
                                String rawEdit = value.getString("edit");
                                String fieldName = value.getString("name");
                                boolean editing = Equality.matches((String) pendingError.getValue(), fieldKey);
                                boolean hasError = Equality.matches(session.getErrorSource(), fieldKey) && session.getErrorMessage() != null;
                                // Each of the five callbacks has its own slot and is rebuilt when
                                // anything it captures changes. Start, done and key depend on
                                // session and fieldKey, change also depends on rowIndex and
                                // valueIndex, and commit also depends on valueTag. The | operator
                                // keeps every changed call running, so slot positions stay fixed.
                                boolean startChanged = composer.changed(session) | composer.changed(fieldKey);
                                Object startValue = composer.rememberedValue();
                                if (startChanged || startValue == SlotMarkers.EMPTY) {
                                    startValue = new SessionKeyAction(session, fieldKey, 0);
                                    composer.updateRememberedValue(startValue);
                                }
                                Action onStart = (Action) startValue;
                                boolean changeChanged = composer.changed(session) | composer.changed(rowIndex) | composer.changed(valueIndex) | composer.changed(fieldKey);
                                Object changeValue = composer.rememberedValue();
                                if (changeChanged || changeValue == SlotMarkers.EMPTY) {
                                    changeValue = new ValueChange(session, rowIndex, valueIndex, fieldKey);
                                    composer.updateRememberedValue(changeValue);
                                }
                                Function onChange = (Function) changeValue;
                                boolean doneChanged = composer.changed(session) | composer.changed(fieldKey);
                                Object doneValue = composer.rememberedValue();
                                if (doneChanged || doneValue == SlotMarkers.EMPTY) {
                                    doneValue = new SessionKeyAction(session, fieldKey, 1);
                                    composer.updateRememberedValue(doneValue);
                                }
                                Action onDone = (Action) doneValue;
                                // valueTag is a new JSONObject on every pass, and JSONObject keeps
                                // Object identity equality. composer.changed(valueTag) therefore
                                // reports a change each time, and the commit callback is rebuilt
                                // whenever this body runs.
                                boolean commitChanged = composer.changed(session) | composer.changed(valueTag) | composer.changed(fieldKey);
                                Object commitValue = composer.rememberedValue();
                                if (commitChanged || commitValue == SlotMarkers.EMPTY) {
                                    commitValue = new TaggedAction(session, valueTag, fieldKey, 2);
                                    composer.updateRememberedValue(commitValue);
                                }
                                Function2 onCommit = (Function2) commitValue;
                                boolean keyChanged = composer.changed(session) | composer.changed(fieldKey);
                                Object keyValue = composer.rememberedValue();
                                if (keyChanged || keyValue == SlotMarkers.EMPTY) {
                                    keyValue = new KeyedCallback(14, session, fieldKey);
                                    composer.updateRememberedValue(keyValue);
                                }
                                // Value fields pass false as the seventh argument, unlike the hex
                                // field, and supply both the commit and the key callbacks.
                                ColorEditorComponents.showEditable(text, rawEdit, fieldName, fieldKey, editing, hasError, false, onStart, onChange, onDone, onCommit, (Function) keyValue, false,
                                        composer, 1572864, 0, 4096);
                                valueIndex = nextValueIndex;
                            }
                            composer.endReplaceGroup();
                            // When showCopyButton is true, each row gets a copy button tagged
                            // color-copy- plus its row index. Its CopyCallback uses mode 0 with
                            // the row JSON, whereas case 1 passes json with mode 1.
                            if (this.showCopyButton) {
                                composer.startReplaceableGroup(-476032541);
                                String copyTag = "color-copy-" + rowIndex;
                                boolean copyChanged = composer.changed(context) | composer.changed(row);
                                Object copyValue = composer.rememberedValue();
                                if (copyChanged || copyValue == SlotMarkers.EMPTY) {
                                    copyValue = new CopyCallback(context, row, 0);
                                    composer.updateRememberedValue(copyValue);
                                }
                                ColorEditorComponents.showCopy(display, copyTag, (Action) copyValue, composer, 0);
                            } else {
                                composer.startReplaceableGroup(-1894206223);
                            }
                            composer.endReplaceGroup();
                            // Closes the row node, and rowIndex then advances to the next row.
                            composer.endNode();
                            rowIndex = nextRowIndex;
                        }
                        // Ends the replaceable group that encloses the row loop. The intensity
                        // row, the error text and the trailing content come after it inside the
                        // column.
                        composer.endReplaceGroup();
                        // The intensity row is optional. A missing or non-object intensity yields
                        // only an empty group whose key differs by one from the present case, so
                        // switching between them counts as a change of structure.
                        JSONObject intensity = this.json.optJSONObject("intensity");
                        if (intensity == null) {
                            composer.startReplaceableGroup(-179474816);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-179474815);
                            Modifier intensityModifier = Sizes.weight(companion, 1.0F);
                            MeasurePolicy intensityPolicy = LayoutFactory.box(startArrangement, contentAlignment, composer, 48);
                            int intensityHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap intensityLocals = composer.getCurrentCompositionLocalMap();
                            Modifier intensityComposed = ModifierLayout.composed(composer, intensityModifier);
                            ComposerTag.CURRENT.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ComposeNode.CONSTRUCTOR);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.updateRememberedValue(measurePolicyKey, composer, intensityPolicy);
                            ComposeHelpers.updateRememberedValue(localsKey, composer, intensityLocals);
                            ComposerHelper.updateHash(intensityHash, composer, hashKey, composer);
                            // setModifierString receives the composed modifier with modifierKey,
                            // where other nodes call updateRememberedValue. Its result, read from
                            // display under intensity_ev, becomes the weighted label text.
                            String intensityLabel = ComposerHelper.setModifierString(composer, intensityComposed, modifierKey, display, "intensity_ev");
                            BasicText.text(intensityLabel, Layouts.padding(new WeightModifier(1.0F, true), 6.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                            JSONObject intensityTag = JsonUtils.objectOf(new Pair("kind", "intensity"));
                            String text = intensity.getString("text");
                            String rawEdit = intensity.getString("edit");
                            String fieldName = intensity.getString("name");
                            // The intensity field uses the fixed key "ev" for both editing and
                            // error source. Its callbacks are SessionAction 0 and 1, SessionChange
                            // 3 and 4 and ObjectAction 5, each rebuilt when the session changes.
                            // The commit callback is also rebuilt when intensityTag changes, which
                            // as a fresh JSONObject it does on every pass.
                            boolean editing = Equality.matches((String) pendingError.getValue(), "ev");
                            boolean hasError = Equality.matches(session.getErrorSource(), "ev") && session.getErrorMessage() != null;
                            boolean startChanged = composer.changed(session);
                            Object startValue = composer.rememberedValue();
                            if (startChanged || startValue == SlotMarkers.EMPTY) {
                                startValue = new SessionAction(session, 0);
                                composer.updateRememberedValue(startValue);
                            }
                            Action onStart = (Action) startValue;
                            boolean changeChanged = composer.changed(session);
                            Object changeValue = composer.rememberedValue();
                            if (changeChanged || changeValue == SlotMarkers.EMPTY) {
                                changeValue = new SessionChange(session, 3);
                                composer.updateRememberedValue(changeValue);
                            }
                            Function onChange = (Function) changeValue;
                            boolean doneChanged = composer.changed(session);
                            Object doneValue = composer.rememberedValue();
                            if (doneChanged || doneValue == SlotMarkers.EMPTY) {
                                doneValue = new SessionAction(session, 1);
                                composer.updateRememberedValue(doneValue);
                            }
                            Action onDone = (Action) doneValue;
                            boolean commitChanged = composer.changed(session) | composer.changed(intensityTag);
                            Object commitValue = composer.rememberedValue();
                            if (commitChanged || commitValue == SlotMarkers.EMPTY) {
                                commitValue = new ObjectAction(5, session, intensityTag);
                                composer.updateRememberedValue(commitValue);
                            }
                            Function2 onCommit = (Function2) commitValue;
                            boolean keyChanged = composer.changed(session);
                            Object keyValue = composer.rememberedValue();
                            if (keyChanged || keyValue == SlotMarkers.EMPTY) {
                                keyValue = new SessionChange(session, 4);
                                composer.updateRememberedValue(keyValue);
                            }
                            Function onKey = (Function) keyValue;
                            ColorEditorComponents.showEditable(text, rawEdit, fieldName, "ev", editing, hasError, false, onStart, onChange, onDone, onCommit, onKey, true, composer, 1575936, 384, 0);
                            // A 28-unit-wide element from Widgets.showLoadingIndicator follows the
                            // field before the intensity row node closes.
                            Widgets.showLoadingIndicator(composer, Sizes.width(companion, 28.0F));
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // The error text appears below all rows whenever the session holds a
                        // message, whichever field it came from. It is tagged color-editor-error,
                        // and its color is the ThemeValue that composer.consume returns for
                        // ThemeTokens.spacingSmall.
                        if (session.getErrorMessage() != null) {
                            composer.startReplaceableGroup(-837041554);
                            String errorMessage = session.getErrorMessage();
                            Modifier errorModifier = Layouts.testTag(Layouts.padding(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), "color-editor-error");
                            BasicText.text(errorMessage, errorModifier, ((ThemeValue) composer.consume(ThemeTokens.spacingSmall)).color, Widgets.packStyle(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        } else {
                            composer.startReplaceableGroup(-201759971);
                        }
                        composer.endReplaceGroup();
                        // The caller's content runs last, still inside the column, with
                        // ScaleSpecFactory.INSTANCE as its first argument and flags 6.
                        onInvoke.invoke(ScaleSpecFactory.INSTANCE, composer, Integer.valueOf(6));
                        // Closes the column opened before the row loop.
                        composer.endNode();
                        return Unit.INSTANCE;
                    } else {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                case 3: {
                    PalettePanelState state = (PalettePanelState) this.primary;
                    ArrayList items = (ArrayList) this.secondary;
                    GridLayoutInfo layoutInfo = (GridLayoutInfo) this.tertiary;
                    PaletteCallbacks callbacks = (PaletteCallbacks) this.quaternary;
                    Composer composer = (Composer) arg;
                    // Case 3 calls no shouldExecute. It passes every stored value to showPalette
                    // with flags from ResultUtils.flagsOf(1).
                    int changedFlags = ResultUtils.flagsOf(1);
                    PaletteComposables.showPalette(state, this.json, items, layoutInfo, callbacks, this.extra, this.showCopyButton, composer, changedFlags);
                    return Unit.INSTANCE;
                }
                default: {
                    String title = (String) this.primary;
                    String sectionTitle = (String) this.secondary;
                    String node = (String) this.tertiary;
                    Function invoke = (Function) this.quaternary;
                    Function edit = (Function) this.extra;
                    Composer composer = (Composer) arg;
                    // Reached only for caseIndex 4, the theme-section constructor. Flags come from
                    // ResultUtils.flagsOf(24577), and every stored value goes to
                    // Theme.showThemeSection.
                    int changedFlags = ResultUtils.flagsOf(24577);
                    Theme.showThemeSection(title, sectionTitle, node, this.json, this.showCopyButton, invoke, edit, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow itself throws, so this throw never completes; it only tells the compiler
            // that the path ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves as it is, checked
        // or not, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
