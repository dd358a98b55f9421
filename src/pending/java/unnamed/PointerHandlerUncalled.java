package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;


/**
 * PointerHandler's three kinds (position phases, a numeric value, a colour per position), which no file
 * builds through this constructor (PenTiltSettingsContent and GallerySection build other forms, other
 * meanings), moved here unchanged (in their first-commit text). They call EmptyValueArray members no file
 * holds and stay out of the build; PointerHandler throws.
 */
final class PointerHandlerUncalled {
    public final byte kind;
    public final int index;
    public final MutableState lastX;
    public final MutableState lastY;
    public final MutableState positions;
    public final MutableState selected;

    PointerHandlerUncalled(PointerHandler handler) {
        this.kind = handler.kind;
        this.index = handler.index;
        this.lastX = handler.lastX;
        this.lastY = handler.lastY;
        this.positions = handler.positions;
        this.selected = handler.selected;
    }

    public final Object transform(Object obj) {
            switch (this.kind) {
                case 0:
                    String str = (String) obj;
                    str.getClass();
                    int i = this.index;
                    if (str.equals("down")) {
                        // "down" records this index as active, so later events of the gesture
                        // report it.
                        this.positions.setValue(Integer.valueOf(i));
                    }
                    Integer num = (Integer) this.positions.getValue();
                    // No active index means nothing is sent for this phase.
                    if (num != null) {
                        EmptyValueArray.dispatch(this.selected, this.lastX, this.lastY, JsonBuilder.build(new Pair("kind", "position"), new Pair("index", num), new Pair("operation", JsonBuilder.build(new Pair("type", "step"), new Pair("steps", 0)))), str);
                    }
                    // The active index is cleared only after the step is dispatched, so the
                    // closing event is still sent.
                    if (str.equals("up") || str.equals("cancel")) {
                        this.positions.setValue(null);
                        break;
                    }
                    break;
                case 1:
                    Double d = (Double) obj;
                    d.getClass();
                    Pair pair = new Pair("kind", "position");
                    Integer num2 = (Integer) this.positions.getValue();
                    // The index falls back to this.index when no gesture is active. The phase is
                    // "move" while one is active and null otherwise.
                    EmptyValueArray.dispatch(this.selected, this.lastX, this.lastY, JsonBuilder.build(pair, new Pair("index", Integer.valueOf(num2 != null ? num2.intValue() : this.index)), new Pair("operation", JsonBuilder.build(new Pair("type", "value"), new Pair("value", d)))), ((Integer) this.positions.getValue()) != null ? "move" : null);
                    break;
                default:
                    JSONObject jSONObject = (JSONObject) obj;
                    jSONObject.getClass();
                    // Here positions must hold a List of JSONObject, not an Integer as in kinds 0
                    // and 1. index must lie within that list.
                    JSONObject put = EmptyValueArray.withIndex(JsonBuilder.of("position", (JSONObject) ((List) this.positions.getValue()).get(this.index)), this.index).put("color", jSONObject);
                    put.getClass();
                    EmptyValueArray.dispatch(this.selected, this.lastX, this.lastY, put, null);
                    break;
            }
            return Unit.INSTANCE;
    }
}
