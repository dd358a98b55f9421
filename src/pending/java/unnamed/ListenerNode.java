/*
 * Abstract renderable node holding an optional listener; notifyListener hands the node itself to
 * that listener when one is set.
 */
package unnamed;

public abstract class ListenerNode {
    public NodeListener listener;

    public Transformer getListener() {
        return listener;
    }

    public final void notifyListener() {
        // Reads through the overridable getter, so a subclass override decides which listener
        // fires.
        Transformer current = getListener();
        if (current != null) {
            current.invoke(this);
        }
    }

    public void setListener(NodeListener listener) {
        this.listener = listener;
    }

    public abstract void render(RenderScope scope);
}
