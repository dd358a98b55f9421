package unnamed;

/**
 * One button of a dialog's footer, as showDialogScaffold takes them in its actions list: the
 * label shown, the test tag, whether it can be pressed, and what a press runs. The last argument
 * is the mask of defaulted parameters; with bit 2 set the button is enabled whatever was passed.
 */
public class DialogButton {
    public final String label;
    public final String tag;
    public final boolean enabled;
    public final Action onClick;

    public DialogButton(String label, String tag, boolean enabled, Action onClick, int defaults) {
        this.label = label;
        this.tag = tag;
        this.enabled = (defaults & 4) != 0 || enabled;
        this.onClick = onClick;
    }
}
