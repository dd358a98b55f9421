/*
 * Places one LayoutBox in a PlacementScope using values from a JSON options object, in one of two
 * ways chosen by mode.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.Unit;

public final class PositionLayoutAction implements Transformer {

    public final byte mode;

    public final JSONObject options;

    public final LayoutBox size;

    public PositionLayoutAction(final JSONObject options, final LayoutBox size, final byte mode) {
        this.mode = mode;
        this.options = options;
        this.size = size;
    }

    @Override
    public final Object transform(Object it) {
        final JSONObject options = this.options;
        final LayoutBox size = this.size;
        final byte mode = this.mode;
        final PlacementScope scope = (PlacementScope) it;
        switch (mode) {
            case 0: {
                scope.getClass();
                // Mode 0 places the box at the origin only when options has no preferences value;
                // otherwise nothing is placed.
                if (JsonBuilder.optValue("preferences", options) == null) {
                    scope.placeWithZIndex(size, 0, 0, 0.0f);
                    break;
                }
                break;
            }
            default: {
                scope.getClass();
                final float xFraction = JsonBuilder.getFloat("x", options);
                // x multiplies the JSON x value by the density and subtracts half of centerX,
                // while y subtracts the whole of centerY. With density 2, x 100 and centerX 60
                // this gives 170; with y 50 and centerY 40 it gives 60.
                final int x = ScopeUtils.roundToInt(scope.getDensity() * xFraction - size.centerX / 2.0f);
                final float yFraction = JsonBuilder.getFloat("y", options);
                final int y = ScopeUtils.roundToInt(scope.getDensity() * yFraction - size.centerY);
                scope.placeWithZIndex(size, x, y, 0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
