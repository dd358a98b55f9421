package unnamed;

/** A colour filter as a graphics layer holds it: every ColorFilterSpec is one. */
public interface LayerColorFilter {
}
