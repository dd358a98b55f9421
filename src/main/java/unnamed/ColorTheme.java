package unnamed;

/**
 * ThemeColors as some of its readers name it (and, through Palette, others): ThemeColors extends
 * this class, and each field here holds the ThemeColors colour written beside it, copied once
 * ThemeColors has read its colours.
 * The one-letter names follow the order of ThemeColors' fields.
 */
public abstract class ColorTheme extends Palette {
    /** text */
    public long text;
    /** text */
    public long o;
    /** mutedText */
    public long secondaryContent;
    /** mutedText */
    public long secondaryText;
    /** mutedText */
    public long textMuted;
    /** background */
    public long background;
    /** panel */
    public long panelBackground;
    /** view */
    public long previewBackground;
    /** hintText */
    public long divider;
    /** selection */
    public long selectedBackground;
    /** highlight */
    public long u;
    /** headerSelection */
    public long w;
    /** settings */
    public long D;
    /** card */
    public long E;

    final void copyColors(ThemeColors colors) {
        this.content = colors.text;
        this.text = colors.text;
        this.o = colors.text;
        this.secondaryContent = colors.mutedText;
        this.secondaryText = colors.mutedText;
        this.textMuted = colors.mutedText;
        this.background = colors.background;
        this.panelBackground = colors.panel;
        this.previewBackground = colors.view;
        this.accent = colors.accent;
        this.error = colors.error;
        this.textPrimary = colors.text;
        this.textOnAccent = colors.accentForeground;
        this.surface = colors.panel;
        this.container = colors.panel;
        this.divider = colors.hintText;
        this.selectedBackground = colors.selection;
        this.u = colors.highlight;
        this.w = colors.headerSelection;
        this.D = colors.settings;
        this.E = colors.card;
    }
}
