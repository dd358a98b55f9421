/*
 * Builds text together with a list of annotation ranges through the Appendable interface. Plain
 * text goes straight into text, while annotated sources also copy their ranges, shifted by the
 * length the text had before. push opens a span at the current end and pop closes the innermost
 * one at the current end, so push and pop calls must nest. toAnnotatedString converts every
 * recorded span and pairs the list with the text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedStringBuilder implements Appendable {
    public final StringBuilder text;

    /**
     * Stack of spans pushed but not yet popped; its last element is the innermost open span.
     */
    public final ArrayList openSpans;

    /**
     * Every span in insertion order, open or closed; spans opened by push are the same objects as
     * in openSpans, so pop updates them here in place.
     */
    public final ArrayList spans;

    public AnnotatedStringBuilder() {
        super();
        this.text = new StringBuilder(16);
        this.openSpans = new ArrayList();
        this.spans = new ArrayList();
    }

    public AnnotatedStringBuilder(ma source) {
        this();
        this.appendAnnotated(source);
    }

    public final void appendAnnotated(ma source) {
        StringBuilder builder = this.text;
        // e.g. with "ab" already written, a source range 0..3 is stored as 2..5.
        int offset = builder.length();
        builder.append(source.f);
        List ranges = source.e;
        // A source with no range list contributes only its text.
        if (ranges == null) return;

        int count = ranges.size();
        int index = 0;
        while (true) {
            if (index >= count) break;
            la range = (la) ranges.get(index);
            // Shift the copied range by the length the text had before appending
            ja span = new ja(range.a, range.b + offset, range.c + offset, range.d);
            this.spans.add(span);
            ++index;
        }
    }

    @Override
    public Appendable append(char c) {
        this.text.append(c);
        return ((Appendable) this);
    }

    @Override
    public Appendable append(CharSequence csq) {
        // Annotated sequences keep their ranges; any other CharSequence is appended as plain text.
        if (csq instanceof ma) {
            this.appendAnnotated(((ma) csq));
        } else {
            this.text.append(csq);
        }
        return ((Appendable) this);
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof ma) {
            this.appendAnnotatedRange(((ma) csq), start, end);
        } else {
            this.text.append(csq, start, end);
        }
        return ((Appendable) this);
    }

    public final void appendAnnotatedRange(ma source, int start, int end) {
        StringBuilder builder = this.text;
        int offset = builder.length();
        builder.append(source.f, start, end);
        // na.a receives the requested window, and its ranges are then shifted by offset as in
        // appendAnnotated.
        List ranges = na.a(source, start, end, null);
        if (ranges == null) return;

        int count = ranges.size();
        int index = 0;
        while (true) {
            if (index >= count) break;
            la range = (la) ranges.get(index);
            ja span = new ja(range.a, range.b + offset, range.c + offset, range.d);
            this.spans.add(span);
            ++index;
        }
    }

    public final void pop() {
        ArrayList open = this.openSpans;
        if (open.isEmpty()) {
            // Popping with no open span is reported through ml0.c before the removal.
            ml0.c("Nothing to pop.");
        }
        ja last = (ja) open.remove(open.size() - 1);
        // The end becomes the current length, so the span covers everything appended since its
        // push.
        last.c = this.text.length();
    }

    /**
     * Pops until only index spans remain open, closing the span push returned as index and all
     * pushed after it; e.g. with three open spans, popTo(1) pops twice.
     */
    public final void popTo(int index) {
        ArrayList open = this.openSpans;
        if (index >= open.size()) {
            ml0.c(index + " should be less than " + open.size());
        }
        while (true) {
            if (open.size() - 1 < index) break;
            this.pop();
        }
    }

    public final int push(xz1 m) {
        // Starts at the current length; the end stays 0 until pop sets it.
        ja span = new ja(m, this.text.length(), 0, 12);
        ArrayList open = this.openSpans;
        open.add(span);
        this.spans.add(span);
        // The returned depth is the value popTo expects.
        return open.size() - 1;
    }

    public final ma toAnnotatedString() {
        StringBuilder builder = this.text;
        String string = builder.toString();
        ArrayList all = this.spans;
        ArrayList ranges = new ArrayList(all.size());
        int count = all.size();
        int index = 0;
        while (index < count) {
            // Each span is converted through ja.a with the final text length.
            ranges.add(((ja) all.get(index)).a(builder.length()));
            index++;
        }

        return new ma(string, ranges);
    }
}
