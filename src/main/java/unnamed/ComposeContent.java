package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Another name of the modifier helpers the tile content uses: a modifier with its composed
 * elements made in this composition.
 */
public final class ComposeContent {

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
