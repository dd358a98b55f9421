package unnamed;

/**
 * A float spec (PackedFloatInterpolator) run on every component of an animated value, under the name
 * its resolve gives it: the vectorized float animation, SwipeController.
 */
public final class PackedFloatResolver extends SwipeController {
    public PackedFloatResolver(PackedFloatInterpolator spec) {
        super(spec);
    }
}
