package unnamed;

/**
 * The default of a composition local (LocalSpec) under the name ExtraLocals uses; its kinds 8 and 9
 * have no value until a screen provides one.
 */
public final class LocalFactory extends LocalSpec {
    public LocalFactory(byte kind) {
        super(kind);
    }
}
