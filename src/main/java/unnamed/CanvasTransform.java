package unnamed;

/**
 * The draw transform of a draw context (TaggedValue kind 20: translate, rotate, clip on the
 * context's canvas) under the name the drawing code casts it to, with Compose's inset.
 */
public class CanvasTransform extends TaggedValue {
    /** The draw context this transform works on. */
    public final Object context;

    public CanvasTransform(NodeApplier context) {
        super(context, (byte) 20);
        this.context = context;
    }

    /** Moves the origin in by (horizontal, vertical) and shrinks the size by twice that. */
    public final void inset(float horizontal, float vertical) {
        setSize(horizontal, vertical, horizontal, vertical);
    }
}
