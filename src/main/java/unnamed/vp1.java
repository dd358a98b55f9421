package unnamed;

/**
 * An SVG element that holds child elements: the parent that a text span (TSpanElement) sits in.
 */
public interface vp1 {
}
