/*
 * Subclass of BaseFrame that declares no members of its own.
 */
package unnamed;

public final class PlaceholderFrame extends BaseFrame {
    
}
