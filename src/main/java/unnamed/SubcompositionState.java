package unnamed;

/**
 * The compositions state of a subcompose layout, which a subcompose layout state hands out once it
 * is attached (LayoutCaretHelper.getLayoutState); until then reading it fails. Nothing in the first
 * commit attaches one.
 */
public final class SubcompositionState {
}
