package unnamed;

/**
 * Holds the task made for a titled content (ActionTask3 kind 28); a null content clears it.
 */
public final class TaskHolder {
    public SuspendTask2 task;
}
