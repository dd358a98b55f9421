package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    /**
     * Each call appends a new element through then, so call order becomes element order.
     */
    public static final Modifier applyInteraction(Modifier composed, Transformer factory) {
        return composed.then(new LambdaModifierElement(factory));
    }

    public static final Modifier applyInteractionOption(Modifier composed, boolean z, Transformer factory) {
        return composed.then(new InteractionOption(factory, z));
    }

    /**
     * Same as applyInteractionOption with the flag false.
     */
    public static Modifier applyInteractionDefault(Modifier elevation, Transformer tag) {
        return applyInteractionOption(elevation, false, tag);
    }
}
