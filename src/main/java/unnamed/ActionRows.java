package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The action row of the shortcut action picker under the holder name its rows call: PanelRenderer2.row
 * without the enabled argument (the row is always enabled). Parameter slots from the trailing content
 * on sit one place later in row, so their changed and default bits move up with them.
 */
public final class ActionRows {
    private ActionRows() {
    }

    public static final void actionRow(String title, String tag, String subtitle, Function0 onClick, long color, Function3 trailing,
            Composer composer, int changed, int defaults) {
        PanelRenderer2.row(title, tag, subtitle, onClick, color, true, trailing, composer,
                (changed & 0xFFFF) | ((changed >>> 16) << 19), (defaults & 0x1F) | 0x20 | ((defaults >>> 5) << 6));
    }
}
