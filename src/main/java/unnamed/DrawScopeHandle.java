package unnamed;

/**
 * A PaintingDrawScope as the offscreen caches and graphics layers keep one (made once, then
 * pointed at each canvas they draw into); drawParams is its state under the name they read.
 */
public class DrawScopeHandle extends PaintingDrawScope {
    public final DrawParams drawParams = state;
}
