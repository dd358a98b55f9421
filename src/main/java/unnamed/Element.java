package unnamed;

/**
 * An element of a parsed SVG document. Each kind answers its tag name; the kinds name that method
 * getTagName, tagName or typeName, so each of the three hands on to the next and a kind overrides
 * the one it uses.
 */
public abstract class Element {
    public String getTagName() {
        return typeName();
    }

    public String tagName() {
        return getTagName();
    }

    public String typeName() {
        return tagName();
    }
}
