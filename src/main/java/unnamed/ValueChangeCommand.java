package unnamed;

import kotlin.Unit;

/**
 * A number field's change handler in the new drawing dialog: kind 3 sends the paper relief, the
 * step of PropertyWriter mode 7 (setProperty "paper_relief" with the value), which it hands on to.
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
            return new PropertyWriter(this.host, (byte) 7).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
