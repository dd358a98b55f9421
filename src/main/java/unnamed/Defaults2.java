/*
 * Holds one static composition local whose default value is a DefaultLocalProvider built with kind
 * 16.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults2 {

    public static final ProvidableCompositionLocal defaultPolicy = CompositionLocalKt.staticCompositionLocalOf(new DefaultLocalProvider((byte) 16));
}
