/*
 * Launches one toolbar request job on its host, but only when the host's toolbar is enabled and no
 * earlier job is still running.
 */
package unnamed;

public final class ToolbarRequester {
    public Object host;
    // 1 means the requester has not been initialized
    public int state;

    public ToolbarRequester() {
        state = 1;
    }

    public final void requestToolbar() {
        // State 1 only logs a warning; the request still goes ahead.
        if (state == 1) {
            Logger2.warn("ToolbarRequester is not initialized.");
        }
        ToolbarRequester requester = this;
        Object host = requester.host;
        boolean host_toolbar = (host != null && ((StyleResolverState) host).toolbarEnabled) ? true : false;

        if (!host_toolbar) {
            return;
        }
        StyleResolverState toolbarManager = (StyleResolverState) host;
        AsyncHandle job = toolbarManager.listener;
        // A running job blocks a second launch, and the new job is stored in listener so later
        // calls can see it.
        if (job != null && job.isRunning()) {
            return;
        }
        DataResolver provider = (DataResolver) ContextUtils.find(toolbarManager, Predicate2.KEY);
        if (provider != null) {
            toolbarManager.listener = BuildersKt.launch(toolbarManager.getScope(), null, new SuspendTask(toolbarManager, provider, null, (byte) 15), 1);
        }
    }

    public ToolbarRequester(int i) {}
}
