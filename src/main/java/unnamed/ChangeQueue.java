package unnamed;

/**
 * The queue a few holders make up front (HomeIconManager.push, PrintSession.queue): a set of
 * pending entries, the app's scatter set (ObjectSet), as the lazy-list item animator
 * (ColorUiSession's no-argument kind) keeps the keys that left the list between two passes in it.
 */
public class ChangeQueue extends ObjectSet {
}
