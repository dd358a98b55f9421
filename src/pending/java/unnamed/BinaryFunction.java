package unnamed;

/**
 * Two-argument callback that takes a composer and a flags value.
 */
public interface BinaryFunction extends ActionHandler {
   Object apply2(Object composer, Object flags);
}
