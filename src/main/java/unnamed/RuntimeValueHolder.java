package unnamed;

import androidx.compose.runtime.CompositionLocalContext;

/**
 * The composition locals in force where a dialog is declared (kind 10), which the dialog stack carries to
 * the dialog layer: the stack entry shows the dialog under them (ComposeRuntime.targetContent).
 */
public final class RuntimeValueHolder extends ComposeRuntimeTarget {
    public final byte kind;

    public RuntimeValueHolder(CompositionLocalContext context, byte kind) {
        super(context, kind);
        this.kind = kind;
    }
}
