/*
 * Handles an IME action event. It always runs onComplete first, then passes the handler to the
 * next transformer if there is one. With no next transformer, it runs onFinal for action code 7
 * when isFinal is set, and otherwise asks the handler to perform that focus action.
 */
package unnamed;

public final class ActionDispatchCallback implements Transformer {

    public final Action onComplete;
    public final Transformer next;
    public final byte action;
    public final boolean isFinal;
    public final Action onFinal;

    public ActionDispatchCallback(Action onComplete, Transformer next, int action, boolean isFinal, Action onFinal) {
        super();
        this.onComplete = onComplete;
        this.next = next;
        // Narrowed to a byte, so only the low 8 bits are kept; for example, 263 becomes 7 and
        // would reach the onFinal check.
        this.action = (byte) action;
        this.isFinal = isFinal;
        this.onFinal = onFinal;
    }

    @Override
    public final Object transform(Object event)  {
        ImeActionHandler handler = (ImeActionHandler)event;
        handler.getClass();

        this.onComplete.run();

        final Transformer nextHandler = this.next;
        if (nextHandler != null) {
            nextHandler.transform(handler);
        }

        else {
           byte actionCode = this.action;
            if (actionCode  == 0x7 && this.isFinal) {
                this.onFinal.run();
            }

            else {
                handler.performFocusAction(actionCode);
            }
        }

        return rb2.a;
    }
}
