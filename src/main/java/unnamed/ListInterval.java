package unnamed;

/**
 * One block of a lazy list's items as the command search's result list registers it (PositionMeasure 0):
 * a SharedState of kind 8 under the name that file gives it (the item content, its content type and its
 * key, in SharedState's slot order, as ContentSlotBinder.bindContent makes one).
 */
public final class ListInterval extends SharedState {
    public ListInterval(Object content, Object contentType, Object key, byte kind) {
        super(content, contentType, key, kind);
    }
}
