package unnamed;

/** The default getter of a static composition local, chosen by kind as LocalSpec: no value until one is provided. */
public final class StaticLocalSpec extends LocalSpec {
    public StaticLocalSpec(byte kind) {
        super(kind);
    }
}
