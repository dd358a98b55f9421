/*
 * Turns a list of JSON entries into lazy-list items for the given scope. Each entry becomes an
 * item keyed by its numeric id. Its content, an EntryItemContent, receives that entry together
 * with the same configuration, maps, converter and state holders that this builder holds, so all
 * entry items share one set of state objects. After the entries, the add item uses only the
 * converter, host, paper object and animatable.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Fills a lazy list with one item per entry, keyed by its "id", then an optional "add-paper" item
 * at the end.
 */
public final class ItemListBuilder implements Function {
    public final UnitConverter resources;
    public final Animatable animatable;
    public final CanvasHost callbacks;
    public final JSONObject paperJson;
    public final MutableState scrollState;
    public final MutableState hoverState;
    public final boolean isEnabled;
    public final ArrayList entries;
    public final JSONObject configJson;
    public final Map extraMap;
    public final long timestamp;
    public final MutableState nameState;
    public final ParcelableIntState selectedState;
    public final MutableState focusState;
    public final MutableState valueState;
    public final SnapshotStateMap snapshotMap;
    public final ParcelableIntState countState;
    public final Map labelMap;
    public final MutableState enabledState;
    public final MutableState pageState;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored under
     * its matching field, so callers must follow this signature's order, for example entries first
     * and countState last.
     */
    public ItemListBuilder(
            ArrayList entries,
            JSONObject paperJson,
            CanvasHost callbacks,
            JSONObject configJson,
            Map labelMap,
            UnitConverter resources,
            Map extraMap,
            boolean enabled,
            long timestamp,
            MutableState nameState,
            MutableState pageState,
            Animatable animatable,
            ParcelableIntState selectedState,
            MutableState hoverState,
            MutableState scrollState,
            MutableState focusState,
            MutableState enabledState,
            SnapshotStateMap snapshotMap,
            MutableState valueState,
            ParcelableIntState countState) {

        this.entries = entries;
        this.paperJson = paperJson;
        this.callbacks = callbacks;
        this.configJson = configJson;
        this.labelMap = labelMap;
        this.resources = resources;
        this.extraMap = extraMap;
        this.isEnabled = enabled;
        this.timestamp = timestamp;
        this.nameState = nameState;
        this.pageState = pageState;
        this.animatable = animatable;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.enabledState = enabledState;
        this.snapshotMap = snapshotMap;
        this.valueState = valueState;
        this.countState = countState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            LazyListScope scope = (LazyListScope) obj;
            scope.getClass();

            // Items follow the iteration order of entries. With an empty list, the scope receives
            // only the add item, or nothing at all when paperJson is null.
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                JSONObject entry = (JSONObject) it.next();
                // getLong throws if "id" is missing or not numeric. The id is the item key, so ids
                // must be unique across entries.
                Long id = entry.getLong("id");
                // Every entry's block uses the same constant 234855642, so entries are told apart
                // by the id key passed to item, not by the block.
                scope.item(id, null,
                        new ComposableBlock(234855642, true,
                                new EntryItemContent(
                                        entry, callbacks, configJson, labelMap, resources, extraMap, isEnabled, timestamp,
                                        nameState, pageState, animatable, selectedState, hoverState, scrollState,
                                        focusState, enabledState, snapshotMap, valueState, countState
                                )
                        )
                );
            }

            JSONObject paper = paperJson;
            // When paperJson is null, no add item is emitted. Its string key cannot equal a Long
            // id key.
            if (paper != null) {
                // Unlike the entry items, this content gets no state holders, maps or configJson.
                AddItemContent content = new AddItemContent(resources, callbacks, paper, animatable, 2);
                scope.item("add-paper", null, new ComposableBlock(945152001, true, content));
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // A JSONException from getLong, which is a checked exception, leaves invoke unwrapped
            // through rethrow rather than inside a wrapper exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
