package unnamed;

public final class SelectionDefaults {
    public static final LayoutKind defaultSpec;

    static {
        // Shared instance. DrawActionFunction compares a remembered value against it by identity,
        // with ==.
        byte out = 24;
        LayoutKind layoutKind = new LayoutKind(out);
        defaultSpec = layoutKind;
    }
}
