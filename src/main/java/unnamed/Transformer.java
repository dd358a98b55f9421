package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function. Callers must pass the type each implementation casts obj to.
 */
public interface Transformer extends Function1 {
    default Object transform(Object obj) {
        return invoke(obj);
    }

    /** A Kotlin Function1: invoke() and transform() hand on to each other, so a class writes either. */
    @Override
    default Object invoke(Object obj) {
        return transform(obj);
    }
}
