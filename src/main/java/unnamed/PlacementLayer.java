package unnamed;

/** A layer block a child is placed with: run on the child's graphics layer before it is drawn. */
public interface PlacementLayer extends Function {
}
