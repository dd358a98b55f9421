package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.NewDrawingActions;

import java.util.LinkedHashMap;

import kotlin.Pair;

/**
 * NewDrawingActions under the name the new-drawing screens take it by (Analytics, which
 * NewDrawingUi makes per host, extends it). Each verb sends one new_drawing action to the engine.
 */
public class ScopeData extends NewDrawingActions {
    /**
     * Escape handlers that open parts of the dialog register (CanvasStateLambda case 10) and take
     * back out (CleanupTask3 case 12); the dialog's key handler asks them before it goes back.
     */
    public final LinkedHashMap handlers = new LinkedHashMap();
    public final LinkedHashMap announcers = handlers;
    public final LinkedHashMap c = handlers;
    /** Set while the paper drawer's own field takes Enter, so the dialog leaves Enter to it. */
    public boolean d;

    public ScopeData(CanvasHost host) {
        super(host);
    }

    public final void sendAction(String op) {
        send(op);
    }

    public final void e(String op) {
        send(op);
    }

    /** Opens the drawer page of the given kind (presets, paper, paper_color). */
    public final void openPage(String kind) {
        onOpen(kind);
    }

    public final void setProperty(String op, Pair... pairs) {
        send(op, pairs);
    }

    public final void setFlag(String op, Pair... pairs) {
        send(op, pairs);
    }

    public final void add(String op, Pair... pairs) {
        send(op, pairs);
    }

    public final void addGroup(String op, Pair... pairs) {
        send(op, pairs);
    }

    public final void report(String op, Pair... pairs) {
        send(op, pairs);
    }

    public final void log(String op, Pair... pairs) {
        send(op, pairs);
    }

    public final boolean canUsePaper() {
        return isEnabled();
    }

    /** The dialog's main button: creates the drawing from the form. */
    public final void performAction() {
        onSubmit();
    }
}
