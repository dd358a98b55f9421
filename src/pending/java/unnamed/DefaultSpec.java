package unnamed;

public final class DefaultSpec extends BaseSpec {
    /**
     * Shared instance with no int arguments, one object argument and code 1.
     */
    public static final DefaultSpec DEFAULT = new DefaultSpec(0, 1, 1);

    @Override // unnamed.BaseSpec
    public final void execute(Scope scope, Publisher publisher, Env env, LayoutConstraints constraints, Options options) {
        // The holder is removed from abandoning before it is added to remembering, so it ends up
        // only in remembering.
        IndexedHolder holder = (IndexedHolder) scope.get(0);
        constraints.abandoning.remove(holder);
        constraints.remembering.add(holder);
    }

    public DefaultSpec(int intArgs, int objectArgs, int code) {
        super(intArgs, objectArgs, code);
    }
}
