/*
 * A node whose measure hands the scope, the measurable and the constraints, wrapped in an iy, to
 * measureBlock and casts the result to k51. toString shows the block.
 */
package unnamed;

public final class yx0 extends NodeBase implements MeasureModifier {
    public ComposableContent3Arg measureBlock;

    @Override
    public final k51 measure(l51 measureScope, e51 measurable, long constraints) {
        return (k51) this.measureBlock.invoke(measureScope, measurable, new iy(constraints));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LayoutModifierImpl(measureBlock=");
        builder.append(this.measureBlock);
        builder.append(")");
        return builder.toString();
    }
}
