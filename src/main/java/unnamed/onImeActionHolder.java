package unnamed;

/**
 * The software keyboard controller an ImeActionHandler is made with: on the Done action, its
 * default handling asks it (as an ImeActionCallback) to act.
 */
public interface onImeActionHolder {
}
