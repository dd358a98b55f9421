/*
 * Links a shared state scope, a caret helper source and a result callback. attached is its only
 * mutable field and starts true.
 */
package unnamed;

public final class ListenerBinding {
    public final SharedState scope;
    public final LayoutCaretHelper source;
    public final ResultCallback target;
    public boolean attached;

    public ListenerBinding(SharedState sharedState, LayoutCaretHelper layoutCaretHelper, ResultCallback resultCallback) {
        this.scope = sharedState;
        this.source = layoutCaretHelper;
        this.target = resultCallback;
        this.attached = true;
    }
}
