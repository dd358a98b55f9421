package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

/**
 * Takes an Modifier modifier and returns a modifier with alignment or fill applied.
 */
public interface ConstraintTransformer {
    Modifier alignModifier(Modifier modifier, Alignment alignment);

    Modifier fillModifier(Modifier modifier);

    /** The modifier that sizes the element to the box once the other children are measured (Compose's BoxScope.matchParentSize). */
    Modifier matchParentSize(Modifier modifier);
}
