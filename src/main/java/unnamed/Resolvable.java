/*
 * Exposes a source value and whether the implementer is enabled.
 */
package unnamed;

public interface Resolvable {
    public SentinelValue getSource();

    public boolean isEnabled();
}
