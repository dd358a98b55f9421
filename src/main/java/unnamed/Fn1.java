package unnamed;

/** A second name of the app's one-argument function {@link Transformer}. */
public interface Fn1 extends Transformer {
}
