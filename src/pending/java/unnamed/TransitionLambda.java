package unnamed;

public final class TransitionLambda extends ByteValueBase implements Transformer<Object, Object> {

    public final byte kind;
    public final Object source;
    public final Object target;

    public TransitionLambda(Object source, Object target, byte kind) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object transform(Object obj) {
        // Kinds 0 and 1 choose an animation spec for a phase pair; any other kind places content.
        switch (kind) {
            case 0: {
                KeyPair pair = (KeyPair) obj;
                // Entering uses the enter transition's fade spec and exiting uses the exit's. A
                // missing fade or spec, or any other phase pair, falls back to floatSpring.
                if (pair.matchesPair(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    OptionalHolder var6 = ((EnterTransitionData) source).data.fade;
                    if (var6 != null) {
                        BaseMarker spec = (BaseMarker) var6.shapeOrSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    return AnimationSpecs.floatSpring;
                } else if (pair.matchesPair(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    OptionalHolder var3 = ((ExitTransitionData) target).data.fade;
                    if (var3 != null) {
                        BaseMarker spec = (BaseMarker) var3.shapeOrSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    return AnimationSpecs.floatSpring;
                } else {
                    return AnimationSpecs.floatSpring;
                }
            }
            case 1: {
                KeyPair pair = (KeyPair) obj;
                if (pair.matchesPair(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
                    ShapeScale var5 = ((EnterTransitionData) source).data.scale;
                    if (var5 != null) {
                        // When a scale entry is present, its spec is returned as is.
                        return (RenderCacheKey) var5.shapeOrSpec;
                    }
                    return AnimationSpecs.floatSpring;
                } else if (pair.matchesPair(VisibilityPhase.Visible, VisibilityPhase.PostExit)) {
                    ShapeScale exitScale = ((ExitTransitionData) target).data.scale;
                    if (exitScale != null) {
                        return (RenderCacheKey) exitScale.shapeOrSpec;
                    }
                    return AnimationSpecs.floatSpring;
                } else {
                    return AnimationSpecs.floatSpring;
                }
            }
            default: {
                PlacementContext toInvoke = (PlacementContext) obj;
                LayoutBox box = (LayoutBox) source;
                LayerSpec spec = (LayerSpec) target;
                // Places the box at the origin with the layer's z index.
                toInvoke.placeWithZIndex(box, 0, 0, spec.zIndex);
                return UnitValue.INSTANCE;
            }
        }
    }
}
