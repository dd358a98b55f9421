package unnamed;

/**
 * DefaultLocalProvider under a second name: the same kinds (12 spec local, 16 overscroll default,
 * 17 rename done, 20 path measure) give the same values. Each instance hands on to a provider of its
 * kind.
 */
public final class ComposeSpecBuilder implements Action {
    public final DefaultLocalProvider provider;

    public ComposeSpecBuilder(byte kind) {
        this.provider = new DefaultLocalProvider(kind);
    }

    @Override
    public Object provideValue() {
        return provider.provideValue();
    }
}
