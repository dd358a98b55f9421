/*
 * An Element whose tag name is always defs; it also implements MaskHolder.
 */
package unnamed;

public final class DefsElement extends Element implements MaskHolder {
    @Override // unnamed.Element
    public final String getTagName() {
        return "defs";
    }
}
