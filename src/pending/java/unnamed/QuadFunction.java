package unnamed;

/**
 * Four-argument callback with untyped arguments and result.
 */
public interface QuadFunction extends ActionHandler {
   Object invoke(Object first, Object second, Object third, Object fourth);
}
