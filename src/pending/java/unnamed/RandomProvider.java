package unnamed;

import java.util.Random;

public final class RandomProvider extends BaseProvider {

    public final ThreadLocalSource randomHolder = new ThreadLocalSource((byte) 1);

    @Override
    public final Random random() {
        Object value = randomHolder.get();
        // Throws NullPointerException at once if the holder yields null.
        value.getClass();
        return (Random)value;
    }
}
