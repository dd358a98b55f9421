/*
 * Back-press listener that passes attach, detach, event and reset calls on to a delegate node. Its
 * own enabled flag is combined with the delegate's active flag, so the base enabled state is true
 * only when both are true.
 */
package unnamed;

public final class ForwardingListener extends ListenerBase {

    public final ScopeNode delegate;
    public boolean enabled;

    public ForwardingListener(ScopeNode delegate, OnBackPressedCallbackInfo backPressedCallback) {

        super();
        // The initial state copies delegate.active once, at construction; later changes to it take
        // effect only when setEnabledState runs.
        boolean enabled = delegate.active;
        this.callbackInfo = backPressedCallback;
        this.isEnabled = enabled;
        this.delegate = delegate;
        this.enabled = true;
    }

    @Override
    public final void onAttach() {
        this.delegate.onAttach();
    }

    @Override
    public final void onDetach() {
        this.delegate.onDetach();
    }

    @Override
    public final void onEvent(BackEventData backEvent) {
        // The delegate receives a new BackEventData built from the incoming event, not the
        // caller's instance.
        BackEventData copy = new BackEventData(backEvent);
        this.delegate.onEvent(copy);

    }

    @Override
    public final void onReset(BackEventData backEvent) {
        new BackEventData(backEvent);
        this.delegate.onReset();

    }

    public final void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        // For example, setEnabledState(true) while the delegate is inactive calls
        // updateEnabled(false), but still stores true here.
        this.updateEnabled(enabled && this.delegate.active);
    }
}
