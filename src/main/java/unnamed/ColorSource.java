package unnamed;

/**
 * A native handle that a task holds while it runs (a project, capture, proof or import the engine
 * allocated); 0 while nothing is allocated, and set back to 0 once the handle is handed on.
 */
public final class ColorSource {
    public long value;
}
