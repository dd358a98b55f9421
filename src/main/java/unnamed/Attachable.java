package unnamed;

/**
 * A node of a vector image (a group or a path) that draws itself into a DrawScope and tells its
 * target, the group's change dispatcher, when it changes.
 */
public abstract class Attachable {
    public Transformer target;

    public abstract void layout(DrawScope g);

    public Transformer getTarget() {
        return this.target;
    }

    public void setTarget(CallbackDispatcher dispatcher) {
        this.target = dispatcher;
    }
}
