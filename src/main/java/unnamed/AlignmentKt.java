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
}
