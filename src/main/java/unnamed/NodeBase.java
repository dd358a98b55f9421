/*
 * Abstract modifier node base that holds one KeyCodes instance, built with byte 5, shared by the
 * whole class as a default.
 */
package unnamed;

public abstract class NodeBase extends ModifierNode implements ValueHolder2 {
   public static final KeyCodes DEFAULT_CONFIG = new KeyCodes((byte)5);
}
