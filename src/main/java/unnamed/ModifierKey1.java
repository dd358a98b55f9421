package unnamed;

/**
 * A layer block: what a box placed with a layer runs on its graphics layer.
 */
public interface ModifierKey1 extends Transformer {
}
