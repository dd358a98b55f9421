package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;

/**
 * The PendingAction kinds that no file builds, moved here unchanged (first-commit text): 0 (a canvas bar
 * menu shower set on a panel host) and 3. Built are 1 (ColorFormsContent), 4 (PresetOptionsLambda) and 6 (ColumnDrawer); the kinds here name types and members no file
 * defines (PanelHost). PendingAction throws for them.
 */
public final class PendingActionUncalled implements Action {
    /**
     * One Action for several tasks, chosen by type. first, second and third change meaning from
     * type to type, and index is boxed to Integer wherever it is sent.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;

    public PendingActionUncalled(byte type, int index, Object first, Object second, Object third) {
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
                case 0: {
                    PanelHost panelHost = (PanelHost) this.first;
                    CanvasHost versionVal = (CanvasHost) this.second;
                    JSONObject shapeData = (JSONObject) this.third;
                    // Replaces any menu shower already set on panelHost.
                    panelHost.menuShower = new CanvasBarMenuShower(versionVal, shapeData, this.index, null);
                    break;
                }
                case 3: {
                    MutableState index = (MutableState) this.first;
                    MutableState sheetVisible = (MutableState) this.second;
                    MutableState group = (MutableState) this.third;
                    PairJson hostCmdVal = new PairJson("kind", "use_current_color");
                    PairJson groupVal = new PairJson("index", (Integer) this.index);
                    JSONObject shapeData = JsonBuilder.build(hostCmdVal, groupVal);
                    EmptyValueArray.apply(index, sheetVisible, group, shapeData, null);
                    break;
                }
            }
            return VoidResult.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
