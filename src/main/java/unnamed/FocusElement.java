package unnamed;

/** A focus modifier element: the only elements that SwitchFunction kind 24 hands to its predicate. */
public interface FocusElement {
}
