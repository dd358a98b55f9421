/*
 * Runs one deferred action chosen by type, using three untyped slots and an int index whose
 * meaning depends on the branch. Type 1 sends a form op for a row. Type 2 clears a flag and
 * reports the index to a callback. Type 4 hides a sheet and sends rename_preset. Type 5 sends an
 * edit command to a canvas host. Any type other than 0 to 5 updates a CanvasState. Each branch
 * casts its slots, so the creator must fill them with the types that branch expects. Checked
 * exceptions leave run unwrapped.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;

public final class PendingAction implements Action {
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Boxed to Integer wherever it is sent, serving as the row, index or value depending on the
     * branch.
     */
    public final int index;

    public PendingAction(byte type, int index, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object run() {
        try {
            switch (this.type) {
                case 1: {
                    ColorUiSession route = (ColorUiSession) this.first;
                    JSONObject jsonData = (JSONObject) this.third;
                    ((MutableState) this.second).setValue(Boolean.FALSE);
                    PairJson[] bas = new PairJson[3];
                    bas[0] = new PairJson("op", "form");
                    Integer localRow = this.index;
                    bas[1] = new PairJson("row", localRow);
                    bas[2] = new PairJson("form", jsonData.getString("form"));
                    // send receives null as its first argument and the object {op: form, row,
                    // form}.
                    route.send(null, JsonBuilder.build(bas));
                    break;
                }
                case 2: {
                    ValueFunction callback = (ValueFunction) this.first;
                    MutableState flag = (MutableState) this.second;
                    MutableState state = (MutableState) this.third;
                    Boolean hidden = Boolean.FALSE;
                    // The same FALSE goes to the flag and to the function held in state, and only
                    // then does callback receive the index.
                    flag.setValue(hidden);
                    ((ValueFunction) state.getValue()).invoke(hidden);
                    Integer index = this.index;
                    callback.invoke(index);
                    break;
                }
                case 4: {
                    Action callback = (Action) this.first;
                    ScopeData scope = (ScopeData) this.second;
                    MutableState sheetVisible = (MutableState) this.third;
                    // The order is: hide the sheet, run the callback, then send rename_preset with
                    // the index.
                    sheetVisible.setValue(Boolean.FALSE);
                    callback.run();
                    scope.send("rename_preset", new PairJson("index", (Integer) this.index));
                    break;
                }
                case 5: {
                    CanvasHost host = (CanvasHost) this.second;
                    String id = (String) this.first;
                    ((MutableState) this.third).setValue(Boolean.FALSE);
                    PairJson[] bas = new PairJson[3];
                    bas[0] = new PairJson("type", "edit");
                    bas[1] = new PairJson("id", id);
                    // For example, id "n1" with index 3 sends {type: edit, id: n1, value: 3} to
                    // the host.
                    bas[2] = new PairJson("value", (Integer) this.index);
                    host.sendCanvasCommand(JsonBuilder.build(bas));
                    break;
                }
                // Reached for any type outside 0 to 5. update receives index, the second slot as
                // Integer, and the Rect2 currently held in the third slot's state.
                default:
                    ((CanvasState) this.first).update(this.index, (Integer) this.second,
                            (Rect2) ((MutableState) this.third).getValue());
                    break;
                case 0:
                case 3:
                    // Built by nothing: these bodies stand in PendingActionUncalled.
                    throw new IllegalStateException("PendingAction kind " + this.type + " is built by nothing");
            }
            return VoidResult.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unchanged. The throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as-is, and
        // callers are not forced to declare checked exceptions.
        throw (T) thrown;
    }
}
