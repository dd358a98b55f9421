package unnamed;

/**
 * The commands of an SVG path (moves, lines, curves, arcs, closes), replayed in order into a sink
 * by h (as PathBuilder reads a path's marker positions).
 */
public interface od1 {
    void h(yo1 sink);
}
