/*
 * Reacts to a new ValueHolder by syncing a ToggleState's boolean and doing the matching side work.
 * When the incoming value differs from the current one, it stores that value and attaches the node
 * through CanvasHelpers if the state is now true and enabled, or detaches it otherwise. Turning on
 * also launches a SuspendWorker in the coroutine scope when an environment exists, and turning off
 * resets the selection handle. An equal value leaves everything untouched, and every call returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class StateChangeHandler implements Transformer {
    public final CoroutineScope $coroutineScope;
    public final Direction $dBaseCallback;
    public final InputOptions $effectiveSuccessAnim;
    public final boolean $enabled;
    public final FailureAnimator $failureAnimator;
    public final RequestHolder $gestureCoordinator;
    public final SelectionState $handle;
    public final InputValue $interactor;
    public final ToggleState $state;

    public StateChangeHandler(ToggleState toggleState, boolean enabled, RequestHolder requestHolder, InputValue inputValue, InputOptions inputOptions, Direction direction, SelectionState selectionState, CoroutineScope coroutineScope, FailureAnimator failureAnimator) {
        this.$state = toggleState;
        this.$enabled = enabled;
        this.$gestureCoordinator = requestHolder;
        this.$interactor = inputValue;
        this.$effectiveSuccessAnim = inputOptions;
        this.$dBaseCallback = direction;
        this.$handle = selectionState;
        this.$coroutineScope = coroutineScope;
        this.$failureAnimator = failureAnimator;
    }

    @Override
    public final Object transform(Object value) {
        ValueHolder it = (ValueHolder) value;
        ToggleState toggleState = this.$state;
        // Nothing runs when the value is unchanged, so repeated equal updates neither attach again
        // nor launch again.
        if (toggleState.getValue() != it.getValue()) {
            toggleState.valueState.setValue(it.getValue());
            // Reads back the value just stored; with $enabled false, the node is detached even
            // when the state turns on.
            if (toggleState.getValue() && this.$enabled) {
                CanvasHelpers.attachNode(this.$gestureCoordinator, toggleState, this.$interactor, this.$effectiveSuccessAnim, this.$dBaseCallback);
            } else {
                CanvasHelpers.detachNode(toggleState);
            }
            if (it.getValue()) {
                Environment environment = toggleState.currentEnvironment();
                if (environment != null) {
                    // Launches only on a change from false to true and only with a non-null
                    // environment.
                    Coroutines.launch(this.$coroutineScope, null, new SuspendWorker(this.$dBaseCallback, environment, toggleState, this.$interactor, this.$failureAnimator, null, (byte) 1), 3);
                }
            }
            if (!it.getValue()) {
                // When the state turns off, the handle is reset with null after the node has been
                // detached.
                this.$handle.reset(null);
            }
        }
        return Unit.INSTANCE;
    }
}
