package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import art.capycanvas.CanvasHost;

/**
 * The name field's DisposableEffect on its workspace id (kind 22, the one built): when the field leaves
 * (or its workspace changes), the typed name is submitted, unless it was sent already.
 */
public final class NameDisposer implements Callback1 {
    public final int kind;
    public final CanvasHost host;
    public final Callback0 submit;
    public final Requester requester;
    public final boolean flag;

    public NameDisposer(int kind, CanvasHost host, Callback0 submit, Requester requester, boolean flag) {
        this.kind = kind;
        this.host = host;
        this.submit = submit;
        this.requester = requester;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                submit.invoke();
            }
        };
    }
}
