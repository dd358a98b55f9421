package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

/**
 * A box's scope (Compose's BoxScope) as the canvas bar menu entry aligns its indicator in its box
 * (CanvasBarMenu): by the app's bias alignment (ColorValue2 kind 2, horizontal and vertical bias).
 */
public final class AlignedScope {
    public static final AlignedScope INSTANCE = new AlignedScope();

    private AlignedScope() {
    }

    public Modifier align(Modifier modifier, ColorValue2 alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, new BiasAlignment(alignment.a, alignment.b));
    }
}
