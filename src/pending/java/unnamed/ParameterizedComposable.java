package unnamed;

/**
 * Builds a modifier carrying a remembered interaction source, the style indication and the icons,
 * label and colours.
 */
public final class ParameterizedComposable implements xf0 {
    public final sk0 style;
    public final boolean enabled;
    public final String label;
    public final un1 colors;
    public final hf0 startIcon;
    public final hf0 endIcon;
    public final hf0 supportingIcon;

    public ParameterizedComposable(sk0 style, boolean enabled, String label, un1 colors, hf0 startIcon, hf0 endIcon, hf0 supportingIcon) {
        this.style = style;
        this.enabled = enabled;
        this.label = label;
        this.colors = colors;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.supportingIcon = supportingIcon;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        iz0 receiver = (iz0) obj;
        pg0 composer = (pg0) obj2;
        ((Number) obj3).intValue();
        composer.j0(-1525724089);
        Object remembered = composer.V();
        // The interaction source is created on first composition only (the ut.a sentinel) and
        // reused afterwards, so interaction state survives recomposition.
        s01 interactionSource = (s01) (remembered == ut.a ? y9.e(composer) : remembered);
        iz0 modifier = ok0.a(fz0.a, interactionSource, this.style);
        iz0 result = modifier.d(new lr(this.startIcon, this.endIcon, this.supportingIcon, null, interactionSource, this.colors, this.label, false, this.enabled));
        // Closes the group opened by j0 above; the two calls must stay paired.
        composer.t(false);
        return result;
    }
}
