/*
 * Task listener that ignores start, progress and errors, and runs the wrapped callback only when
 * the task finishes.
 */
package unnamed;

public final class ListenerAdapter extends TaskListener
{
    public final ConsumerWrapper wrapper;

    public ListenerAdapter(final ConsumerWrapper wrapper, final BackHandlerInfo backHandlerInfo) {
        this.wrapper = wrapper;
        this.info = backHandlerInfo;
        this.enabled = false;
    }

    @Override
    public final void onError(final TaskProgress t) {
        // The getClass call only rejects a null progress object with a NullPointerException, and
        // nothing else is done with the error.
        t.getClass();
    }

    @Override
    public final void onFinish() {
        this.wrapper.callback.run();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onProgress(final TaskProgress taskProgress) {
    }
}
