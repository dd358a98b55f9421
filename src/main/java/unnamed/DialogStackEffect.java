package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import java.util.List;

/**
 * The dialog stack's effect (kind 19): while a dialog stays composed it stands on the stack that the
 * dialog layer shows, and it leaves the stack when it is disposed.
 */
public final class DialogStackEffect implements Transformer {
    public final List stack;
    public final Object dialog;
    public final byte kind;

    public DialogStackEffect(List stack, Object dialog, byte kind) {
        this.stack = stack;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        List stack = this.stack;
        Object dialog = this.dialog;
        stack.add(dialog);
        return (DisposableEffectResult) () -> stack.remove(dialog);
    }
}
