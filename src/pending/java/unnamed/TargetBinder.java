/*
 * Transformer that records geometry from the incoming DrawScope2 into the shared MutableSpan. Mode
 * 0 stores bounds computed through ey0.c0. Any other mode stores the result of mapOffset applied
 * to offset 0L. Both modes return rb2.a.
 */
package unnamed;

import kotlin.Unit;

public final class TargetBinder implements Transformer {

    public final MutableSpan target;
    public final byte mode;

    public TargetBinder(MutableSpan mutableSpan, byte b) {
        this.mode = b;
        this.target = mutableSpan;
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = rb2.a;
        switch (this.mode) {
            case 0:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                drawScope2.getClass();
                this.target.bounds = ey0.c0(drawScope2).boundsOf(drawScope2, true);
                return unit;
            // Every mode other than 0 takes this path.
            default:
                DrawScope2 drawScope22 = (DrawScope2) obj;
                drawScope22.getClass();
                this.target.offset = drawScope22.mapOffset(0L);
        }
        return unit;
    }
}
