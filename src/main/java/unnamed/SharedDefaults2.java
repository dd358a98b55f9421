/*
 * Holds one empty persistent hash map as the default style, built once at class load, plus a
 * shared instance.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

public final class SharedDefaults2 {
    public static final PersistentHashMap defaultStyle;
    public static final SharedDefaults2 shared = new SharedDefaults2();

    static {
        defaultStyle = PersistentHashMap.Companion.emptyOf$runtime();
    }
}
