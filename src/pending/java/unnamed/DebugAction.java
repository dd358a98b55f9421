package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/**
 * Mode 0 asks the logger to revert. Modes 1 and 2 push and dismiss "ev", mode 3 pushes "hex", and
 * every other mode dismisses "hex".
 */
public final class DebugAction implements Action {
    public final byte mode;
    public final Logger logger;

    public DebugAction(Logger logger, byte mode) {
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
                this.logger.push("ev");
                return unit;
            case 2:
                this.logger.dismiss("ev");
                return unit;
            case 3:
                this.logger.push("hex");
                return unit;
            default:
                this.logger.dismiss("hex");
                return unit;
        }
    }
}
