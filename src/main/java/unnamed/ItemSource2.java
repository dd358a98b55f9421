/*
 * Provides items and visits ShapeBase children, which can fail with XmlParseException.
 */
package unnamed;

import java.util.List;

public interface ItemSource2 {
    List getItems();

    void visit(ShapeBase child) throws XmlParseException;
}
