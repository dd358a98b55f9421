package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

/**
 * A Spannable that hands every call on to the text it wraps. A precomputed text is copied into a
 * plain SpannableString before the first span change, since its spans can't be changed in place.
 */
public final class SpannableBuffer implements Spannable {
    public Spannable delegate;
    public boolean copied;

    public SpannableBuffer(Spannable spannable) {
        this.delegate = spannable;
    }

    private void copyBeforeChange() {
        if (!this.copied && Build.VERSION.SDK_INT >= 28 && this.delegate instanceof PrecomputedText) {
            this.delegate = new SpannableString(this.delegate);
        }
        this.copied = true;
    }

    @Override
    public final void setSpan(Object what, int start, int end, int flags) {
        copyBeforeChange();
        this.delegate.setSpan(what, start, end, flags);
    }

    @Override
    public final void removeSpan(Object what) {
        copyBeforeChange();
        this.delegate.removeSpan(what);
    }

    @Override
    public final <T> T[] getSpans(int start, int end, Class<T> type) {
        return this.delegate.getSpans(start, end, type);
    }

    @Override
    public final int getSpanStart(Object tag) {
        return this.delegate.getSpanStart(tag);
    }

    @Override
    public final int getSpanEnd(Object tag) {
        return this.delegate.getSpanEnd(tag);
    }

    @Override
    public final int getSpanFlags(Object tag) {
        return this.delegate.getSpanFlags(tag);
    }

    @Override
    public final int nextSpanTransition(int start, int limit, Class type) {
        return this.delegate.nextSpanTransition(start, limit, type);
    }

    @Override
    public final int length() {
        return this.delegate.length();
    }

    @Override
    public final char charAt(int index) {
        return this.delegate.charAt(index);
    }

    @Override
    public final CharSequence subSequence(int start, int end) {
        return this.delegate.subSequence(start, end);
    }

    @Override
    public final IntStream chars() {
        return this.delegate.chars();
    }

    @Override
    public final IntStream codePoints() {
        return this.delegate.codePoints();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
