/*
 * Listener that forwards trigger events to the target its CallbackConfig names, choosing the
 * action by config.kind. It stays active only while both its own flag and the config's flag are
 * on.
 */
package unnamed;

import art.capycanvas.MainActivity;

public final class TaskCallbackAdapter extends TaskListener {
    public boolean enabled;
    public final CallbackConfig source;

    public TaskCallbackAdapter(CallbackConfig config, CallbackRegistry registry) {
        this.source = config;
        this.registry = registry;
        // active starts from config.enabled alone, since the local flag begins true.
        this.active = config.enabled;
        this.enabled = true;
    }

    @Override
    public final void onCancelled() {
        switch (this.source.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onTriggered() {
        CallbackConfig config = this.source;
        switch (config.kind) {
            case 0:
                ((ConsumerWrapper) config.target).callback.invoke();
                return;
            case 1:
                ApiClient apiClient = ((MainActivity) config.target).viewModel().apiClient;
                // A client already loading ends the call here without launching another job.
                if (apiClient.isLoading()) {
                    return;
                }
                apiClient.pending = true;
                // pending and loading are set before the launch, so a trigger arriving while the
                // job runs is turned away by the check above.
                apiClient.setLoading(true);
                BuildersKt.launch(CoroutineScopeFactory.scopeOf(apiClient.owner), null, new ApiClientJob(apiClient, null), 3);
                return;
            default:
                ((CallbackHost) config.target).handle(config);
                return;
        }
    }

    @Override
    public final void onProgress(ProgressEvent event) {
        new ProgressEventInfo(event);
        switch (this.source.kind) {
            default:
                return;
        }
    }

    @Override
    public final void onStarted(ProgressEvent event) {
        event.getClass();
        new ProgressEventInfo(event);
        switch (this.source.kind) {
            default:
                return;
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // For example, enabling locally while config.enabled is false still leaves the listener
        // inactive.
        setActive(this.enabled && this.source.enabled);
    }
}
