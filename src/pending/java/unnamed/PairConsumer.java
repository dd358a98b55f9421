package unnamed;

/**
 * Receives two components in one call.
 */
public interface PairConsumer {
   void accept(Component first, Component second);
}
