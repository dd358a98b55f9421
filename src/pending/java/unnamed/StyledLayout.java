/*
 * Passes a TrieBranch and subtree iterators to NodePathIterator, adding nothing.
 */
package unnamed;

public final class StyledLayout extends NodePathIterator {
    public StyledLayout(TrieBranch styles, ChampBaseIterator[] subtrees) {
        super(styles, subtrees);
    }
}
