package unnamed;

/**
 * An animation spec: told how to turn values into vectors (the Variant), it gives the animation that
 * runs them. The two names of that step hand on to each other, so a spec writes whichever one it
 * needs: create (returning its own animation type) or resolve.
 */
public interface BaseMarker {
    default Object create(Variant converter) {
        return resolve(converter);
    }

    default TimedAnimation resolve(Variant converter) {
        return (TimedAnimation) create(converter);
    }
}
