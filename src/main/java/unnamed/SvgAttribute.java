package unnamed;

/** The SVG attributes an SVG reader tells apart by local name (Helpers.getLocalNameOrdinal); any other name is UNSUPPORTED. */
public enum SvgAttribute {
    ID, CLASS, D, X, Y, WIDTH, HEIGHT, VIEW_BOX, FILL, FILL_OPACITY, STROKE, STROKE_WIDTH, STROKE_OPACITY, OPACITY, TRANSFORM,
    CX, CY, R, RX, RY, X1, Y1, X2, Y2, POINTS, UNSUPPORTED;

    public static SvgAttribute fromName(String name) {
        if (name == null) {
            return UNSUPPORTED;
        }
        switch (name) {
            case "id": return ID;
            case "class": return CLASS;
            case "d": return D;
            case "x": return X;
            case "y": return Y;
            case "width": return WIDTH;
            case "height": return HEIGHT;
            case "viewBox": return VIEW_BOX;
            case "fill": return FILL;
            case "fill-opacity": return FILL_OPACITY;
            case "stroke": return STROKE;
            case "stroke-width": return STROKE_WIDTH;
            case "stroke-opacity": return STROKE_OPACITY;
            case "opacity": return OPACITY;
            case "transform": return TRANSFORM;
            case "cx": return CX;
            case "cy": return CY;
            case "r": return R;
            case "rx": return RX;
            case "ry": return RY;
            case "x1": return X1;
            case "y1": return Y1;
            case "x2": return X2;
            case "y2": return Y2;
            case "points": return POINTS;
            default: return UNSUPPORTED;
        }
    }
}
