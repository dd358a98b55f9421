package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The change handler of an action row's toggle and of its checkbox (ActionLambda2, kinds 0 and 1):
 * whatever the new checked value, the row's action is selected (onSelect gets the action id).
 */
public final class SelectHandler implements Transformer {
    public final Function1 onSelect;
    public final String actionId;
    public final int kind;

    public SelectHandler(Function1 onSelect, String actionId, int kind) {
        this.onSelect = onSelect;
        this.actionId = actionId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        return this.onSelect.invoke(this.actionId);
    }
}
