/*
 * Renders a library panel as one Compose column: a help label, an optional search field, a loading
 * spinner, one row per entry in items whose "id" is in selectedIds, an empty-list message, then
 * the profile dialog and the error display. invoke reads the shared MutableState holders on every
 * pass, so changes made to items, searchText, loading, error or dialogState elsewhere show up on
 * the next composition. Callbacks live in remembered slots and are rebuilt only when the instances
 * they capture change. Group and node starts and ends must stay balanced and in a fixed order,
 * because the composer matches remembered slots by position.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;

import android.content.Context;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content for the library panel. The list, query, loading, error and dialog state are all read
 * from the holders passed in on every pass, not copied.
 */
public final class LibraryPanelLambda implements ContentFunction {
    /**
     * JSON source for every text lookup in the panel, such as "library_help" and "empty", and it
     * is captured by each content lambda built below.
     */
    public final JSONObject layout;
    public final CoroutineScope scope;
    public final Context context;
    /**
     * Fixed at construction and applied to every row: true puts both item actions behind a
     * dropdown menu, false renders them as separate list items.
     */
    public final boolean useMenu;
    public final CanvasHost host;
    public final Transformer transformer;
    /**
     * Holds a List of JSONObject entries. Each entry must have "id" and "name", and also "details"
     * whenever "issue" is absent or empty, or invoke throws.
     */
    public final MutableState items;
    public final MutableState searchText;
    public final MutableState loading;
    /**
     * Membership is tested with each entry's "id" string, so the ids stored here must be strings
     * to match.
     */
    public final Set selectedIds;
    public final gd1 handle;
    public final MutableState error;
    /**
     * Read through CanvasDialogs.getBooleanState; while it reports true, the launch, menu and item
     * actions are disabled, and the dismiss callback below updates it.
     */
    public final MutableState dialogState;

    /**
     * Stores references only, so every holder stays shared with the caller and later writes to it
     * are seen by invoke.
     */
    public LibraryPanelLambda(JSONObject layout, CoroutineScope scope, Context context, boolean useMenu, CanvasHost host,
            Transformer transformer, MutableState items, MutableState searchText, MutableState loading, Set selectedIds,
            gd1 handle, MutableState error, MutableState dialogState) {
        this.layout = layout;
        this.scope = scope;
        this.context = context;
        this.useMenu = useMenu;
        this.host = host;
        this.transformer = transformer;
        this.items = items;
        this.searchText = searchText;
        this.loading = loading;
        this.selectedIds = selectedIds;
        this.handle = handle;
        this.error = error;
        this.dialogState = dialogState;
    }

    /**
     * obj is the column scope element, obj2 the Composer and obj3 the changed-flags int.
     * Unit.INSTANCE is returned both when the body is skipped and after a full pass.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            // These node keys are fetched once and reused to set up the column, each row node and
            // each menu box node.
            Function2 modifierKey = LayoutKeys.modifierKey;
            Function2 keyHashSetter = LayoutKeys.nodeUpdaterKey;
            ComposeSlot compositionKey = LayoutKeys.compositionKey;
            Function2 measurePolicyKey = LayoutKeys.measurePolicyKey;
            ElementKey scopeElement = (ElementKey) obj;
            Composer composer = (Composer) obj2;
            int flags = (Integer) obj3;
            // Bits 1–2 clear means the element's change state is not yet known, so it is computed
            // here. A changed element sets 4 (2 << 1); an unchanged one sets 2 (2 << 0).
            if ((flags & 6) == 0) {
                flags |= 2 << (composer.changed(scopeElement) ? 1 : 0);
            }
            // Mask 0x13 keeps bits 0, 1 and 4. Only the value 18 (16 + 2) makes the second
            // argument false and allows the skip; for example flags = 19 still runs.
            if (!composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The empty base modifier. Only the column adds full width and the scope element,
            // while the search field, rows and boxes start from this bare value.
            Modifier modifier = Modifier.Companion;
            Modifier fillMaxWidth = SizeModifiers.fillWidth(modifier, 1.0f);
            Modifier modifier2 = EmptyValueArray.withElementKey(fillMaxWidth, scopeElement);
            ScrollParams scrollParams = new ScrollParams(8.0f, new ExceptionThrower((byte) 0));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(scrollParams, LayoutKeys.measureKey, composer, 6);
            // The long composite key hash is folded to an int with Long.hashCode (high half XOR
            // low half) before it is applied to the node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolved = DelayUtils.resolveModifier(composer, modifier2);
            // Opens the column node. It is created on first insertion and reused on later passes,
            // and endGroup(true) at the end of this method closes it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ModifierDefaults.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // On a new or reused node the measure policy is set first, then the composition
            // locals, then the key hash, all before any child content is emitted.
            StateFactory.set(measurePolicyKey, composer, columnPolicy);
            StateFactory.set(compositionKey, composer, locals);
            CanvasHelpers2.applyKeyHash(keyHash, composer, keyHashSetter, composer);
            JSONObject layout = this.layout;
            // resolved and modifierKey are passed to getJsonStringWithLayout together with the
            // "library_help" key, and the string it returns becomes the help label.
            ComposeWidgets.drawLabel(CanvasHelpers2.getJsonStringWithLayout(composer, resolved, modifierKey, layout, "library_help"),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            MutableState items = this.items;
            // The count comes from the full list, not the selected subset. For example, 8 entries
            // show the field, while 7 entries with an empty query do not.
            int size = ((List) items.getValue()).size();
            MutableState searchText = this.searchText;
            // The composer returns this sentinel for a slot that has never been written, and every
            // remember block below compares against it.
            Object emptyMarker = Composer.Companion.getEmpty();
            // The search field only appears for long lists or while a query is active.
            if (size > 7 || ((String) searchText.getValue()).length() > 0) {
                composer.startReplaceGroup(115735657);
                String strValue = (String) searchText.getValue();
                Object onChange = composer.rememberedValue();
                // Built once and never re-keyed; it captures only the searchText holder.
                if (onChange == emptyMarker) {
                    onChange = new StateUpdater2(searchText, (byte) 15);
                    composer.updateRememberedValue(onChange);
                }
                Transformer onSearch = (Transformer) onChange;
                // The test tag lets UI tests find the search field.
                Modifier searchModifier = EmptyValueArray.testTag(modifier, "profile-library-search");
                ContentSlot searchHint = CanvasHelpers.rememberKeyedContent(1024036350, new StringsLambda(layout, (byte) 25), composer);
                // faintText comes from the current theme metrics local and is boxed as the field's
                // color.
                long faintText = ((ThemeColors) composer.consume(PanelComposables.localMetrics)).faintText;
                PanelComposables.renderDropdownField(strValue, onSearch, searchModifier, null, searchHint, null, null, 0.0f, false,
                        0L, null, null, null, 0, false, ColorValue.box(faintText), null, composer, 25008, 0, 98280);
                composer.endReplaceGroup();
            } else {
                // Empty placeholder group so that both branches leave the same group structure.
                // The same key serves every such else branch below.
                composer.startReplaceGroup(-714673878);
                composer.endReplaceGroup();
            }
            MutableState loading = this.loading;
            // Either branch starts a group, and the single endReplaceGroup after the if closes
            // whichever one was opened.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(115741843);
                SpinnerComposables.drawSpinner(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
            } else {
                composer.startReplaceGroup(-714673878);
            }
            composer.endReplaceGroup();
            // One group wraps the whole item loop and is closed after the loop ends.
            composer.startReplaceGroup(115744932);
            Iterable allItems = (List) items.getValue();
            // Only entries whose id is in the selected set are listed.
            ArrayList filtered = new ArrayList<>();
            for (Object element : allItems) {
                // getString throws when an entry has no "id".
                String id = ((JSONObject) element).getString("id");
                if (selectedIds.contains(id)) {
                    filtered.add(element);
                }
            }
            int filteredSize = filtered.size();
            Transformer transformer = this.transformer;
            gd1 handle = this.handle;
            MutableState error = this.error;
            MutableState dialogState = this.dialogState;
            // Rows are emitted by index, so a change in selection or order shifts which remembered
            // slots each row reads.
            for (int index = 0; index < filteredSize; index++) {
                JSONObject json = (JSONObject) filtered.get(index);
                String strValue2 = json.getString("name");
                strValue2.getClass();
                ComposeWidgets.drawLabel(strValue2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((Typography) composer.consume(ColorTokens.tokensKey)).titleSmall, composer, 0, 0, 131070);
                // optString gives "" for an absent "issue", which falls back to the required
                // "details". A present, non-empty issue is shown instead.
                String detail = json.optString("issue");
                if (detail.length() == 0) {
                    detail = json.getString("details");
                }
                detail.getClass();
                ComposeWidgets.drawLabel(detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                CoroutineScope scope = this.scope;
                Context context = this.context;
                // The bitwise | runs all three checks on every pass, so each change-check slot is
                // read in the same order every time.
                boolean changed = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(json);
                // The primary and secondary actions occupy two consecutive remembered slots read
                // in this order. Swapping or removing one would hand each the other's stored
                // value.
                Object primaryValue = composer.rememberedValue();
                if (changed || primaryValue == emptyMarker) {
                    // The secondary action is built the same way and differs only in its trailing
                    // byte argument. Both capture loading, handle and error.
                    primaryValue = new LibraryItemAction(scope, loading, context, json, handle, error, (byte) 0);
                    composer.updateRememberedValue(primaryValue);
                }
                Action primaryAction = (Action) primaryValue;
                // The same three inputs are checked again because the secondary slot keeps its own
                // comparison values.
                boolean changed2 = composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(json);
                Object secondaryValue = composer.rememberedValue();
                if (changed2 || secondaryValue == emptyMarker) {
                    secondaryValue = new LibraryItemAction(scope, loading, context, json, handle, error, (byte) 1);
                    composer.updateRememberedValue(secondaryValue);
                }
                Action secondaryAction = (Action) secondaryValue;
                // The row's measure policy is remembered. Unlike the column, the row sets its
                // modifier directly through modifierKey.
                AlignedMeasurePolicy rowPolicy = DerivedValueCache.rememberCache(ScopeUtils.sharedInstance, LayoutKeys.cacheKey, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = DelayUtils.resolveModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                StateFactory.set(measurePolicyKey, composer, rowPolicy);
                StateFactory.set(compositionKey, composer, rowLocals);
                CanvasHelpers2.applyKeyHash(rowKeyHash, composer, keyHashSetter, composer);
                StateFactory.set(modifierKey, composer, rowModifier);
                // With no transformer no launch item is drawn, and an empty group with its own key
                // takes its place. The endReplaceGroup after the if closes either group.
                if (transformer != null) {
                    composer.startReplaceGroup(136301408);
                    boolean enabled;
                    // Launch requires not loading, the dialog closed, and no "issue" key at all.
                    // An issue that is present but empty still disables it, although its details
                    // text is shown above.
                    if (!(Boolean) loading.getValue() && !CanvasDialogs.getBooleanState(dialogState) && !json.has("issue")) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    // transformer is compared with changed (equality), while scope, context and
                    // json use changedInstance (identity).
                    boolean changed3 = composer.changedInstance(scope) | composer.changed(transformer)
                            | composer.changedInstance(context) | composer.changedInstance(json);
                    Object launchValue = composer.rememberedValue();
                    if (changed3 || launchValue == emptyMarker) {
                        launchValue = new ToggleLaunchAction(scope, loading, transformer, context, json, error, (byte) 1);
                        composer.updateRememberedValue(launchValue);
                    }
                    Action action = (Action) launchValue;
                    ContentSlot leading = CanvasHelpers.rememberKeyedContent(-185768710, new ToolbarLabelRenderer(layout, (byte) 20), composer);
                    ContextUtils.renderListItem(action, null, enabled, null, null, null, leading, composer, 805306368, 506);
                } else {
                    composer.startReplaceGroup(127886768);
                }
                composer.endReplaceGroup();
                boolean useMenu = this.useMenu;
                // Both branches open a group with a distinct key, so switching useMenu replaces
                // the row's trailing content instead of reusing its slots.
                if (useMenu) {
                    composer.startReplaceGroup(-1658162149);
                    // The box uses a content-color policy with false, and it gets its own node
                    // nested inside the row.
                    MeasurePolicy2 boxPolicy = ContentColorsKt.colorFor(LayoutKeys.contentColorKey, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = DelayUtils.resolveModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(measurePolicyKey, composer, boxPolicy);
                    StateFactory.set(compositionKey, composer, boxLocals);
                    CanvasHelpers2.applyKeyHash(boxKeyHash, composer, keyHashSetter, composer);
                    StateFactory.set(modifierKey, composer, boxModifier);
                    // Keyed on the item id, so a different item in this position starts with its
                    // menu closed.
                    boolean idChanged = composer.changed(json.getString("id"));
                    Object expandedValue = composer.rememberedValue();
                    if (idChanged || expandedValue == emptyMarker) {
                        expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(expandedValue);
                    }
                    MutableState expanded = (MutableState) expandedValue;
                    // A new expanded holder gives changed a true result here, so the open and
                    // dismiss actions are rebuilt to capture that holder.
                    boolean expandedChanged = composer.changed(expanded);
                    Object openValue = composer.rememberedValue();
                    if (expandedChanged || openValue == emptyMarker) {
                        openValue = new ToggleStateAction(expanded, (byte) 27);
                        composer.updateRememberedValue(openValue);
                    }
                    // The menu button is enabled only when nothing is loading and the dialog is
                    // closed. Unlike the launch item, it ignores "issue".
                    DelayUtils.renderMenuButton((Action) openValue, null,
                            !(Boolean) loading.getValue() && !CanvasDialogs.getBooleanState(dialogState), null, null,
                            CanvasHelpers.rememberKeyedContent(1820229788, new StringsLambda(layout, (byte) 23), composer),
                            composer, 1572864, 58);
                    // Read after the button, so a click that toggles expanded shows or hides the
                    // menu on the next composition.
                    boolean isExpanded = (Boolean) expanded.getValue();
                    boolean expandedChanged2 = composer.changed(expanded);
                    Object dismissValue = composer.rememberedValue();
                    if (expandedChanged2 || dismissValue == emptyMarker) {
                        dismissValue = new ToggleStateAction(expanded, (byte) 28);
                        composer.updateRememberedValue(dismissValue);
                    }
                    Action onDismissMenu = (Action) dismissValue;
                    // The menu content is constructed on every pass with both item actions and the
                    // expanded holder, then passed under a fixed key to rememberKeyedContent.
                    SettingsPanelLambda menuContent = new SettingsPanelLambda(layout, expanded, primaryAction, secondaryAction, json, (byte) 5);
                    ContentSlot leading = CanvasHelpers.rememberKeyedContent(635218855, menuContent, composer);
                    JsonBuilder.ToggleRow(isExpanded, onDismissMenu, null, null, null, 0L, leading, composer, 1572864, 60);
                    // The first call closes the box node; the second closes group -1658162149.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1658142753);
                    // Without a menu the primary action becomes a list item inside the row, with
                    // the same enable rule as the menu button.
                    ContextUtils.renderListItem(primaryAction, null,
                            !(Boolean) loading.getValue() && !CanvasDialogs.getBooleanState(dialogState), null, null, null,
                            CanvasHelpers.rememberKeyedContent(-326864518, new ToolbarLabelRenderer(layout, (byte) 21), composer),
                            composer, 805306368, 506);
                    composer.endReplaceGroup();
                }
                // Closes the row node opened for this item.
                composer.endNode();
                // Without the menu the secondary action gets its own list item here. With the
                // menu, both actions live inside menuContent instead.
                if (!useMenu) {
                    composer.startReplaceGroup(115797153);
                    // This item sits outside the row node, since the row was closed just above,
                    // and it is labelled by a block built from the entry and layout.
                    ContextUtils.renderListItem(secondaryAction, null,
                            !(Boolean) loading.getValue() && !CanvasDialogs.getBooleanState(dialogState), null, null, null,
                            CanvasHelpers.rememberKeyedContent(1438497246, new ComposeBlock(json, layout, (byte) 13), composer),
                            composer, 805306368, 506);
                } else {
                    composer.startReplaceGroup(-714673878);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // Shown only when the full list is empty and not loading. Items that exist but are all
            // unselected produce no message.
            if (((List) items.getValue()).isEmpty() && !(Boolean) loading.getValue()) {
                // This branch passes its group key 115803189 into getJsonString, while the else
                // branch starts its placeholder group directly. The endReplaceGroup below follows
                // either branch.
                ComposeWidgets.drawLabel(CanvasHelpers2.getJsonString(composer, 115803189, layout, "empty"), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(-714673878);
            }
            composer.endReplaceGroup();
            // Built once; it captures only the dialog state holder.
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == emptyMarker) {
                dismissValue = new StateUpdater2(dialogState, (byte) 16);
                composer.updateRememberedValue(dismissValue);
            }
            Transformer onDismiss = (Transformer) dismissValue;
            // The profile dialog is disabled while a load is running.
            boolean dialogEnabled = !(Boolean) loading.getValue();
            // The confirm callback is keyed only on transformer, although it also captures handle.
            boolean transformerChanged = composer.changed(transformer);
            Object confirmValue = composer.rememberedValue();
            if (transformerChanged || confirmValue == emptyMarker) {
                confirmValue = new MultiStepCallback(transformer, handle, (byte) 13);
                composer.updateRememberedValue(confirmValue);
            }
            Transformer onConfirm = (Transformer) confirmValue;
            CanvasHost host = this.host;
            // The same host is passed to both the profile dialog and the error display that
            // follows.
            CanvasDialogs.showProfileDialog(host, onDismiss, dialogEnabled, onConfirm, composer, 384, 2);
            // The current error value is cast to Exception and handed over on every pass.
            BaseEntry.showError(host, (Exception) error.getValue(), Boolean.TRUE, false, composer, 384, 8);
            // Closes the column node opened at the start.
            composer.endNode();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Whatever was thrown, JSONException included, propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
