package unnamed;

/**
 * Element named "tspan", a text child; getProvider returns parent (the text root), which stays null until assigned.
 */
public final class TSpanElement extends ListedState implements ProviderHolder {
    public TextLayer parent;

    @Override
    public final String getNodeName() {
        return "tspan";
    }

    @Override
    public final TextLayer getProvider() {
        return this.parent;
    }
}
