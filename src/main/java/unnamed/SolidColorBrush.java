/*
 * Syntax node named "solidColor" that has no child items and changes nothing when a shape visits
 * it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorBrush extends SyntaxNode implements ItemSource2 {
    @Override
    public List getItems() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public void visit(ShapeBase shapeBase) {
    }

    @Override
    public String getShapeName() {
        return "solidColor";
    }
}
