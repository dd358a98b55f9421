package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The app's one-argument function, a Kotlin Function1, so that it goes straight to Kotlin and
 * Compose parameters. Each name of its method hands on to the next, round to invoke(), so that
 * whichever one a class writes answers to all of them. Its other names ({@link Callback},
 * {@link Callback1}, {@link Fn1}, {@link ValueFunction}, {@link ValueCallback}) extend it, and
 * {@link Transformer}, the name most classes implement, extends them all, so that a Transformer
 * passes wherever any of the names is asked for.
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
        return transform(value);
    }

    default Object transform(Object value) {
        return invoke((P) value);
    }
}
