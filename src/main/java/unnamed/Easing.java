package unnamed;

/**
 * An easing curve: maps the fraction of an animation's time to the fraction of its change.
 * Implementers and callers name the one method ease, interpolate or apply: each name hands on to
 * the next, so that whichever one a class writes answers to all of them (and Compose's transform).
 */
public interface Easing extends androidx.compose.animation.core.Easing {
    /** Compose's name of the same method, so that an app easing can be handed to the library's animation specs. */
    @Override
    default float transform(float fraction) {
        return ease(fraction);
    }

    default float apply(float fraction) {
        return ease(fraction);
    }

    default float ease(float fraction) {
        return interpolate(fraction);
    }

    default float interpolate(float fraction) {
        return apply(fraction);
    }
}
