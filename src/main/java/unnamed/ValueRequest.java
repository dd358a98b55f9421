package unnamed;

import androidx.compose.runtime.State;

/**
 * The current value that a shown callback (ActionTask3 kind 19) is handed together with TRUE.
 */
public interface ValueRequest extends State {
}
