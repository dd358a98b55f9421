/*
 * Measurer whose layout inserts a ContentMeasurer for the given constraints at the session's
 * current position, then finishes the session; DEFAULT is built with 0, 0 and 3.
 */
package unnamed;

public final class PlaceholderRenderer
extends BaseMeasurer {
    public static final PlaceholderRenderer DEFAULT = new PlaceholderRenderer(0, 0, 3);

    public PlaceholderRenderer(int n, int n2, int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void layout(ReadCursor readCursor, ListEditor listEditor, MeasureSession measureSession, LayoutConstraints layoutConstraints, ItemSource3 source) {
        measureSession.insert(measureSession.position, new ContentMeasurer(layoutConstraints, (byte) 6));
        measureSession.finish();
    }
}
