package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The app's three-argument function, a Kotlin Function3 (composable content takes its scope, the
 * composer and the changed flags). Each name of its method hands on to the next, round to invoke(),
 * so that whichever one a class writes answers to all of them.
 */
public interface ContentFunction<A, B, C, R> extends Function3<A, B, C, R> {
    @Override
    default R invoke(A first, B second, C third) {
        return (R) renderAction(first, second, third);
    }

    default Object renderAction(Object first, Object second, Object third) {
        return compose(first, second, third);
    }

    default Object compose(Object first, Object second, Object third) {
        return measure(first, second, third);
    }

    default Object measure(Object first, Object second, Object third) {
        return content(first, second, third);
    }

    default Object content(Object first, Object second, Object third) {
        return d(first, second, third);
    }

    default Object d(Object first, Object second, Object third) {
        return invoke((A) first, (B) second, (C) third);
    }
}
