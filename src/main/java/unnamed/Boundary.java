package unnamed;

/** The selection boundary a SelectionResolver is built with; nothing reads a member of it. */
public interface Boundary {
}
