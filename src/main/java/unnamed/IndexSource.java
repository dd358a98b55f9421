package unnamed;

/** What tells which index is current (TaskDispatcher kind 6 stores a reply only for the current index). */
public interface IndexSource {
    int currentIndex();
}
