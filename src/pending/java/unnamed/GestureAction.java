package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.Pair;

public final class GestureAction implements Action {
    public final Gesture gesture;
    public final byte mode;

    public GestureAction(Gesture gesture, byte b) {
        this.mode = b;
        this.gesture = gesture;
    }

    @Override
    public final Object invoke() {
        Gesture gesture = this.gesture;
        byte b = this.mode;
        if (b != 0) {
            if (b != 1) {
                ListLayoutState layoutState = gesture.getState();
                List list = layoutState.items;
                float f = 0.0f;
                if (list.isEmpty()) {
                    f = 0.0f;
                } else {
                    Iterator it = list.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        i += ((ItemSize) it.next()).itemSize;
                    }
                    // Average item size, or 0 for no items; sizes 40 and 60 give 50.
                    f = (float) i / list.size();
                }
                Float offset = (gesture.getScale() * f) + gesture.getOffset();
                // Overflow is count times the average minus the viewport length, floored at 0: 10
                // items of 50 against a 0..300 viewport gives 200.
                float overflow = (layoutState.count * f) - (layoutState.viewportEnd - layoutState.viewportStart);
                Float remaining = !(overflow < 0.0f) ? overflow : 0.0f;
                return new ValuePair(offset, remaining);
            }
            return Integer.valueOf(((ListLayoutState) gesture.stateRef.getValue()).firstIndex);
        }
        return Integer.valueOf(gesture.getState().count);
    }
}
