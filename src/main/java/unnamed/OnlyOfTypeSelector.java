/*
 * Matches a node that is the only child of its parent, or the only sibling of its type, by
 * counting the siblings that qualify.
 */
package unnamed;

import java.util.List;

public final class OnlyOfTypeSelector implements PseudoClass {
    public final boolean onlyOfType;
    public final String typeName;

    public OnlyOfTypeSelector(String typeName, boolean onlyOfType) {
        this.onlyOfType = onlyOfType;
        this.typeName = typeName;
    }

    @Override // unnamed.PseudoClass
    public final boolean matches(SyntaxNode node) {
        String typeName;
        int count;
        boolean onlyOfType = this.onlyOfType;
        typeName = this.typeName;
        // In only-of-type mode with no fixed type, the node's own shape name becomes the type to
        // count.
        if (onlyOfType && typeName == null) {
            typeName = node.getShapeName();
        }
        ItemSource2 siblings = node.siblings;
        if (siblings != null) {
            count = 0;
            for (ShapeBase shapeBase : (List<ShapeBase>) siblings.getItems()) {
                SyntaxNode sibling = (SyntaxNode) shapeBase;
                // A null type counts every sibling, so only a sole child matches; for siblings
                // [rect, circle, rect] tested for "rect", the count is 2 and the match fails.
                if (typeName == null || sibling.getShapeName().equals(typeName)) {
                    count++;
                }
            }
        } else {
            // A node without siblings counts as alone and always matches.
            count = 1;
        }
        return count == 1;
    }

    @Override
    public final String toString() {
        String label;
        if (this.onlyOfType) {
            label = CanvasHelpers2.concat3("only-of-type <", typeName, ">");
        } else {
            label = "only-child";
        }
        return label;
    }
}
