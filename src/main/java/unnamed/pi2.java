package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

/**
 * What a text layout is made from, as LayoutKey keys the cached layouts on it: the text, its style,
 * the placeholders, the most lines, soft wrap, the overflow mode, the density, the layout direction,
 * the font resolver and the packed constraints.
 */
public final class pi2 {
    public final AnnotatedText a;
    public final TextStyle b;
    public final List c;
    public final int d;
    public final boolean e;
    public final int f;
    public final Density g;
    public final LayoutDirection h;
    public final FontFamily.Resolver i;
    public final long j;

    public pi2(AnnotatedText text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow,
            Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        this.a = text;
        this.b = style;
        this.c = placeholders;
        this.d = maxLines;
        this.e = softWrap;
        this.f = overflow;
        this.g = density;
        this.h = layoutDirection;
        this.i = fontFamilyResolver;
        this.j = constraints;
    }
}
