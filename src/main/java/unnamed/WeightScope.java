package unnamed;

import androidx.compose.ui.Modifier;

/** The scope of a row's children (Compose's RowScope) as its weight modifier is asked of it. */
public interface WeightScope {
    /** The modifier that gives the child weight of the row's remaining width (fill: take all of it). */
    Modifier weight(Modifier modifier, float weight, boolean fill);
}
