package unnamed;

import kotlin.Pair;
import kotlin.Unit;

/**
 * A number field's change handler in the new drawing dialog: kind 3 sends the paper relief
 * (setProperty "paper_relief" with the value, as PropertyWriter mode 7 does).
 */
public final class ValueChangeCommand implements Transformer {
    public final ScopeData host;
    public final int kind;

    public ValueChangeCommand(ScopeData host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            this.host.setProperty("paper_relief", new Pair[]{new Pair("value", (Double) value)});
        }
        return Unit.INSTANCE;
    }
}
