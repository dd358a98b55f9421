package unnamed;

/** Another name of the drawing scope g40 (see DrawScope). */
public interface DrawSurface extends g40 {
    static void drawCircle(g40 drawScope, long color, float radius, long center, zd style, int mask) {
        g40.drawCircleDefaults(drawScope, color, radius, center, style, mask);
    }
}
