package unnamed;

public final class EmptySpec extends BaseSpec {

    public static final EmptySpec DEFAULT = new EmptySpec(0, 0, 3);

    @Override
    public final void layout(Scope scope, cb consumer, Env parent, Ctx parentRaw, Options options) {
        // Lays nothing out; always writes 0 to parent, whatever the inputs.
        parent.write(0);
    }

    public EmptySpec(int width, int height, int type) {
        super(width, height, type);
    }

}
