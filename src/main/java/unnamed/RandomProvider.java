/*
 * Backs Kotlin's platform random with the java.util.Random held by a ThreadLocalSource built with
 * mode 1. The Random is fetched again on each getImpl call.
 */
package unnamed;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

public final class RandomProvider extends AbstractPlatformRandom {

    public final ThreadLocalSource randomHolder = new ThreadLocalSource((byte) 1);

    @Override
    public final Random getImpl() {
        Object value = randomHolder.get();
        value.getClass();
        return (Random)value;
    }
}
