/*
 * A completion node that reports itself as not cancellable and passes any error it receives to the
 * stored callback.
 */
package unnamed;

public final class ErrorForwardingHandler extends CompletionNode {
    public final Function onCancel;

    public ErrorForwardingHandler(Function onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onError(Throwable error) {
        onCancel.invoke(error);
    }
}
