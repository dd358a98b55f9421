package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The layout-node setters the canvas screen applies to the nodes it opens (the runtime's
 * ComposeUiNode setters for modifier, composition locals, measure policy and key hash).
 */
public final class AlignmentKt {
    public static final Function2 setModifier = h2.z;
    public static final Function2 setLocalMap = h2.A;
    public static final Function2 setMeasurePolicy = h2.B;
    public static final Function2 setCompositeKeyHash = h2.C;

    /** Where the canvas notice and the message sit in the screen's box: bottom centre (one at a time). */
    public static final Alignment2 noticeAlignment = new Alignment2(0.0F, 1.0F);
    public static final Alignment2 messageAlignment = new Alignment2(0.0F, 1.0F);

    /** The context menu node's box places the menu at its top-start corner. */
    public static final androidx.compose.ui.Alignment contentAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
}
