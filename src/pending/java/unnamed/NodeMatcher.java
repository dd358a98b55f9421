/*
 * Pseudo-class test picked by kind. Kind 0, shown as empty, matches nodes that are not a
 * ParentNode or have no children. Kind 1, root, matches nodes with a null parent. Any other kind,
 * shown as target, matches nothing.
 */
package unnamed;

public final class NodeMatcher implements PseudoClass {
    public final int kind;

    public NodeMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(TreeNode node) {
        int kind = this.kind;
        boolean z = true;
        if (kind != 0) {
            if (kind != 1) {
                return false;
            }
            z = node.parent != null;
        } else {
            if (!(node instanceof ParentNode) || ((ParentNode) node).children().size() == 0) {
                z = false;
            }
        }
        return !z;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
