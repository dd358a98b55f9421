package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Each call appends a new element through then, so call order becomes element order.
     */
    public static final Elevation applyInteraction(Elevation composed, Transformer factory) {
        return composed.then(new LambdaModifierElement(factory));
    }

    public static final Elevation applyInteractionOption(Elevation composed, boolean z, Transformer factory) {
        return composed.then(new InteractionOption(factory, z));
    }

    /**
     * Same as applyInteractionOption with the flag false.
     */
    public static Elevation applyInteractionDefault(Elevation elevation, Transformer tag) {
        return applyInteractionOption(elevation, false, tag);
    }
}
