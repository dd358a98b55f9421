package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The app's no-argument function, a Kotlin Function0, so that it goes straight to Kotlin and Compose
 * parameters. Its implementers and callers name the one method in several ways: each name hands on
 * to the next, round to invoke(), so that whichever one a class writes answers to all of them.
 */
public interface Action extends Function0 {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return call();
    }

    default Object call() {
        return create();
    }

    default Object create() {
        return perform();
    }

    default Object perform() {
        return get();
    }

    default Object get() {
        return compute();
    }

    default Object compute() {
        return getValue();
    }

    default Object getValue() {
        return provideValue();
    }

    default Object provideValue() {
        return updateBounds();
    }

    default Object updateBounds() {
        return resolveKeys();
    }

    default Object resolveKeys() {
        return draw();
    }

    default Object draw() {
        return computeAndReport();
    }

    default Object computeAndReport() {
        return apply();
    }

    default Object apply() {
        return reset();
    }

    default Object reset() {
        return runAction();
    }

    default Object runAction() {
        return invoke();
    }
}
