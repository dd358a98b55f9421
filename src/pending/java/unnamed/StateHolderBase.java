package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * kind tells readers how to cast value.
 */
public final class StateHolderBase extends ComposeHelpers2 implements Evaluable {

    public final byte kind;
    public final Object value;

    /**
     * Kind 0 keeps the function as given.
     */
    public StateHolderBase(Function3 composableFunction3) {
        super();
        this.kind = 0;
        this.value = composableFunction3;
    }

    /**
     * Kind 1 wraps the action in derived state.
     */
    public StateHolderBase(Action action) {
        super();
        this.kind = 1;
        this.value = ThreadLocalHolders.derivedOf(action);
    }
}
