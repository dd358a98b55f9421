/*
 * A NodeHost that also exposes a single value through getValue.
 */
package unnamed;

public interface ValueProvider extends NodeHost {
    Object getValue();
}
