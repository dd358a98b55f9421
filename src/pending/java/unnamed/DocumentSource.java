/*
 * Builds a one-line text label for a document, naming its source from sourceKind; renderOptions is
 * held but never read here.
 */
package unnamed;

public final class DocumentSource {
    public IndexedNodeList document;
    public int sourceKind;
    public ShapeStyle renderOptions;

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append(Object) goes through String.valueOf, so a null document prints as
        // "null" and does not throw.
        builder.append(document);
        builder.append(" {...} (src=");
        String source;
        // Kind 1 prints Document, 2 prints RenderOptions, and any other value prints "null".
        if (sourceKind != 1) {
            if (sourceKind != 2) {
                source = "null";
            } else {
                source = "RenderOptions";
            }
        } else {
            source = "Document";
        }
        builder.append(source);
        builder.append(")");
        return builder.toString();
    }
}
