package unnamed;

/**
 * The focus manager an ImeActionHandler moves focus with on Next and Previous (as a
 * FocusController: moveFocus(direction, force)).
 */
public interface FocusManagerHolder {
}
