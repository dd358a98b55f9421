package unnamed;

/**
 * A Pair under the name some callers use.
 */
public class Tuple2 extends unnamed.Pair {
    public Tuple2(Object first, Object second) {
        super(first, second);
    }
}
