package unnamed;

/**
 * An animation of a fixed length: d its delay and f its duration, in milliseconds.
 */
public interface lc2 extends jc2 {
    int d();

    int f();
}
