package unnamed;

import kotlin.Unit;

/** The default layer block (ao1.placeRtlAwareWithLayer, placeWithLayer): it leaves the layer as it is. */
public final class DefaultPlacement implements PlacementLayer {
    public static final DefaultPlacement INSTANCE = new DefaultPlacement();

    private DefaultPlacement() {
    }

    @Override
    public final Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
