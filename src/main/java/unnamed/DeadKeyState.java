package unnamed;

/**
 * A small mutable holder that several parts of the app remember, told apart by kind (also read as
 * type):
 * kind 4, a text field's dead-key combiner: pending is the accent (Integer) waiting for the next
 * key press; kind 11, a text field's prepared selection: pending is the remembered horizontal
 * position of vertical cursor moves, cleared when text is typed; kind 6, a draw-with-content
 * cache: content is the draw block (a Transformer run with the draw scope); kind 5: breaker is the
 * emoji font's load state. b is the launcher an activity-result holder registered (unregistered
 * when its composable leaves). target and info are what a view fade and a bounds change keep for
 * their view (the alpha setter and the animator).
 */
public final class DeadKeyState {
    public final byte kind;
    public final byte type;
    public Object pending;
    public Object content;
    public Object b;
    public Object breaker;
    public Object target;
    public Object info;

    public DeadKeyState(byte kind) {
        this.kind = kind;
        this.type = kind;
    }
}
