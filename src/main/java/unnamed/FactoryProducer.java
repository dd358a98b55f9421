package unnamed;

/**
 * Supplies the factory a lazily taken view model is made by (LayoutCaretHelper kind 2), asked once,
 * when the model is first read.
 */
public interface FactoryProducer {
    ViewModelFactory produce();
}
