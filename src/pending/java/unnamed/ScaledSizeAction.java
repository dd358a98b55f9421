/*
 * Creates a bitmap for the given layout node and returns the node's builder for a ScaledPainter
 * that combines the bitmap with the stored painter, size and clip flag.
 */
package unnamed;

public final class ScaledSizeAction implements Transformer {
    public final long size;
    public final Action painter;
    public final boolean clipped;

    public ScaledSizeAction(long size, Action painter, boolean clipped) {
        this.size = size;
        this.painter = painter;
        this.clipped = clipped;
    }

    @Override
    public final Object transform(Object obj) {
        LayoutNode2 layoutNode2 = (LayoutNode2) obj;
        // The high 32 bits of the density size are read as float bits and halved, so 200.0 becomes
        // 100.0.
        BitmapResult bitmapResult = AppDispatchers.createBitmap(layoutNode2, Float.intBitsToFloat((int) (layoutNode2.density.getSize() >> 32)) / 2.0F);
        SizeSpec sizeSpec = new SizeSpec(this.size, 5);
        return layoutNode2.createBuilder(new ScaledPainter((byte) 0, this.painter, bitmapResult, sizeSpec, this.clipped));
    }
}
