package unnamed;

/**
 * Short names of TextStyle's unspecified style and copies: a is TextStyle.copy, f is
 * TextStyle.copyWithLayout, d is TextStyle.Unspecified. Mask bits work as in those methods.
 */
public abstract class h62 {
    public static final TextStyle d = TextStyle.Unspecified;

    public static TextStyle a(TextStyle textStyle, long color, long fontSize, FontWeight fontWeight, TextStyleSpec fontFamily, String fontFeatureSettings, long letterSpacing, int textAlign, long lineHeight, PlatformHolder platformStyle, PairValue lineHeightStyle, int lineBreak, int mask) {
        return TextStyle.copy(textStyle, color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing, textAlign, lineHeight, platformStyle, lineHeightStyle, lineBreak, mask);
    }

    public static TextStyle f(TextStyle textStyle, long color, long fontSize, FontWeight fontWeight, long letterSpacing, int textAlign, long lineHeight, int section) {
        return TextStyle.copyWithLayout(textStyle, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, section);
    }
}
