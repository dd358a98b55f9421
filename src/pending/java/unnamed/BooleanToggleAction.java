package unnamed;

public final class BooleanToggleAction implements hf0 {
    public final byte mode;
    public final sf0 target;
    public final boolean value;

    public BooleanToggleAction(sf0 target, boolean value, byte mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    /**
     * The stored value is never changed, so repeated calls pass the same result. The method always
     * returns rb2.a.
     */
    @Override
    public final Object a() {
        rb2 localUnit = rb2.a;
        boolean current = this.value;
        byte mode = this.mode;
        sf0 t = this.target;
        boolean negated = !current;
        // Both modes pass on the inverted value
        if (mode != 0) {
            t.g(Boolean.valueOf(negated));
        }
        else {
            t.g(Boolean.valueOf(negated));
        }

        return localUnit;
    }
}
