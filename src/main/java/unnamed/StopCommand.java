/*
 * Syntax node named "stop" with an optional weight; it has no child items, and visiting it does
 * nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StopCommand extends SyntaxNode implements ItemSource2 {
    public Float weight;

    @Override
    public final String getShapeName() {
        return "stop";
    }

    @Override
    public final void visit(ShapeBase shapeBase) {
    }

    @Override
    public final List getItems() {
        return Collections.EMPTY_LIST;
    }
}
