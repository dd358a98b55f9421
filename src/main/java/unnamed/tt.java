package unnamed;

/**
 * A Material colour scheme under the short name the dialog buttons and the new-drawing fields
 * read it by: a the primary colour, w the error colour (packed). ColorScheme, the full scheme,
 * extends it.
 */
public abstract class tt extends ThemeTokens {
    public final long a;
    public final long w;

    protected tt(long primary, long error) {
        this.a = primary;
        this.w = error;
        this.alertColor = error;
    }
}
