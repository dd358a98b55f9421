/*
 * Mutable holder of mask, enabled, focus and hover values whose mask name is always "mask".
 */
package unnamed;

public final class MaskFieldState extends TagHolder implements MaskHolder {
    public Boolean masked;
    public CssLength focusState;
    public CssLength hoverState;
    public Boolean enabled;

    @Override
    public final String maskName() {
        return "mask";
    }
}
