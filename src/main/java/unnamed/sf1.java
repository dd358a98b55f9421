package unnamed;

/**
 * The box a measure gives (LayoutBox: width and height as clamped to the constraints), under the
 * short name some layouts and placement blocks take it by. PlaceableSize is one.
 */
public abstract class sf1 extends MeasuredChild {
}
