package unnamed;

/**
 * The no-argument action that UnitCallAction runs (execute), under the name it holds it by.
 */
public interface CallTarget<R> extends Action0<R> {
}
