/*
 * Composes a library panel as a scrollable column. It shows a help text, then a search field once
 * the list is long or a query exists, then a progress indicator while loading. After that comes
 * one block per item whose id is in selectedIds, with its name, its issue or details, and action
 * buttons. Import controls and an error display for detailsShown follow the items. Any JSON lookup
 * failure escapes unchecked through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Works as a two-argument composable body that takes the Composer and the changed bitmask, and
 * returns Unit unless something throws.
 */
public final class LibrarySearchContent implements BinaryFunction {

    public final JSONObject library;
    public final CoroutineScope owner;
    public final Context context;
    public final CanvasHost scope;
    public final Function onSelect;
    /**
     * Holds the List of JSONObject records to list; each record needs string "id" and "name" keys,
     * or getString throws.
     */
    public final MutableState items;
    public final MutableState query;
    public final MutableState loading;
    /**
     * Ids of the records to show; an item whose id is not in this set is left out entirely rather
     * than shown disabled.
     */
    public final Set selectedIds;
    public final MutableState expanded;
    public final MutableState detailsShown;
    public final ParcelableIntState onNavigate;

    public LibrarySearchContent(
            JSONObject library,
            CoroutineScope owner,
            Context context,
            CanvasHost scope,
            Function onSelect,
            MutableState items,
            MutableState query,
            MutableState loading,
            Set selectedIds,
            MutableState expanded,
            MutableState detailsShown,
            ParcelableIntState onNavigate) {
        this.library = library;
        this.owner = owner;
        this.context = context;
        this.scope = scope;
        this.onSelect = onSelect;
        this.items = items;
        this.query = query;
        this.loading = loading;
        this.selectedIds = selectedIds;
        this.expanded = expanded;
        this.detailsShown = detailsShown;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        try {
            Composer composer = (Composer) composerArg;

            // When bits 0-1 of changed equal 2, no argument changed, so the composer may skip the
            // body and jump to skipToGroupEnd.
            if (composer.shouldExecute((((Integer) changed).intValue() & 3) != 2, ((Integer) changed).intValue() & 1)) {
                Modifier spacing = Spacing.INSTANCE;
                // Fills the width, limits the height to between 0 and 580, and makes the column
                // scroll vertically with a remembered scroll state.
                Modifier modifier = CoroutineScopeFactory.scroll(Sizes.heightRange(Sizes.fillWidth(spacing, 1.0F), 0.0F, 580.0F, 1), CoroutineScopeFactory.rememberScroll(composer), true);
                MeasurePolicy painter = SpecHelpers.rememberSpec(new ScrollParams(8.0F, new EasingAndChecks(0)), ComposeConstants.COLUMN_ALIGN, composer, 6);
                int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier rootModifier = ModifierLayout.materialize(composer, modifier);
                // Emits the column node, creating it only while the composer is inserting and
                // reusing the existing one otherwise; the policy, locals and key hash must be set
                // after startNode and before any children, so this order has to stay.
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeNode.FACTORY);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateRememberedValue(ComposeConstants.SET_POLICY, composer, painter);
                ComposeHelpers.updateRememberedValue(ComposeConstants.SET_LOCALS, composer, locals);
                ComposerHelper.setKeyHash(hash, composer, ComposeConstants.SET_KEY_HASH, composer);

                JSONObject library = this.library;
                // Sets the root modifier on the column node, then renders the help text that the
                // helper returns for the key "library_help" from library.
                BasicText.render(ComposerHelper.applyModifierAndLookup(composer, rootModifier, ComposeConstants.SET_MODIFIER, library, "library_help"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                MutableState items = this.items;
                int itemCount = ((List) items.getValue()).size();
                MutableState query = this.query;
                Object emptyKey = EmptyValue.MARKER;
                // Shows the search field only when there are more than seven items or the query is
                // non-empty. For example, 5 items with query "" hide it, while 5 items with query
                // "a" keep it. Because of the query check, typed text keeps the field on screen
                // even when seven or fewer items remain.
                if (itemCount <= 7 && ((String) query.getValue()).length() <= 0) {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // which branch was composed and keep the remembered slots aligned.
                    composer.startReplaceGroup((int) 245372508);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup((int) -130430153);
                    String queryText = (String) query.getValue();
                    Object type = composer.rememberedValue();
                    // EmptyValue.MARKER means the slot has never been filled, so the query updater
                    // is created once and reused on later recompositions.
                    if (type == emptyKey) {
                        type = new StateUpdater(query, 20);
                        composer.updateRememberedValue(type);
                    }
                    Function fQueryChanged = (Function) type;
                    Modifier searchInputModifier = CoroutineScopeFactory.tag(spacing, "profile-library-search");

                    ComposableLambda appendContent = ComposableLambdaKt.rememberComposableLambda(154923724, true, new KindRenderer(library, (byte) 13), composer, 54);

                    long placeholderColor = ((ThemeColors) composer.consume(Flows.LOCAL_COLORS)).hintColor;

                    Flows.textField(queryText, fQueryChanged, searchInputModifier, null, appendContent, null, null,
                            0.0F, false, 0L, null, null, null, 0,
                            false,
                            new TextColor(placeholderColor),
                            null,
                            composer, 25008, 0, 98280);
                    composer.endReplaceGroup();
                }

                MutableState loading = this.loading;
                // The progress indicator is drawn only while loading is true; the empty group in
                // the other branch keeps the group structure the same in both cases.
                if ((((Boolean) loading.getValue()).booleanValue() ? 1 : 0) != 0) {
                    composer.startReplaceGroup((int) -130423967);
                    ProgressIndicator.show(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                } else {
                    composer.startReplaceGroup((int) 245372508);
                }
                composer.endReplaceGroup();

                composer.startReplaceGroup((int) -130421578);
                Set<String> selectedIds = this.selectedIds;
                // Keeps the items in list order and drops those whose id is not in selectedIds; a
                // record without "id" makes getString throw JSONException.
                List<JSONObject> itemList = (List) items.getValue();
                ArrayList<JSONObject> itemRecords = new ArrayList<>();
                for (JSONObject item : itemList) {
                    String id = item.getString("id");
                    if (selectedIds.contains(id)) {
                        itemRecords.add(item);
                    }
                }

                for (Iterator iterator = itemRecords.iterator(); iterator.hasNext(); ) {
                    JSONObject item_record = (JSONObject) iterator.next();
                    String record_name = item_record.getString("name");
                    Function onSelect = this.onSelect;
                    MutableState expanded = this.expanded;
                    MutableState loading2 = loading;
                    MutableState detailsShown = this.detailsShown;
                    BasicText.render((String) record_name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocal.LOCAL)).titleStyle, composer, 0, 0, 131070);
                    // optString gives an empty string when "issue" is absent, and the details text
                    // is shown instead; a record with neither key throws on getString("details").
                    String issue = item_record.optString("issue");
                    Object content;
                    if ((issue.length() == 0 ? 1 : 0) != 0) {
                        content = item_record.getString("details");
                    } else {
                        content = issue;
                    }
                    BasicText.render((String) content, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                    // Starts a row node for the first two buttons, using the same create-or-reuse
                    // step and setter order as the column, with the modifier set last.
                    MeasurePolicy measure = LayoutFactory.measurePolicy(CoroutineScopeFactory.START_ARRANGEMENT, ComposeConstants.ROW_ALIGN, composer, 0);
                    int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ModifierLayout.materialize(composer, spacing);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeNode.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateRememberedValue(ComposeConstants.SET_POLICY, composer, measure);
                    ComposeHelpers.updateRememberedValue(ComposeConstants.SET_LOCALS, composer, locals2);
                    ComposerHelper.setKeyHash(hash2, composer, ComposeConstants.SET_KEY_HASH, composer);
                    ComposeHelpers.updateRememberedValue(ComposeConstants.SET_MODIFIER, composer, modifier2);

                    Object invoker;
                    // The first button exists only when onSelect is non-null; both paths open a
                    // replace group that the shared endReplaceGroup closes.
                    if (onSelect != null) {
                        composer.startReplaceGroup((int) -1036285742);
                        // The button is disabled while loading or expanded is true. It is also
                        // disabled whenever the record has an "issue" key at all, even an empty
                        // one, although the text above then shows the details.
                        boolean enabled = !((Boolean) loading2.getValue()).booleanValue() && !((Boolean) expanded.getValue()).booleanValue() && !item_record.has("issue");

                        // Uses | rather than || so every changed() call runs and records its
                        // argument in the slot table; short-circuiting would skip slots and
                        // misalign later comparisons.
                        boolean modified = composer.changed(owner) | composer.changed(onSelect) | composer.changed(context);
                        boolean actionChanged = composer.changed(item_record);
                        invoker = composer.rememberedValue();
                        // The action is rebuilt when owner, onSelect, context or the record
                        // changes, and on first composition.
                        if (modified || actionChanged || invoker == emptyKey) {
                            invoker = new ProfileLibraryAction(owner, loading2, onSelect, context, item_record, detailsShown);
                            composer.updateRememberedValue(invoker);
                        }
                        ContextUtils.button((Action) invoker, null, enabled, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1389530424, true, new ItemLambda(13, library), composer, 54), composer, 805306368, 506);
                    } else {
                        composer.startReplaceGroup((int) -1043081438);
                    }
                    composer.endReplaceGroup();

                    // The second button is enabled whenever neither loading nor expanded is true,
                    // whether or not the record has an issue.
                    boolean selectEnabled = !((Boolean) loading2.getValue()).booleanValue() && !((Boolean) expanded.getValue()).booleanValue();
                    boolean actionChanged2 = composer.changed(owner) | composer.changed(context) | composer.changed(item_record);

                    invoker = composer.rememberedValue();
                    if (actionChanged2 || invoker == emptyKey) {
                        // Built with the same constructor shape as the third button's action,
                        // differing only in the final 0 versus 1 argument.
                        invoker = new ProfileLibraryAction(owner, loading2, context, item_record, onNavigate, detailsShown, 0);
                        composer.updateRememberedValue(invoker);
                    }
                    ContextUtils.button((Action) invoker, null, selectEnabled, null, null, null, ComposableLambdaKt.rememberComposableLambda(653743171, true, new ItemLambda(14, library), composer, 54), composer, 805306368, 506);
                    // Closes the row, so the third button below becomes a direct child of the
                    // column rather than part of the row.
                    composer.endNode();

                    boolean setEnabled = !((Boolean) loading2.getValue()).booleanValue() && !((Boolean) expanded.getValue()).booleanValue();
                    boolean setChanged = composer.changed(owner) | composer.changed(context) | composer.changed(item_record);

                    invoker = composer.rememberedValue();
                    if (setChanged || invoker == emptyKey) {
                        invoker = new ProfileLibraryAction(owner, loading2, context, item_record, onNavigate, detailsShown, 1);
                        composer.updateRememberedValue(invoker);
                    }
                    ContextUtils.button((Action) invoker, null, setEnabled, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1322494105, true, new ItemRowLambda(5, item_record, library), composer, 54), composer, 805306368, 506);
                }

                MutableState loading3 = loading;
                composer.endReplaceGroup();

                List<JSONObject> emptyCheckList = (List) items.getValue();
                // The "empty" text appears only when the list is empty and nothing is loading.
                if (!emptyCheckList.isEmpty() || ((Boolean) loading3.getValue()).booleanValue()) {
                    composer.startReplaceGroup((int) 245372508);
                } else {
                    BasicText.render(ComposerHelper.startGroupAndLookup(composer, -130385021, library, "empty"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                composer.endReplaceGroup();

                // The dismiss updater is bound to expanded and created only once, because it
                // depends on no changing input.
                Object dismiss = composer.rememberedValue();
                if (dismiss == emptyKey) {
                    dismiss = new StateUpdater(this.expanded, 21);
                    composer.updateRememberedValue(dismiss);
                }
                Function fDismiss = (Function) dismiss;

                // The import controls stay enabled unless loading is true.
                boolean dismissEnabled = !((Boolean) loading3.getValue()).booleanValue();

                // Only onSelect is compared here, so a new select callback is built only when
                // onSelect changes.
                boolean onNavChanged = composer.changed(this.onSelect);
                Object selectLambda = composer.rememberedValue();
                if (onNavChanged || selectLambda == emptyKey) {
                    selectLambda = new MultiActionCallback(5, this.onSelect, this.onNavigate);
                    composer.updateRememberedValue(selectLambda);
                }
                Function fSelect = (Function) selectLambda;

                ProfileImports.render(this.scope, null, fDismiss, dismissEnabled, fSelect, composer, 384, 2);

                // detailsShown holds the Exception value that is passed to the error display.
                BaseEntry.showError(this.scope, (Exception) this.detailsShown.getValue(), Boolean.TRUE, false, composer, 384, 8);
                // Closes the column opened at the top; every startNode must have a matching
                // endNode for the composer to stay consistent.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
