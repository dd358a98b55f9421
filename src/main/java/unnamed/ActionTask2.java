/*
 * Runs one of four small UI actions, chosen by the kind byte, against the two untyped operands and
 * the flag given at construction. Kind 0 removes a saved-state entry, kind 1 builds thumbnail keys
 * for the layers visible in a lazy list, kind 2 sends a sensitivity calibration message, and any
 * other kind either requests the page list workspace or runs a wrapped action. Each branch casts
 * first and second to the types it needs, so a mismatched operand fails with ClassCastException,
 * and JSON errors leave run() unchecked through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionTask2 implements Action {
    /**
     * Selects the branch in run(); every value other than 0, 1 and 2 takes the page-list or
     * wrapped-action branch.
     */
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ActionTask2(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        try {
            byte b = this.kind;
            if (b == 0) {
                boolean z = this.flag;
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.first;
                String str = (String) this.second;
                // The entry is removed only when flag is set, and the lock on the providers object
                // serialises the removal with other code that synchronises on it.
                if (z) {
                    SavedStateController savedStateController = (SavedStateController) viewStateHolder.state;
                    synchronized (savedStateController.providers) {
                        savedStateController.components.remove(str);
                    }
                }
                return Unit.INSTANCE;
            } else if (b == 1) {
                LazyListState gesture = (LazyListState) this.first;
                MutableState mutableState = (MutableState) this.second;
                boolean z2 = this.flag;
                Iterable gestureItems = gesture.getLayoutInfo().getVisibleItemsInfo();
                ArrayList itemIds = new ArrayList(CollectionUtils.sizeOf(gestureItems));
                for (LazyListItemInfo item : (Iterable<LazyListItemInfo>) gestureItems) {
                    itemIds.add(item.getKey());
                }
                // The contains check below boxes each JSON id to a Long, so an item matches only
                // when its list key is a Long equal to its id.
                Set idSet = ListUtils.toSet(itemIds);
                ArrayList matchingItems = new ArrayList();
                // Keeps the order of the state list but drops items that are not currently
                // visible.
                for (Object item2 : (List) mutableState.getValue()) {
                    if (idSet.contains(((JSONObject) item2).getLong("id"))) {
                        matchingItems.add(item2);
                    }
                }
                ArrayList render_thumbnailLiteralList = new ArrayList();
                int size = matchingItems.size();
                int index = 0;
                while (index < size) {
                    JSONObject jSONObject = (JSONObject) matchingItems.get(index);
                    index++;
                    Iterable modes = ArrayUtils.toList(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
                    ArrayList render_thumbnailLiteral = new ArrayList();
                    // Paint (false) is tried before mask (true), so an item's paint key always
                    // precedes its mask key.
                    for (Boolean mode : (Iterable<Boolean>) modes) {
                        boolean boolMode = mode;
                        LayerThumbnailKey2 key;
                        // A paint key needs has_thumbnail; a mask key needs both the flag and
                        // has_mask. Example: {id 7, has_thumbnail true, has_mask true, mask_id 9,
                        // paint_revision 5, mask_revision 2} with flag set yields (7, 5,
                        // "7:false") and then (9, 2, "7:true").
                        if (boolMode ? !z2 || !jSONObject.getBoolean("has_mask") : !jSONObject.getBoolean("has_thumbnail")) {
                            key = null;
                        } else {
                            // The label always uses the item's own id, even for a mask key, so
                            // both keys of one item share the same prefix.
                            String keyLabel = jSONObject.getLong("id") + ":" + boolMode;
                            long id = jSONObject.getLong(boolMode ? "mask_id" : "id");
                            long revision = jSONObject.getLong(boolMode ? "mask_revision" : "paint_revision");
                            key = new LayerThumbnailKey2(id, revision, keyLabel);
                        }
                        if (key != null) {
                            render_thumbnailLiteral.add(key);
                        }
                    }
                    CollectionsKt.addAll(render_thumbnailLiteralList, render_thumbnailLiteral);
                }
                return render_thumbnailLiteralList;
            } else if (b != 2) {
                boolean z3 = this.flag;
                Action action = (Action) this.first;
                CanvasHost canvasHost = (CanvasHost) this.second;
                if (z3) {
                    CanvasDialogs.sendWorkspaceType(canvasHost, "page_list");
                } else {
                    action.run();
                }
                return Unit.INSTANCE;
            } else {
                CanvasHost canvasHost2 = (CanvasHost) this.first;
                JSONObject jSONObject2 = (JSONObject) this.second;
                boolean z4 = this.flag;
                // The lighter field carries the flag, and the last argument is passed as null.
                CanvasComposeUtils.sendCalibrationAction(canvasHost2, jSONObject2, JsonBuilder.build(
                        new Pair("kind", "sensitivity"),
                        new Pair("lighter", Boolean.valueOf(z4))), null);
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions unchanged from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
