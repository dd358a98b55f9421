package unnamed;

/**
 * The labelled text field's Done key (PanelComposables.renderLabeledTextField, the IME action
 * handler it gives the field): it runs the dismiss action (the focus is cleared and the keyboard
 * hidden, which commits the text through the focus handler).
 */
public final class DismissCallback implements Transformer {
    public final Action dismissAction;
    public final byte kind;

    public DismissCallback(Action dismissAction, byte kind) {
        this.dismissAction = dismissAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object handler) {
        this.dismissAction.run();
        return kotlin.Unit.INSTANCE;
    }
}
