package unnamed;
import kotlin.Lazy;
import kotlin.jvm.internal.ClassReference;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.text.Layout;
import android.text.TextUtils;

import art.capycanvas.MainActivity;

import java.text.Bidi;
import java.util.ArrayList;

/**
 * Multi-purpose holder selected by kind:
 *
 *     kind 0: caret positions and bidi runs for a text Layout
 *     kind 1: helper tasks for a ValueVisitor
 *     kind 2: lazily created view model
 */
public final class LayoutCaretHelper implements Lazy {

    public final byte kind;
    public final Object layout;
    public final Object offsets;
    public final Object bidiRuns;
    public final Object computedFlags;
    /**
     * The only mutable field, and its type depends on kind. It holds a reusable char buffer for
     * kind 0 and the cached ViewModel for kind 2. getLayoutState reads it as a
     * SubcompositionState.
     */
    public Object charBuffer;

    /**
     * Records the exclusive end of each paragraph, counting its '\n'. Example: "ab\ncd" gives [3,
     * 5] and empty text gives [0]. "ab\n" gives [3], with no empty trailing entry. There is always
     * at least one entry.
     */
    public LayoutCaretHelper (Layout layout) {
        kind = 0;
        this.layout = layout;
        ArrayList arrayList = new ArrayList();
        int paragraphEnd = 0;
        do {
            paragraphEnd = TextSearch.indexOf(((Layout) this.layout).getText(), '\n', paragraphEnd, 4);
            if (paragraphEnd < 0) {
                paragraphEnd = ((Layout) this.layout).getText().length();
            } else {
                paragraphEnd++;
            }
            arrayList.add(paragraphEnd);
        } while (paragraphEnd < ((Layout) this.layout).getText().length());
        offsets = arrayList;
        int size = ((ArrayList) offsets).size();
        // Pre-filled with nulls so getBidi can set any index. The separate flag array is needed
        // because null is also a valid cached result.
        ArrayList arrayList2 = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            arrayList2.add(null);
        }
        bidiRuns = arrayList2;
        computedFlags = new boolean[((ArrayList) offsets).size()];
        ((ArrayList) offsets).size();
    }

    /**
     * Kind 2 keeps the ViewModel inputs, and getValue builds the model on first use.
     */
    public LayoutCaretHelper (ClassReference modelClass, ActivityHolder storeOwner, FactoryProducer factoryProducer, ActivityHolder extrasOwner) {
        kind = 2;
        layout = modelClass;
        offsets = storeOwner;
        bidiRuns = factoryProducer;
        computedFlags = extrasOwner;
    }

    public LayoutCaretHelper (ValueVisitor layout) {
        kind = 1;
        this.layout = layout;
        offsets = new VisitorTask(this, (byte) 0);
        bidiRuns = new VisitorTask(this, (byte) 1);
        computedFlags = new VisitorTask(this, (byte) 2);
    }

    /**
     * lineIndex is a paragraph index into offsets, as returned by findOffsetIndex. Each
     * paragraph's Bidi is computed once and cached, including a null result.
     */
    public Bidi getBidi (int lineIndex) {
        Layout layout = (Layout) this.layout;
        ArrayList runOffsets = (ArrayList) this.offsets;
        ArrayList bidiRuns = (ArrayList) this.bidiRuns;
        boolean[] computedFlags = (boolean[]) this.computedFlags;
        if (!computedFlags[lineIndex]) {
            int runStart = lineIndex == 0 ? 0 : ((Number) runOffsets.get(lineIndex - 1)).intValue();
            int runEnd = ((Number) runOffsets.get(lineIndex)).intValue();
            int runLength = runEnd - runStart;
            char[] temp = (char[]) charBuffer;
            // Reuses the shared buffer when it is long enough; only the first runLength chars are
            // valid.
            if (temp == null || temp.length < runLength) {
                temp = new char[runLength];
            }
            TextUtils.getChars(layout.getText(), runStart, runEnd, temp, 0);
            Bidi luBidi = null;
            if (Bidi.requiresBidi(temp, 0, runLength)) {
                boolean isRtlParagraph = layout.getParagraphDirection(layout.getLineForOffset(getRunStart(lineIndex))) == -1;
                // Direction flag 1 is Bidi.DIRECTION_RIGHT_TO_LEFT and 0 is
                // DIRECTION_LEFT_TO_RIGHT; getParagraphDirection returns -1 for right-to-left.
                luBidi = new Bidi(temp, 0, null, 0, runLength, isRtlParagraph ? 1 : 0);
                // Null out the bidi if it is unnecessary
                if (luBidi.getRunCount() == 1) {
                    luBidi = null;
                }
            }
            bidiRuns.set(lineIndex, luBidi);
            computedFlags[lineIndex] = true;

            // A buffer handed to a kept Bidi is never stored back in charBuffer. A buffer whose
            // Bidi was dropped is kept for the next call.
            if (luBidi != null) {
                // Store the array for later reuse
                temp = (char[]) charBuffer == temp ? null : (char[]) charBuffer;
            }
            charBuffer = temp;
            return luBidi;
        }
        return (Bidi) bidiRuns.get(lineIndex);
    }

    /**
     * Get the primary or secondary horizontal position for the specified text offset.
     * This is the location where a new character would be inserted in the text.
     * @param primary true if the caret location for INSERTION should be returned.  For
     * best results, this should be true (for insertion) when we are selecting
     * a character before the offset and false when selecting after.
     *
     * @return The primary/secondary line x horizontal location where a new character will be inserted.
     */
    public float getHorizontalOffset (int offset, boolean primary) {
        Layout l = (Layout) layout;
        // An offset past its line's end is clamped to that end before the Layout is queried.
        int lineEnd = l.getLineEnd(l.getLineForOffset(offset));
        return primary ? l.getPrimaryHorizontal(Math.min(offset, lineEnd)) :
                l.getSecondaryHorizontal(Math.min(offset, lineEnd));
    }

    public float getCaretX (
            int offset,
            boolean primary,
            boolean isExtraCaret
    ) {
        // Only extra carets get the bidi-aware boundary handling below; all other carets use
        // getHorizontalOffset.
        if (!isExtraCaret) {
            return getHorizontalOffset(offset, primary);
        }

        Layout l = (Layout) layout;
        int line = ComposeRuntime.lineIndexForOffset(l, offset, isExtraCaret);
        int lineStart = l.getLineStart(line);
        int lineEnd = l.getLineEnd(line);

        // Fallback immediately to getHorizontalOffset() if not at a line boundary
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary);
        }

        // Start and end offsets don't have a backing character, so the backing line can't be
        // used for directional info, so fallback to getHorizontalOffset()
        if (offset == 0 || offset == l.getText().length()) {
            return getHorizontalOffset(offset, primary);
        }

        // Retrieve the Bidi information from the Bidi API, and use it to reorder the BidiRuns.

        int index = findOffsetIndex(offset, isExtraCaret);
        boolean paragraphIsRtl = l.getParagraphDirection(l.getLineForOffset(getRunStart(index))) == -1;

        int cursorLine = -1;

        // Trailing whitespace is left out so the line Bidi covers only visible content.
        int lineContentsEnd = skipWhitespace(lineEnd, lineStart);

        int runStart = getRunStart(index);
        // createLineBidi takes offsets relative to the paragraph start. Example: a paragraph at 10
        // with a line from 14 to 20 gives 4 to 10.
        int lineStartWithinBlock = lineStart - runStart;
        int lineEndWithinBlock = lineContentsEnd - runStart;
        Bidi bidi = getBidi(index);
        Bidi lineBidi = bidi != null ? bidi.createLineBidi(lineStartWithinBlock, lineEndWithinBlock) : null;

        if (lineBidi == null || lineBidi.getRunCount() == 1) {
            boolean runIsRtl = l.isRtlCharAt(lineStart);
            boolean cursorIsRight = paragraphIsRtl;
            if (primary || runIsRtl == paragraphIsRtl) {
                cursorIsRight = !cursorIsRight;
            }
            // This parses as (offset == lineStart) == cursorIsRight. It gives the left edge for a
            // start caret that goes right, or for an end caret that does not.
            return offset == lineStart == cursorIsRight ? l.getLineLeft(line) : l.getLineRight(line);
        }

        // The runs are in inconsistent order, so they must be reordered for the offset checks to
        // work correctly. Create a list of start -> end offsets, and reorder it according to the
        // arrays in the Bidi instance

        int runCount = lineBidi.getRunCount();
        BidiRun[] bidiRuns = new BidiRun[runCount];
        for (int i = 0; i < runCount; i++) {
            // Line runs are relative to the line, so adding lineStart turns them back into text
            // offsets. Odd embedding levels are right-to-left.
            bidiRuns[i] = new BidiRun(
                    lineBidi.getRunStart(i) + lineStart,
                    lineBidi.getRunLimit(i) + lineStart,
                    lineBidi.getRunLevel(i) % 2 == 1);
        }

        byte[] levels = new byte[lineBidi.getRunCount()];
        for (int i = 0; i < levels.length; i++) {
            levels[i] = (byte) lineBidi.getRunLevel(i);
        }
        // Reorders bidiRuns in place from logical to visual order, left to right.
        Bidi.reorderVisually(
                levels, 0, bidiRuns, 0, runCount);

        if (offset == lineStart) {
            // The caret is at the boundary of the start
            for (int visualIndex = 0; visualIndex < bidiRuns.length; visualIndex++) {
                if (bidiRuns[visualIndex].start == offset) {
                    cursorLine = visualIndex;
                    break;
                }
            }

            // The first logical run always starts at lineStart, so cursorLine is set by this
            // point.
            boolean runIsRtl = bidiRuns[cursorLine].isRtl;
            boolean cursorIsRight = paragraphIsRtl;
            // At a start boundary the caret goes right when primary, or when run and paragraph
            // share a direction. The end case uses the opposite test.
            if (primary || runIsRtl == paragraphIsRtl) {
                cursorIsRight = !cursorIsRight;
            }
            if (cursorLine == 0 && cursorIsRight) {
                return l.getLineLeft(line);
            }
            if (cursorLine == bidiRuns.length - 1 && !cursorIsRight) {
                return l.getLineRight(line);
            }
            // Otherwise the caret takes the start of the neighbouring run: the one visually left
            // when cursorIsRight, else the one to the right.
            if (cursorIsRight) {
                int adjacentRunIndex = cursorLine - 1;
                return l.getPrimaryHorizontal(bidiRuns[adjacentRunIndex].start);
            }
            int adjacentRunIndex2 = cursorLine + 1;
            return l.getPrimaryHorizontal(bidiRuns[adjacentRunIndex2].start);
        } else { // offset == lineEnd
            // The caret is at the boundary of the end
            // Need to skip any whitespace before searching forward.
            int whitespaceSkippedOffset = offset > lineContentsEnd ? skipWhitespace(offset, lineStart) : offset;
            // Here offset equals lineEnd, so skipping whitespace lands on lineContentsEnd, the end
            // of the last run. The search then always finds a run.
            for (int visualIndex = 0; visualIndex < bidiRuns.length; visualIndex++) {
                if (bidiRuns[visualIndex].end == whitespaceSkippedOffset) {
                    cursorLine = visualIndex;
                    break;
                }
            }
            boolean runIsRtl = bidiRuns[cursorLine].isRtl;
            boolean cursorIsRight = paragraphIsRtl;
            if (!primary && runIsRtl != paragraphIsRtl) {
                cursorIsRight = !cursorIsRight;
            }
            if (cursorLine == 0 && cursorIsRight) {
                return l.getLineLeft(line);
            }
            if (cursorLine == bidiRuns.length - 1 && !cursorIsRight) {
                return l.getLineRight(line);
            }
            if (cursorIsRight) {
                int adjacentRunIndex = cursorLine - 1;
                return l.getPrimaryHorizontal(bidiRuns[adjacentRunIndex].end);
            }
            int adjacentRunIndex2 = cursorLine + 1;
            return l.getPrimaryHorizontal(bidiRuns[adjacentRunIndex2].end);
        }
    }

    /**
     * Binary search over the paragraph end offsets for the paragraph that holds the offset.
     */
    public int findOffsetIndex (int offset, boolean includeEmpty) {
        // Paragraph ends are exclusive, so an exact match goes to the next paragraph unless
        // includeEmpty is set. Example with [3, 5]: offset 3 gives 1, or 0 with includeEmpty, and
        // offset 4 gives 1. Offset 5 gives 2, or 1 with includeEmpty.
        ArrayList offsetsFromSource2 = (ArrayList) offsets;
        Integer valueOf = offset;
        int first = offsetsFromSource2.size();
        int size = offsetsFromSource2.size();
        int index = 0;
        // first always equals size, so both range checks pass.
        if (first >= 0) {
            if (first <= size) {
                int high = first - 1;
                int found;
                while (true) {
                    if (index > high) {
                        found = -(index + 1);
                        break;
                    }
                    // This parses as (index + high) >>> 1; the unsigned shift keeps the midpoint
                    // correct even if the sum overflows.
                    found = index + high >>> 1;
                    int comparison = Comparisons.compareValues((Comparable) offsetsFromSource2.get(found), valueOf);
                    if (comparison < 0) {
                        index = found + 1;
                        continue;
                    }
                    if (comparison <= 0) {
                        break;
                    }
                    high = found - 1;
                }
                if (found < 0) {
                    index = -(found + 1);
                } else {
                    index = found + 1;
                }
                if (includeEmpty && index > 0) {
                    int previous = index - 1;
                    if (offset == ((Number) offsetsFromSource2.get(previous)).intValue()) {
                        return previous;
                    }
                }
                return index;
            }
            Logger.throwIndexOutOfBounds(Messages.joinParts("toIndex (", first, ") is greater than size (", size, ")."));
        } else {
            Logger.throwIllegalArgumentMessage(Messages.surround(first, "fromIndex (0) is greater than toIndex (", ")."));
        }
        return index;
    }

    /**
     * Converts the searched (block/run-ish) index into the text underlying offset where the run
     * starts
     */
    public int getRunStart (int index) {
        // Example with [3, 5]: index 0 starts at 0 and index 1 starts at 3.
        return index == 0 ? 0 : ((Number) ((ArrayList) offsets).get(index - 1)).intValue();
    }

    public SubcompositionState getLayoutState () {
        if ((SubcompositionState) charBuffer != null) {
            return (SubcompositionState) charBuffer;
        }
        Logger.throwIllegalArgumentMessage(
                "SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }

    /**
     * Decrements the given index until it encounters a non-whitespace character
     */
    public int skipWhitespace (int lineEnd, int min) {
        // Returns one past the last non-whitespace char, never below min. Example: "ab  " with
        // lineEnd 4 and min 0 gives 2.
        int index = lineEnd;
        while (index > min) {
            // U+2007 figure space is not counted as whitespace, being a no-break space.
            char c = ((Layout) layout).getText().charAt(index - 1);
            // Note: This isn't an exhaustive list. There are characters that are part of the
            // "separator, space" Unicode category that aren't included in this set of characters.
            boolean isWhitespace = c == ' ' || c == '\n' || c == '\u1680' || (c >= '\u2000' && c <= '\u200a' && c != '\u2007') || c == '\u205f' || c == '\u3000';
            if (!isWhitespace) {
                break;
            }
            index--;
        }
        return index;
    }

    /** Kind 2: whether the view model has been made (charBuffer holds it once it has). */
    @Override
    public boolean isInitialized() {
        return charBuffer != null;
    }

    @Override
    public Object getValue () {
        // Created once and cached in charBuffer, so later calls return the same instance.
        if ((ViewModel) charBuffer == null) {
            ViewModelStore store = ((MainActivity) ((ActivityHolder) offsets).activity).getViewModelStore();
            ViewModelFactory factory = (ViewModelFactory) ((FactoryProducer) bidiRuns).produce();
            CreationExtras extras = ((MainActivity) ((ActivityHolder) computedFlags).activity).getDefaultViewModelCreationExtras();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            ClassReference modelClass = (ClassReference) layout;
            String name = modelClass.getQualifiedName();
            if (name != null) {
                // The key is the default-key prefix plus the qualified class name. Every lookup of
                // one class in the same store therefore gets the same instance.
                charBuffer = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
            } else {
                Logger.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
                return null;
            }
        }
        return (ViewModel) charBuffer;
    }
}
