package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings lists' composables under the names the shortcut and picker screens call: each
 * member is the PanelRenderer2 composable that takes the same arguments.
 */
public final class SetDefaults {
    /** The empty set a layer's child set starts from. */
    public static final MutableScatterSet emptySet = new MutableScatterSet(0);

    private SetDefaults() {
    }

    /** A card holding the given rows. */
    public static void ItemGroup(Modifier modifier, List items, Composer composer, int changed, int defaults) {
        PanelRenderer2.card(modifier, items, composer, changed, defaults);
    }

    public static void BodyText(String text, Modifier modifier, int maxLines, Composer composer, int changed, int defaults) {
        PanelRenderer2.renderLabel(text, modifier, maxLines, composer, changed, defaults);
    }

    public static void SectionTitle(String title, Modifier modifier, Composer composer, int changed) {
        PanelRenderer2.renderSectionTitle(title, modifier, composer, changed);
    }

    /** The title and description shown when a list has nothing to show. */
    public static void EmptyState(JSONObject message, Composer composer, int changed) {
        PanelRenderer2.renderRows(message, composer, changed);
    }

    public static void labeledAction(String text, Action action, Composer composer, int changed) {
        PanelRenderer2.ActionRow(text, action, composer, changed);
    }

    /**
     * A clickable row (always enabled) with label, detail and trailing content: PanelRenderer2.row,
     * whose extra enabled slot comes before the trailing content, so that slot's changed and
     * default bits are moved past it.
     */
    public static void listItem(String label, String tag, String detail, Function0 onClick, long color, Function3 trailing,
            Composer composer, int changed, int defaults) {
        PanelRenderer2.row(label, tag, detail, onClick, color, true, trailing, composer, changed & 0xFFFF,
                (defaults & 0x1F) | (defaults & 0x20) << 1);
    }
}
