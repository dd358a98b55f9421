package unnamed;

/** A name of the app's three-argument function {@link ContentFunction}. */
public interface Callback3 extends ContentFunction<Object, Object, Object, Object> {
}
