package unnamed;

/**
 * Base of the value list a job state ends at (SentinelValue, which Resolvable.getSource hands
 * back): each value says whether it still waits to be taken out.
 */
public abstract class BaseValue {
    public abstract boolean isPending();
}
