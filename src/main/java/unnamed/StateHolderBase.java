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

    /** ComposeHelpers2's failure hook: nothing reports failures to this value. */
    @Override
    public void onFailure(Throwable th) {
    }

    /** ComposeHelpers2's event hook: nothing sends events to this value. */
    @Override
    public void onEvent(CanvasStateHolder canvasStateHolder) {
    }
}
