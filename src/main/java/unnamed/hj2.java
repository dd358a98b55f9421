package unnamed;

/**
 * Short name of TextStyle's copy with fewer arguments: a leaves font feature settings and line
 * break as the style has them. Mask bits keep the style's value as in TextStyle.copy.
 */
public abstract class hj2 {
    public static TextStyle a(TextStyle textStyle, long color, long fontSize, FontWeight fontWeight, TextStyleSpec fontFamily, long letterSpacing, int textAlign, long lineHeight, PlatformHolder platformStyle, PairValue lineHeightStyle, int mask) {
        return TextStyle.copy(textStyle, color, fontSize, fontWeight, fontFamily, null, letterSpacing, textAlign, lineHeight, platformStyle, lineHeightStyle, 0, mask | 64 | 2097152);
    }
}
