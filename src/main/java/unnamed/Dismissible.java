package unnamed;

/** Something shown that can be closed (a context menu, a dialog). */
public interface Dismissible {
    void dismiss();
}
