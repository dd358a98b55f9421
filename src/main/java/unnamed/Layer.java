/*
 * A LayoutModifier subtype that declares no members of its own.
 */
package unnamed;

public interface Layer extends LayoutModifier {}
