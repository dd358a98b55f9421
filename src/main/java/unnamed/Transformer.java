package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function. Callers must pass the type each implementation casts obj to.
 */
public interface Transformer<P, R> extends Function1<P, R> {
    default Object transform(Object obj) {
        return invoke((P) obj);
    }

    /** A Kotlin Function1: invoke() and transform() hand on to each other, so a class writes either. */
    @Override
    default R invoke(P obj) {
        return (R) transform(obj);
    }
}
