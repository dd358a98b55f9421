/*
 * A contract for dispatching an event to a target, submitting events and resetting.
 */
package unnamed;

public interface Dispatcher {
    int dispatch(DispatchTarget target, Object event);

    void reset();

    void submit(Object event);
}
