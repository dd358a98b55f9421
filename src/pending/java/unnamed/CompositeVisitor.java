/*
 * Fans one visit out to each wrapped visitor in array order.
 */
package unnamed;

public final class CompositeVisitor implements Visitor {
    public final Visitor[] visitors;

    public CompositeVisitor(Visitor[] visitors) {
        this.visitors = visitors;
    }

    @Override
    public final void accept(VisitTarget visitTarget) {
        for (Visitor visitor : visitors) {
            // An exception from one visitor stops the remaining ones.
            visitor.accept(visitTarget);
        }
    }
}
