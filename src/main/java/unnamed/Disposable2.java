package unnamed;

/**
 * A composition as the app hands it on (its copy of Compose's Composition): content is set once
 * and the composition is disposed when its view goes. CompositionObserver is one.
 */
public interface Disposable2 {
    void setContent(BinaryFunction content);

    void dispose();
}
