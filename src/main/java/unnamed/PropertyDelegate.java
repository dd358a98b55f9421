package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * How a composition-local default is read from the locals in scope (DelegatedState: a lazy value,
 * computed once, whatever the locals).
 */
public interface PropertyDelegate {
    Object read(CompositionLocalMap map);
}
