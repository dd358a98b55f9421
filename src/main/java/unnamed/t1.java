package unnamed;

/**
 * The draw transform of a draw context under its short name (Compose's DrawTransform): w translates,
 * u rotates and v scales around a pivot, j clips to a rectangle, i to a path.
 */
public interface t1 extends CanvasAdapter {
    void w(float dx, float dy);

    void u(float degrees, long pivot);

    void v(float scaleX, float scaleY, long pivot);

    void j(float left, float top, float right, float bottom, int clipOp);
}
