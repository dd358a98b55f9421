package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 7: the link styling of annotated text (ComposeWidgets.drawPalette hands each range of the
 * text through it): a link annotation (URL or clickable) that has no styles of its own takes the
 * default link styles (normal, focused, hovered, pressed); every other range stays as it is.
 */
public final class QuadCallback implements Function1 {
    public final QuadValues styles;
    public final byte kind;

    public QuadCallback(QuadValues styles, byte kind) {
        this.styles = styles;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        TaggedRange range = (TaggedRange) value;
        Object item = range.item;
        Object styled;
        if (item instanceof ResourceValue && ((ResourceValue) item).styles == null) {
            styled = new ResourceValue(((ResourceValue) item).url, this.styles);
        } else if (item instanceof TaggedStyles && ((TaggedStyles) item).styles == null) {
            styled = new TaggedStyles(((TaggedStyles) item).tag, this.styles);
        } else if (item instanceof ClickableAnnotation && ((ClickableAnnotation) item).styles == null) {
            styled = new ClickableAnnotation(((ClickableAnnotation) item).tag, this.styles);
        } else {
            return range;
        }
        return new la(styled, range.start, range.end, range.tag);
    }
}
