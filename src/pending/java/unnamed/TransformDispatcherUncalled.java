package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.gestures.Orientation;
import android.content.res.Resources;

import art.capycanvas.Native;

import java.util.List;
import kotlin.Unit;
import kotlin.Pair;


/**
 * TransformDispatcher's kinds that no file builds (built: 4 LayoutMeasurePolicy3, 5 CanvasTaskCoroutine2, 17
 * DividerState, 19 TextFieldValue, 24 ComposeWidgets, 26 DialogScreens; 29 only by the waiting ToolActionButton), moved here unchanged (in their first-commit text): 1 (a status check), 10-16 (the text
 * field's word and line moves over a TextQuery) and 21/23. They name types no file defines and stay out of
 * the build; TransformDispatcher throws for them.
 */
final class TransformDispatcherUncalled {
    public final byte kind;

    TransformDispatcherUncalled(byte b) {
        this.kind = b;
    }

    public final Object transform(Object obj) {
        Object result;
        int previousOffset;
        switch (this.kind) {
            case 1:
                Status status = (Status) obj;
                result = Unit.INSTANCE;
                break;
            case 10:
                ((Integer) obj).intValue();
                return EmptyResult.INSTANCE;
            case 11:
                TextQuery textQuery = (TextQuery) obj;
                AnnotatedString annotatedString = textQuery.annotated;
                String text = annotatedString.text;
                long selection = textQuery.selection;
                // The cursor is the low 32 bits of the packed selection, so packed
                // 0x0000000300000007 gives 7.
                int cursor = (int) (selection & 4294967295L);
                // Find the start of the grapheme (or emoji) before the cursor
                if (cursor > 0) {
                    EmojiLookup emojiLookup = EditorUtils.getEmojiCompat();
                    if (emojiLookup == null) {
                        // Without emoji support this steps back one code point, so a surrogate
                        // pair counts as one. A cursor at 5 after a pair at 3-4 gives 3.
                        previousOffset = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else {
                        previousOffset = emojiLookup.previousBoundary(text, cursor - 1);
                        // A negative answer from the lookup falls back to the code-point step.
                        if (previousOffset < 0) {
                            previousOffset = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                        }
                    }
                } else {
                    previousOffset = -1;
                }
                // The first value is how far back the boundary lies: cursor 5 with boundary 3
                // gives (2, 0). A cursor at 0 yields null.
                result = previousOffset != -1 ? new TextRange(((int) (textQuery.selection & 4294967295L)) - previousOffset, 0, (byte) 0) : null;
                break;
            case 12:
                TextQuery textQuery2 = (TextQuery) obj;
                AnnotatedString annotatedString2 = textQuery2.annotated;
                String text2 = annotatedString2.text;
                long selection2 = textQuery2.selection;
                // A result of -1 means there is no boundary after the cursor. Otherwise cursor 4
                // with boundary 6 gives (0, 2).
                int nextBoundary = EditorUtils.nextGraphemeBoundary(text2, (int) (selection2 & 4294967295L));
                result = nextBoundary != -1 ? new TextRange(0, nextBoundary - ((int) (textQuery2.selection & 4294967295L)), (byte) 0) : null;
                break;
            case 13:
                TextQuery textQuery3 = (TextQuery) obj;
                Number leftOffset = textQuery3.getLeftOffset();
                // Cases 13 to 16 share one rule. A null offset or length gives null, a left value
                // L gives (cursor - L, 0), and a right value R gives (0, R - cursor). Cursor 10
                // with L 6 gives (4, 0).
                if (leftOffset == null) {
                    result = null;
                    break;
                } else {
                    int leftOffsetValue = leftOffset.intValue();
                    long selection3 = textQuery3.selection;
                    result = new TextRange(((int) (selection3 & 4294967295L)) - leftOffsetValue, 0, (byte) 0);
                    break;
                }
            case 14:
                TextQuery textQuery4 = (TextQuery) obj;
                Number rightOffset = textQuery4.getRightOffset();
                if (rightOffset == null) {
                    result = null;
                    break;
                } else {
                    int rightOffsetValue = rightOffset.intValue();
                    long selection4 = textQuery4.selection;
                    result = new TextRange(0, rightOffsetValue - ((int) (selection4 & 4294967295L)), (byte) 0);
                    break;
                }
            case 15:
                TextQuery textQuery5 = (TextQuery) obj;
                Number leftLength = textQuery5.getLeftLength();
                if (leftLength == null) {
                    result = null;
                    break;
                } else {
                    int leftLengthValue = leftLength.intValue();
                    long selection5 = textQuery5.selection;
                    result = new TextRange(((int) (selection5 & 4294967295L)) - leftLengthValue, 0, (byte) 0);
                    break;
                }
            case 16:
                TextQuery textQuery6 = (TextQuery) obj;
                Number rightLength = textQuery6.getRightLength();
                if (rightLength == null) {
                    result = null;
                    break;
                } else {
                    int rightLengthValue = rightLength.intValue();
                    long selection6 = textQuery6.selection;
                    result = new TextRange(0, rightLengthValue - ((int) (selection6 & 4294967295L)), (byte) 0);
                    break;
                }
            case 21:
            case 23:
                PathState pathState = (PathState) obj;
                result = Unit.INSTANCE;
                break;
            default:
                throw new IllegalStateException();
        }
        return result;
    }
}
