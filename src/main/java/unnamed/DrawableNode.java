/*
 * Declares no members of its own; it only extends ny.
 */
package unnamed;

public interface DrawableNode extends ny {
}
