package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument function, a Kotlin Function1, so that it goes straight to Kotlin and
 * Compose parameters. Each name of its method hands on to the next, round to invoke(), so that
 * whichever one a class writes answers to all of them.
 */
public interface Function<P, R> extends Function1<P, R> {
    @Override
    default R invoke(P value) {
        return (R) accept(value);
    }

    default Object accept(Object value) {
        return onKeyEvent(value);
    }

    default Object onKeyEvent(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke((P) value);
    }
}
