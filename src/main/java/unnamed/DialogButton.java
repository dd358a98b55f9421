package unnamed;

/**
 * One button of a dialog's footer, as showDialogScaffold takes them in its actions list: the
 * SectionItem form under the name these callers give it (label, test tag, whether it can be
 * pressed, what a press runs). With bit 2 of the defaults mask set the button is enabled whatever
 * was passed.
 */
public class DialogButton extends SectionItem {
    public DialogButton(String label, String tag, boolean enabled, Action onClick, int defaults) {
        super(label, tag, (defaults & 4) != 0 || enabled, onClick, defaults);
    }
}
