package unnamed;

/** A name of the app's no-argument function {@link Action0} (the click actions some settings rows take). */
public interface NullaryFunction<R> extends Action0<R> {
}
