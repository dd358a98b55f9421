package unnamed;

/**
 * A kind-tagged value: kind 2 with value 0 is Defaults.DEFAULT, the default that SwitchAction's
 * offset and size sources are resolved against (ContextUtils.resolve). Only the constructor is
 * called.
 */
public final class tm0 {
    public final int value;
    public final byte kind;

    public tm0(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
