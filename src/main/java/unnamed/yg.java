package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The scope of a box's content under the short name some content lambdas use: a is the one
 * instance, and a(modifier, alignment) aligns a child within the box (the modifier with the child's
 * box data added).
 */
public final class yg {
    public static final yg a = new yg();

    private yg() {
    }

    public final Modifier a(Modifier modifier, Alignment alignment) {
        return modifier.then(new BoxChildData(alignment, false));
    }
}
