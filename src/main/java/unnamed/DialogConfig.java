package unnamed;

/** The dialog footer button under the name the source-edit dialog gives it (see DialogButton). */
public final class DialogConfig extends DialogButton {
    public DialogConfig(String label, String tag, boolean enabled, Action onClick, int defaults) {
        super(label, tag, enabled, onClick, defaults);
    }
}
