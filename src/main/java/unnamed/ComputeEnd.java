package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * The dragged handle's anchor snapped to a word boundary on its line (Compose's snapToWordBoundary), read
 * lazily by EditorUtils.resolveSelection: the word around the raw offset, cut to the line when the word
 * runs over it; a boundary that equals the other handle's offset is not taken (it would empty the
 * selection), else the nearer half decides, by which handle is dragged and whether the handles crossed.
 */
public final class ComputeEnd implements Function0<Object> {
    public final SelectionBounds bounds;
    public final int offset;
    public final int otherOffset;
    public final SelectionModel model;
    public final State line;

    public ComputeEnd(SelectionBounds bounds, int offset, int otherOffset, SelectionModel model, State line) {
        this.bounds = bounds;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.model = model;
        this.line = line;
    }

    @Override
    public final Object invoke() {
        TextLayout layout = this.bounds.f;
        int currentLine = ((Number) this.line.getValue()).intValue();
        long word = layout.j(this.offset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) (word & 0xffffffffL);
        int lastLine = layout.b.count() - 1;
        int start = layout.b.d(wordStart) == currentLine ? wordStart : layout.b.start(Math.min(currentLine, lastLine));
        int end = layout.b.d(wordEnd) == currentLine ? wordEnd : layout.b.end(Math.min(currentLine, lastLine));
        if (start == this.otherOffset) {
            return this.bounds.a(end);
        }
        if (end == this.otherOffset) {
            return this.bounds.a(start);
        }
        int threshold = (start + end) / 2;
        boolean crossed = this.model.l() == 1;
        if (this.model.a() ^ crossed) {
            return this.bounds.a(this.offset <= threshold ? start : end);
        }
        return this.bounds.a(this.offset >= threshold ? end : start);
    }
}
