package unnamed;

/** Another name of the drawing scope g40 (see DrawScope). */
public interface DrawSurface extends g40 {
}
