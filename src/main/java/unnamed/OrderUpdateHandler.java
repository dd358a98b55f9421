/*
 * A one-argument callback on a palette view model; its kind byte picks the reaction. It reloads on
 * a null id, applies a reorder from a JSON reply, clears the reorder preview, or clears the busy
 * flag on a null result. Kind 1 passes a kind 2 handler to runAction, and that handler clears the
 * preview whenever it is invoked.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;

public final class OrderUpdateHandler implements Transformer {

    public final byte kind;
    public final PaletteState viewModel;

    public OrderUpdateHandler(PaletteState viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object transform(Object p1) {
        PaletteState vm = this.viewModel;
        Unit result = Unit.INSTANCE;
        byte k = this.kind;
        if (k == 0) {
            String id = (String) p1;
            if (id == null) {
                vm.reload();
            }
        } else if (k == 1) {
            // An argument that is not a JSONObject, including null, is ignored.
            JSONObject mode = p1 instanceof JSONObject ? (JSONObject) p1 : null;
            if (mode != null) {
                JSONObject action = mode.optJSONObject("action");
                ArrayList swatches = JsonBuilder.toList(JsonBuilder.getArray("order", mode));
                ArrayList ids = new ArrayList(CollectionUtils.capacityFor(swatches));
                int size = swatches.size();
                for (int i = 0; i < size; i++) {
                    Object next = swatches.get(i);
                    // Each entry in order must be a Number or the cast throws; for example, [3, 1]
                    // becomes the longs 3 and 1.
                    ids.add(Long.valueOf(((Number) next).longValue()));
                }
                // With no action, the preview is cleared instead of set.
                if (action == null) {
                    vm.reorderPreview.setValue(null);
                } else {
                    vm.reorderPreview.setValue(ids);
                    vm.runAction(action, new OrderUpdateHandler(vm, (byte) 2));
                }
            }
        } else if (k != 2) {
            // Kind 3 and every kind above 3 clear busy on a null argument.
            String action = (String) p1;
            if (k == 3) {
                if (action == null) {
                    vm.setBusy(false);
                }
            } else if (action == null) {
                vm.setBusy(false);
            }
        } else {
            String action = (String) p1;
            vm.reorderPreview.setValue(null);
        }
        return result;
    }
}
