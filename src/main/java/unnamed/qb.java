package unnamed;

/**
 * The annotated-string builder of the new-drawing caption under its short name: e is the text
 * being built, e(style) opens a span style and returns its index, d(index) closes it and the
 * styles opened after it, f() gives the annotated string. It works through an
 * AnnotatedStringBuilder.
 */
public final class qb {
    public final AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
    public final StringBuilder e = this.builder.text;

    public final int e(Metrics style) {
        return this.builder.push(style);
    }

    public final void d(int index) {
        this.builder.popTo(index);
    }

    public final ma f() {
        return this.builder.toAnnotatedString();
    }
}
