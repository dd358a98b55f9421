/*
 * Adapts a BinaryFunction to yr1: invoke passes the receiver and change flags straight to content
 * and returns its result.
 */
package unnamed;

public final class ComposedTask implements yr1 {
    public final BinaryFunction content;
    public final Transformer action;

    public ComposedTask(BinaryFunction content, Transformer action) {
        this.content = content;
        this.action = action;
    }

    @Override
    public Object invoke(er1 contentReceiver, Object changed) {
        return this.content.apply2(contentReceiver, changed);
    }
}
