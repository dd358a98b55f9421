package unnamed;

import kotlin.jvm.internal.Ref;
import java.util.List;
import kotlin.Unit;

/**
 * Places each child of a Box at the Box policy's alignment within the box size; placeables[i] is
 * measurables[i] measured.
 */
public final class ChildrenPlacement implements Transformer {
    public final LayoutBox[] placeables;
    public final List measurables;
    public final MeasureScope scope;
    public final Ref.IntRef boxWidth;
    public final Ref.IntRef boxHeight;
    public final BoxMeasurePolicy2 policy;
    public final byte kind;

    public ChildrenPlacement(LayoutBox[] placeables, List measurables, MeasureScope scope, Ref.IntRef boxWidth, Ref.IntRef boxHeight, BoxMeasurePolicy2 policy, byte kind) {
        this.placeables = placeables;
        this.measurables = measurables;
        this.scope = scope;
        this.boxWidth = boxWidth;
        this.boxHeight = boxHeight;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object placementScope) {
        for (int i = 0; i < placeables.length; i++) {
            ContentColorsKt.applyStyle((PlacementScope) placementScope, placeables[i], (IntrinsicMeasurable) measurables.get(i),
                    scope.getLayoutDirection(), boxWidth.element, boxHeight.element, (AlignmentRule) policy.alignment);
        }
        return Unit.INSTANCE;
    }
}
