package unnamed;

/**
 * The new-drawing paper colour drawer's "use" button (kind 0): the colour picked last goes to the engine
 * unless it was sent already, and the drawer uses it (use_paper_color, as the dialog's confirm does).
 * That is the first commit's PaperColorAction mode 0 (the same controller, value and sent-value cell),
 * which this hands on to.
 */
public final class UseColorAction implements Action {
    public final Analytics controller;
    public final String value;
    public final String[] lastSent;
    public final int kind;

    public UseColorAction(Analytics controller, String value, String[] lastSent, int kind) {
        this.controller = controller;
        this.value = value;
        this.lastSent = lastSent;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new PaperColorAction(this.controller, this.value, this.lastSent, (byte) this.kind).invoke();
    }
}
