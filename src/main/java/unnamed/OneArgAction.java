package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument, as the modifier blocks (semantics, position, key and toggle
 * callbacks) are handed to Compose.
 */
public interface OneArgAction extends Function1 {
}
