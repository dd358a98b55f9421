package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/**
 * The layout node's companion and its setters (modifier, measure policy, composition locals, key
 * hash) under the names the composables read them by when they open a node.
 */
public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
    public static final Function2 setModifier = h2.z;
    public static final Function2 setMeasurePolicy = h2.B;
    public static final Function2 setLocalMap = h2.A;
    public static final Function2 setKeyHash = h2.C;
    /** A Box's default content alignment (top start), as the zoom menu's field boxes take it. */
    public static final Alignment defaultAlignment = Alignment.Companion.getTopStart();
}
