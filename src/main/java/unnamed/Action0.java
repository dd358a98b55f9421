package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument function, a Kotlin Function0, so that it goes straight to Kotlin and Compose
 * parameters ({@link Action} and {@link Callback0} are its other names). Its implementers and callers
 * name the one method in several ways: each name hands on to the next, round to invoke(), so that
 * whichever one a class writes answers to all of them.
 */
public interface Action0<R> extends Function0<R> {
    @Override
    default R invoke() {
        return run();
    }

    default R run() {
        return execute();
    }

    default R execute() {
        return call();
    }

    default R call() {
        return create();
    }

    default R create() {
        return perform();
    }

    default R perform() {
        return get();
    }

    default R get() {
        return compute();
    }

    default R compute() {
        return getValue();
    }

    default R getValue() {
        return provideValue();
    }

    default R provideValue() {
        return updateBounds();
    }

    default R updateBounds() {
        return resolveKeys();
    }

    default R resolveKeys() {
        return draw();
    }

    default R draw() {
        return computeAndReport();
    }

    default R computeAndReport() {
        return apply();
    }

    default R apply() {
        return reset();
    }

    default R reset() {
        return runAction();
    }

    default R runAction() {
        return invoke();
    }
}
