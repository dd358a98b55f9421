package unnamed;

/**
 * A cell that a traced step fills: the step writes value, and the caller reads it once the trace
 * returns (null meaning the step never ran).
 */
public final class RetainSupport {
    public Object value;
}
