package unnamed;

/**
 * The content scope NoOpHandler implements: what StateBlock remembers and hands its content for each
 * key, and PrintControlsComposable and ContentRenderer receive; no member of it is called.
 */
public interface HandlerType {
}
