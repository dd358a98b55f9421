package unnamed;

/**
 * The actions a text field runs for the IME actions (Compose's KeyboardActions): each is handed
 * the ImeActionHandler that runs it; a null one leaves the action to the default handling.
 */
public final class KeyboardActionsHolder {
    public Transformer onDone;
    public Transformer onGo;
    public Transformer onNext;
    public Transformer onPrevious;
    public Transformer onSearch;
    public Transformer onSend;
}
