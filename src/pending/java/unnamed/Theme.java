package unnamed;

/**
 * The app's type scale as the text composables read it from ThemeLocal: the Typography styles,
 * by letter in declaration order where a caller reads one so (l bodySmall), title and titleStyle
 * the style of a title (titleMedium).
 */
public class Theme extends TypographyHolder {
    public final TextStyle l = bodySmall;
    public final TextStyle title = titleMedium;
    public final TextStyle titleStyle = titleMedium;
}
