package unnamed;

/** EnabledHandler under the name and argument order a new-drawing preset row builds it by (kind, selected). */
public final class BooleanLambda extends EnabledHandler {
    public BooleanLambda(byte kind, boolean selected) {
        super(kind, selected);
    }
}
