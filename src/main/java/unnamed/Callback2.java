package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app's two-argument function, a Kotlin Function2 (composable content takes the composer and
 * the changed flags; launched effects take their scope and continuation). apply2(), apply() and
 * invoke() hand on round, so that a class writes any one. {@link BinaryFunction}, the name most
 * classes implement, extends it.
 */
public interface Callback2<A, B, R> extends Function2<A, B, R> {
    default Object apply2(Object composer, Object flags) {
        return apply(composer, flags);
    }

    default Object apply(Object composer, Object flags) {
        return invoke((A) composer, (B) flags);
    }

    @Override
    default R invoke(A composer, B flags) {
        return (R) apply2(composer, flags);
    }
}
