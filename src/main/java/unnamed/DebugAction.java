package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/**
 * Mode 0 asks the colour session to revert. Modes 1 and 2 make "ev" the pending field and clear
 * it, mode 3 makes "hex" pending, and every other mode clears "hex".
 */
public final class DebugAction implements Action {
    public final byte mode;
    public final ColorUiSession logger;

    public DebugAction(ColorUiSession logger, byte mode) {
        this.mode = mode;
        this.logger = logger;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.logger.tryApply(null, JsonBuilder.jsonOf(new Pair("op", "revert")));
                return unit;
            case 1:
                this.logger.setPendingText("ev");
                return unit;
            case 2:
                this.logger.clearIfMatches("ev");
                return unit;
            case 3:
                this.logger.setPendingText("hex");
                return unit;
            default:
                this.logger.clearIfMatches("hex");
                return unit;
        }
    }
}
