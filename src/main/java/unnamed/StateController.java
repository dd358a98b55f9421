package unnamed;

/**
 * Something whose pending work a task runs (ActionTask3 kind 1): the task is launched only while
 * it is pending.
 */
public interface StateController {
    boolean isPending();
}
