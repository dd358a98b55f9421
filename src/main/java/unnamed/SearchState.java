package unnamed;

/**
 * The search field of a dialog scaffold: the text typed so far, whether the field holds focus, and
 * what clears it. DialogScreens.handleEscapeKey reads it to tell the engine how an escape press
 * finds the search, and clears the field when the engine answers clear_search.
 */
public final class SearchState extends DialogShape {
    public final String query;
    public final boolean focused;
    public final Action clearHandler;

    public SearchState(String query, boolean focused, Action clearHandler) {
        super(focused);
        this.query = query;
        this.focused = focused;
        this.clearHandler = clearHandler;
    }
}
