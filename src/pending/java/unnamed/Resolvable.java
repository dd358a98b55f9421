package unnamed;

/**
 * Gives access to a source node and an enabled flag.
 */
public interface Resolvable {
    public SourceNode getSource();

    public boolean isEnabled();
}
