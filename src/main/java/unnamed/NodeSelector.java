package unnamed;

public final class NodeSelector implements PseudoClass {
    public final byte kind;

    public NodeSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(SyntaxNode node) {
        byte b = this.kind;
        if (b != 0) {
            // kind 1 ("root") matches a node without a parent; any other kind ("target") matches nothing
            return b == 1 && node.siblings == null;
        }
        // kind 0 ("empty") matches any node that holds no children
        boolean result;
        if (node instanceof ItemSource2) {
            // A node holding at least one child never matches kind 0.
            result = ((ItemSource2) node).getItems().size() == 0;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public final String toString() {
        // The labels follow the same split as matches: 0 prints "empty", 1 prints "root", and
        // every other kind prints "target".
        byte b = this.kind;
        if (b != 0) {
            return b != 1 ? "target" : "root";
        }
        return "empty";
    }
}
