/*
 * Text container that adds only ProviderHolder children to items, rejecting any other node with
 * XmlParseException.
 */
package unnamed;

public abstract class TextContainer extends TagHolder {
    @Override
    public final void visit(ShapeBase node) throws XmlParseException {
        if (!(node instanceof ProviderHolder)) {
            throw new XmlParseException("Text content elements cannot contain " + node + " elements.");
        }
        items.add(node);
    }
}
