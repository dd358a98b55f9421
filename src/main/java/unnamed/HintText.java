package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The colour editor's hint line (the format row's colour space) under the name the format row calls:
 * the muted note of EmptyLists.
 */
public final class HintText {
    private HintText() {
    }

    public static final void show(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        EmptyLists.note(text, modifier, composer, changed, defaults);
    }
}
