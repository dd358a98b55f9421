/*
 * Runs the action chosen by a mode byte on the object passed to transform; mode 0 places the
 * stored target, as a LayoutBox, at offset (0, 0) in the given PlacementScope and returns Unit.
 */
package unnamed;

import android.view.KeyEvent;

public final class MultiActionHandler implements Transformer {
    public final byte mode;
    public final Object target;

    public MultiActionHandler(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                // Both casts throw ClassCastException when the argument or the stored target has
                // another type.
                PlacementScope layout = (PlacementScope) obj;
                LayoutBox layoutBox = (LayoutBox) this.target;
                PlacementScope.placeRelativeWithDirection(layout, layoutBox, 0, 0);
                return UnitValue.INSTANCE;
            default:
                // Modes 1-4 and the others are built by nothing: their bodies stand in MultiActionHandlerUncalled.
                throw new IllegalStateException("MultiActionHandler mode " + this.mode + " is built by nothing");
        }
    }
}
