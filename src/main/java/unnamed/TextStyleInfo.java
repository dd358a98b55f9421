package unnamed;

/**
 * What the pointer hovers on the canvas (CanvasState.hoverTarget): its CSS-like cursor name
 * ("col-resize", "ew-resize", "nwse-resize", "row-resize", "ns-resize", ...), from which the host
 * view picks the pointer icon.
 */
public final class TextStyleInfo {
    public final String cursor;

    public TextStyleInfo(String cursor) {
        this.cursor = cursor;
    }
}
