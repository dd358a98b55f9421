/*
 * Abstract subclass of StateUtil that adds no members of its own.
 */
package unnamed;

public abstract class AbstractRenderable extends StateUtil {
}
