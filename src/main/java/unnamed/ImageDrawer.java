/*
 * Places an image, and an optional overlay, inside the placement scope it is given.
 */
package unnamed;

public final class ImageDrawer implements Transformer {
    public final LayoutBox image;
    public final long imageOffset;
    public final LayoutBox overlay;
    public final long overlayOffset;
    public final int overlayY;

    public ImageDrawer(LayoutBox image, long imageOffset, LayoutBox overlay, long overlayOffset, int overlayY) {
        this.image = image;
        this.imageOffset = imageOffset;
        this.overlay = overlay;
        this.overlayOffset = overlayOffset;
        this.overlayY = overlayY;
    }

    @Override
    public final Object transform(Object scope) {
        rf1 placementScope = (rf1) scope;
        placementScope.getClass();
        long offset = this.imageOffset;
        // The packed offset holds x in the high 32 bits and y in the low 32: 0x0000000A00000014
        // places the image at 10, 20.
        placementScope.g(image, (int) (offset >> 32), (int) (offset & 0xffffffffL), 0.0f);
        LayoutBox overlay = this.overlay;
        if (overlay != null) {
            // The overlay's x is the high half of overlayOffset minus overlay.centerX, halved with
            // integer division: 100 and 40 give 30.
            placementScope.g(overlay, ((int) (overlayOffset >> 32) - overlay.centerX) / 2, overlayY, 0.0f);
        }
        return rb2.a;
    }
}
