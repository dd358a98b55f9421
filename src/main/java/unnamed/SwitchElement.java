/*
 * Element whose typeName is "switch", with no state of its own.
 */
package unnamed;

public final class SwitchElement extends Element {
    @Override
    public final String typeName() {
        return "switch";
    }
}
