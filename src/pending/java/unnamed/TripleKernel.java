package unnamed;

public final class TripleKernel extends BaseSpec {
    public static final TripleKernel DEFAULT;

    @Override
    public final void apply(Scope scope, Publisher publisher, Env env, Ctx ctx, Options options) {
        // Scope must hold at least three values, which are published in index order.
        publisher.accept(scope.valueAt(0), scope.valueAt(1), scope.valueAt(2));
    }

    public TripleKernel(int size, int radius, int dilation) {
        super(size, radius, dilation);
    }

    static {
        DEFAULT = new TripleKernel(3, 0, 2);
    }
}
