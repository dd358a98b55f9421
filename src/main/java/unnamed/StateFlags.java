/*
 * Holds one shared Boolean MutableState, created as false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class StateFlags {
    public static final MutableState disabledState = StateFactory.create(Boolean.FALSE);
}
