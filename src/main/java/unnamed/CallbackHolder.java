package unnamed;

/**
 * Holds the callback a handler runs, replaced as the composition changes it (ActionDispatch kind 14:
 * the back handler's current onBack, as EditorUtils' ActionHandle keeps it).
 */
public class CallbackHolder {
    public BinaryFunction callback;
}
