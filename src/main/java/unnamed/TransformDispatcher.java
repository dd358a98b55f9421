/*
 * Stateless one-argument transformer whose kind byte picks one of many small actions, each casting
 * its argument to the type that action expects. Several kinds only perform a cast or null check
 * and return Unit. Others query native stroke data, set semantics properties, test night mode, or
 * rebuild divider and text-field state from saved lists. Kinds without a branch of their own use
 * the default, which treats the argument as a semantics receiver.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.gestures.Orientation;
import android.content.res.Resources;

import art.capycanvas.Native;

import java.util.List;
import kotlin.Unit;
import kotlin.Pair;

public final class TransformDispatcher implements Transformer {
    /**
     * Fixed at construction, so the same instance always runs the same branch.
     */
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
            case 2:
                // Sends a query object with type rasterize_details together with the long handle
                // passed in, and returns the native side's answer.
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
                // The argument is a native handle, and the recorded stroke data for it is returned
                // as is.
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
                // Masks uiMode with the night-mode bits and compares the result to the night-yes
                // value. The result is true only when the configuration is in night mode.
                result = Boolean.valueOf((resources.getConfiguration().uiMode & 48) == 32);
                break;
            case 9:
                ((SemanticsPropertyReceiver) obj).getClass();
                result = Unit.INSTANCE;
                break;
            case 17:
                List list = (List) obj;
                Object saver = DividerState.SAVER;
                // The saved list holds the position as a Float at index 0 and the orientation flag
                // at index 1. True restores Vertical and false restores Horizontal, so [0.4f,
                // true] gives a vertical divider at 0.4.
                Object vertical = list.get(1);
                vertical.getClass();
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
                // Each saved entry goes through its adapter's restore function only when it is
                // neither null nor FALSE. Index 0 holds the text and index 1 the selection.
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
                // The restored selection contributes its packed value, and the third argument is
                // left null.
                result = new TextFieldValue(annotatedString3, selectionKey.packedValue, null);
                break;
            case 20:
            case 22:
                List items = (List) obj;
                result = Unit.INSTANCE;
                break;
            case 24:
                TextLayout textLayout = (TextLayout) obj;
                result = Unit.INSTANCE;
                break;
            case 25:
                TaggedRange taggedRange = (TaggedRange) obj;
                Object item = taggedRange.item;
                // Only items whose content has at least one of its four values set produce a
                // second range. Anything else yields a one-element list holding the input.
                if (item instanceof ContentSource) {
                    QuadValues content = ((ContentSource) item).getContent();
                    if (content != null && (content.first != null || content.second != null || content.third != null || content.fourth != null)) {
                        Object item2 = taggedRange.item;
                        item2.getClass();
                        QuadValues content2 = ((ContentSource) item2).getContent();
                        // The extra range copies start and end and carries the first content
                        // value. When first is absent but another value is set, it carries a
                        // Metrics built with zero and null fields instead.
                        Metrics metrics = content2 != null ? content2.first : null;
                        if (metrics == null) {
                            metrics = new Metrics(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        // The list keeps the original range first, followed by the new one.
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
            case 1: case 10: case 11: case 12: case 13: case 14: case 15: case 16: case 21: case 23:
                // Built by nothing: their bodies stand in TransformDispatcherUncalled.
                throw new IllegalStateException("TransformDispatcher kind built by nothing");
            // Covers every kind not listed above, including negative values and values past 28, by
            // casting to a semantics receiver and forcing a null check.
            default:
                ((SemanticsPropertyReceiver) obj).getClass();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
