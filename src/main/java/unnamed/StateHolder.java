package unnamed;

import androidx.compose.runtime.State;

/**
 * A state read with getValue: the app's name for Compose's State (the modifier node of kind 0/1
 * that stood here is StringSemanticsNode).
 */
public interface StateHolder extends State {
}
