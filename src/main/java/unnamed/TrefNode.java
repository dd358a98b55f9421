/*
 * Text container node named "tref" that exposes textRoot as its provider and reports its node name
 * as its shape name.
 */
package unnamed;

public final class TrefNode extends TextContainer implements ProviderHolder {
    public String href;
    public TextLayer textRoot;

    @Override
    public final TextLayer getProvider() {
        return textRoot;
    }

    @Override
    public final String getNodeName() {
        return "tref";
    }

    @Override
    public final String getShapeName() {
        return getNodeName();
    }
}
