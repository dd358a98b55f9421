package unnamed;

/**
 * The draw scope of a draw modifier node under the short names its draw blocks use (the app's
 * DelegatingDrawScope extends it): e is the canvas draw scope it draws through, a() draws the
 * content that follows the current node.
 */
public abstract class es0 {
    public PaintingDrawScope e;

    public abstract void drawContent2();

    public final void a() {
        drawContent2();
    }
}
