/*
 * Holds Compose's empty-slot marker, which rememberedValue returns when nothing is stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SelectionDefaults {
    public static final Object defaultSpec;

    static {
        defaultSpec = Composer.Companion.getEmpty();
    }
}
