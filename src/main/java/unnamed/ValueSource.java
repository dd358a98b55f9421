package unnamed;

import androidx.compose.runtime.State;

/**
 * A value read through getValue, as Compose's State reads it: SavedStateRegistry hands its cached
 * buffer out this way.
 */
public interface ValueSource extends State<Object> {
}
