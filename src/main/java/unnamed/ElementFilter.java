package unnamed;

/**
 * The test a persistent list's filter drops elements by (kotlinx's removeAll predicate).
 */
public interface ElementFilter {
    boolean test(Object element);
}
