package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.gestures.Orientation;
import android.content.res.Resources;

import art.capycanvas.Native;

import java.util.List;
import kotlin.Unit;
import kotlin.Pair;

/**
 * A single Transformer whose behaviour is picked by kind. Most kinds only check the argument and
 * return Unit. A wrong argument type throws ClassCastException, and getClass() throws
 * NullPointerException on null.
 */
public final class TransformDispatcher implements Transformer {
    public final byte kind;

    public TransformDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object transform(Object obj) {
        Object result;
        int previousOffset;
        switch (this.kind) {
            case 0:
                SelectionHandler selectionHandler = (SelectionHandler) obj;
                selectionHandler.getClass();
                selectionHandler.setEnabled(false);
                result = Unit.INSTANCE;
                break;
            case 1:
                Status status = (Status) obj;
                result = Unit.INSTANCE;
                break;
            case 2:
                result = JsonHelper.queryNative(JsonBuilder.build(new JsonPair("type", "rasterize_details")), ((Long) obj).longValue());
                break;
            case 3:
                ((Boolean) obj).getClass();
                result = Unit.INSTANCE;
                break;
            case 4:
                PlacementScope placementScope = (PlacementScope) obj;
                result = Unit.INSTANCE;
                break;
            case 5:
                result = Native.strokeRecordingData(((Long) obj).longValue());
                break;
            case 6:
                ((SemanticsPropertyReceiver) obj).set(Headers.DEFAULT, Boolean.TRUE);
                result = Unit.INSTANCE;
                break;
            case 7:
                AnimationState4 animationState = (AnimationState4) obj;
                result = Unit.INSTANCE;
                break;
            case 8:
                Resources resources = (Resources) obj;
                resources.getClass();
                // True only when the night bits of uiMode (mask 48) equal 32, the night-yes value.
                // A value of 16 (night no) or 0 (undefined) gives false.
                result = Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                break;
            case 9:
                ((SemanticsPropertyReceiver) obj).getClass();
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
            case 17:
                List list = (List) obj;
                Object saver = DividerState.SAVER;
                Object vertical = list.get(1);
                vertical.getClass();
                // The saved list holds a Float at index 0 and the vertical flag as a Boolean at
                // index 1. A null flag throws.
                result = new DividerState(((Boolean) vertical).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, ((Float) list.get(0)).floatValue());
                break;
            case 18:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                result = Unit.INSTANCE;
                break;
            case 19:
                obj.getClass();
                List savedValues = (List) obj;
                Object savedText = savedValues.get(0);
                ValueAdapter textAdapter = Adapters.TEXT;
                Boolean falseValue = Boolean.FALSE;
                AnnotatedString annotatedString3;
                // Boolean.FALSE and null both mark an absent entry. A missing text or selection
                // then throws at the getClass() that follows, so both entries are required.
                if (!Objects2.equal(savedText, falseValue) && savedText != null) {
                    annotatedString3 = (AnnotatedString) ((Transformer) textAdapter.restore).transform(savedText);
                } else {
                    annotatedString3 = null;
                }
                annotatedString3.getClass();
                Object savedSelection = savedValues.get(1);
                ValueAdapter selectionAdapter = Adapters.SELECTION;
                SelectionKey selectionKey;
                if (!Objects2.equal(savedSelection, falseValue) && savedSelection != null) {
                    selectionKey = (SelectionKey) ((Transformer) selectionAdapter.restore).transform(savedSelection);
                } else {
                    selectionKey = null;
                }
                selectionKey.getClass();
                result = new TextFieldValue(annotatedString3, selectionKey.packedValue, null);
                break;
            case 20:
            case 22:
                List items = (List) obj;
                result = Unit.INSTANCE;
                break;
            case 21:
            case 23:
                PathState pathState = (PathState) obj;
                result = Unit.INSTANCE;
                break;
            case 24:
                TextLayout textLayout = (TextLayout) obj;
                result = Unit.INSTANCE;
                break;
            case 25:
                TaggedRange taggedRange = (TaggedRange) obj;
                Object item = taggedRange.item;
                if (item instanceof ContentSource) {
                    QuadValues content = ((ContentSource) item).getContent();
                    // Only a ContentSource with at least one of its four values set gets a second
                    // range over the same span. Any other item comes back alone.
                    if (content != null && (content.first != null || content.second != null || content.third != null || content.fourth != null)) {
                        Object item2 = taggedRange.item;
                        item2.getClass();
                        QuadValues content2 = ((ContentSource) item2).getContent();
                        Metrics metrics = content2 != null ? content2.first : null;
                        if (metrics == null) {
                            // When there is no first value, an all-default Metrics is used so the
                            // extra range is still added.
                            metrics = new Metrics(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        result = CollectionUtils.arrayListOfEach(taggedRange, new TaggedRange(taggedRange.start, taggedRange.end, metrics));
                        break;
                    } else {
                        result = CollectionUtils.arrayListOfEach(taggedRange);
                        break;
                    }
                }
                result = CollectionUtils.arrayListOfEach(taggedRange);
                break;
            case 26:
                ((SemanticsPropertyReceiver) obj).set(Headers.MARKER, Unit.INSTANCE);
                result = Unit.INSTANCE;
                break;
            case 27:
            case 28:
                ((Long) obj).getClass();
                result = Unit.INSTANCE;
                break;
            // Covers kind 29 and any value not listed above.
            default:
                ((SemanticsPropertyReceiver) obj).getClass();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
