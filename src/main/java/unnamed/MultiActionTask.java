/*
 * Puts several unrelated callbacks behind one Transformer. taskType picks the body, and each case
 * reads the three object slots and the int slot as its own types. The bodies adopt a clip through
 * Native, record derived-state reads, send a prepare_export message, start an image import, place
 * rows of boxes, trim a text field to a length limit, and scroll a measured column. Bodies that
 * finish without returning yield Unit, while the image import and the scroll return their own
 * results. Any Throwable, checked or not, leaves transform unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.DerivedState;

import androidx.compose.ui.focus.FocusState;

import androidx.collection.MutableObjectIntMap;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.gestures.Orientation;
import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;

public final class MultiActionTask implements Transformer {

    /**
     * The slots hold different types in each case. If taskType doesn't match the objects passed
     * in, the casts fail with ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg4;
    public final int arg5;
    public final byte taskType;

    /**
     * The int goes to arg5 and the third object goes to arg4, so the argument order differs from
     * the field numbering.
     */
    public MultiActionTask(byte taskType, int arg, Object arg1, Object arg2, Object arg3) {
        this.taskType = taskType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg;
        this.arg4 = arg3;
    }

    @Override
    public final Object transform(Object event) {
        try {
            switch (this.taskType) {
                case 1 -> {
                    var startPosition = (Ref.LongRef) this.arg1;
                    var endPosition = (Ref.LongRef) this.arg4;
                    var flag = (Ref.BooleanRef) this.arg2;
                    // The event must be a boxed Long; a null or any other type fails at this cast.
                    long current = (long) event;

                    // The start position is read and then reset to 0, so a second run over the
                    // same refs passes 0 as the clip start. The end position is read but left as
                    // it is.
                    long clipStart = startPosition.element;
                    startPosition.element = 0L;
                    long clipEnd = endPosition.element;

                    Native.clipAdopt(current, this.arg5, clipStart, clipEnd);
                    // The shared flag is set only after Native.clipAdopt returns, so it stays
                    // false if that call throws.
                    flag.element = true;
                }
                case 2 -> {
                    var derivedState = (DerivedState) this.arg1;
                    var errorBuffer = (Ref.IntRef) this.arg4;
                    var readSetMap = (MutableObjectIntMap) this.arg2;

                    // A state reading itself throws. Other FlagHolder2 reads record the smaller of
                    // (errorBuffer.element - arg5) and any earlier entry. A missing entry counts as
                    // Integer.MAX_VALUE, so the first read stores requiredSize. For example, 5 - 2
                    // stores 3, but an earlier 1 stays 1.
                    if (event != derivedState) {
                        if (event instanceof FlagHolder2) {
                            int bufferSize = errorBuffer.element;
                            int requiredSize = bufferSize - this.arg5;
                            // findKeyIndex gives a negative index for an absent key, and that
                            // selects the Integer.MAX_VALUE fallback in the min below.
                            int existingValue = readSetMap.findKeyIndex(event);
                            int newValue = Math.min(requiredSize, existingValue >= 0 ? readSetMap.values[existingValue] : Integer.MAX_VALUE);
                            readSetMap.put(event, newValue);
                        }
                    } else {
                        ExceptionThrower.throwIllegalStateMessage("A derived state calculation cannot read itself");
                        return null;
                    }
                }
                case 3 -> {
                    var originalResult = (JSONObject) this.arg1;
                    var selectedSession = (ImportController) this.arg4;
                    var userRequest = (JSONObject) this.arg2;
                    long handle = (long) event;

                    // The message carries the id from arg5, the owner from the original result,
                    // the session's recipe JSON and the requested location. It is dispatched as a
                    // string to the native handle that arrives as the event. getLong throws
                    // JSONException if owner is missing or isn't numeric.
                    var msg = JsonBuilder.jsonOf(new KeyValue[]{
                            new KeyValue("type", "prepare_export"),
                            new KeyValue("id", this.arg5),
                            new KeyValue("owner", originalResult.getLong("owner")),
                            new KeyValue("recipe", selectedSession.sessionJson),
                            new KeyValue("location", userRequest)});

                    Native.dispatch(handle, msg.toString());
                }
                case 5 -> {
                    var result = (String) this.arg1;
                    var localDesiredSize = (DropSession) this.arg4;
                    var label = (String) this.arg2;
                    var selectedSize = (long) event;

                    var desiredSizeId = localDesiredSize.handle;
                    if (label == null) label = "";
                    // The event supplies the first handle and the drop session supplies its own. A
                    // null label is sent as an empty string, and the native result is returned in
                    // place of Unit.
                    return Native.imageImportTask(selectedSize, this.arg5, result, desiredSizeId, label);
                }
                case 9 -> {
                    var scope = (PlacementScope) event;
                    var rows = (ArrayList<List<LayoutBox>>) this.arg1;
                    var rowHeights = (ArrayList<Integer>) this.arg4;
                    var measurePolicy = (ArrayList<Integer>) this.arg2;

                    // ListUtils.chunked groups rows into chunks sized by rowHeights.size(), and
                    // each chunk is laid out as one row, top to bottom.
                    var splitRows = ListUtils.chunked(rows, rowHeights.size());
                    int accumulatedHeight = 0;
                    Iterator iterator3 = splitRows.iterator();
                    int rowIndex = 0;

                    while (iterator3.hasNext()) {
                        var row = (List<LayoutBox>) iterator3.next();
                        // rowIndex turns negative only if the increment wraps past
                        // Integer.MAX_VALUE, and in that case ComposeHelpers2.throwIndexOverflow
                        // is called.
                        if (rowIndex < 0) {
                            ComposeHelpers2.throwIndexOverflow();
                        }

                        int accumulatedWidth = 0;
                        for (LayoutBox layoutBox : row) {
                            PlacementScope.placeRelativeWithDirection(scope, layoutBox, accumulatedWidth, accumulatedHeight);
                            // Boxes are placed left to right, and x advances by each box's centerX
                            // plus the gap in arg5. With gap 8 and centerX values 40 and 30, the
                            // boxes land at x 0 and 48.
                            accumulatedWidth += layoutBox.centerX + this.arg5;
                        }

                        // The row height is read from the third list by row index, so that list
                        // needs one entry per chunk or get throws IndexOutOfBoundsException. With
                        // height 20 and gap 8, the next row starts 28 lower.
                        int rowHeight = measurePolicy.get(rowIndex);
                        accumulatedHeight += rowHeight + this.arg5;
                        ++rowIndex;
                    }
                }
                case 10 -> {
                    var normalizeOutput = (Transformer) this.arg1;
                    var targetText = (MutableState) this.arg2;
                    var textField = (Transformer) this.arg4;

                    var field = (TextFieldValue) event;
                    var newText = field.text;
                    // The previous text is captured before the new value is stored, so the change
                    // check at the end compares against what was shown before this event.
                    var previousText = ((TextFieldValue) targetText.getValue()).text.value;
                    targetText.setValue(field);

                    // Trimming is skipped while a composition is non-null, so text being composed
                    // can exceed the limit until it is committed.
                    if (field.composition == null) {
                        String actual = newText.value;
                        boolean flag = actual.length() > this.arg5;
                        if (flag) {
                            // A negative limit always reaches this point, because every length
                            // exceeds it, and ExceptionThrower rejects it.
                            if (this.arg5 < 0) {
                                ExceptionThrower.throwIllegalArgumentObject(Helpers.concatIntStrings(this.arg5, "Requested character count ", " is less than zero."));
                                return null;
                            }

                            int strLength = actual.length();
                            int indexEnd = this.arg5;
                            if (indexEnd > strLength) {
                                indexEnd = strLength;
                            }

                            // With limit 5, the text abcdefg becomes abcde and is stored as a new
                            // TextFieldValue in place of the one just set.
                            actual = actual.substring(0, indexEnd);
                            targetText.setValue(new TextFieldValue(0L, 6, actual));
                        }
                    }

                    // The callback runs only when the stored text differs from the previous text
                    // and normalizeOutput is null. If the previous text was abcde and the user
                    // typed abcdef, the trim restores abcde, so nothing is sent.
                    if (!StringUtils.areEqual(((TextFieldValue) targetText.getValue()).text.value, previousText)) {
                        if (normalizeOutput == null) {
                            textField.transform(((TextFieldValue) targetText.getValue()).text.value);
                        }
                    }
                }
                // Built by nothing: these bodies stand in MultiActionTaskUncalled.
                case 0, 4, 6, 7, 8 -> throw new IllegalStateException("MultiActionTask kind " + this.taskType + " is built by nothing");
                default -> {
                    var density = (CanvasState) this.arg1;
                    var surface = (CanvasHost) this.arg4;
                    var scrollOffsetState = (MutableState) this.arg2;

                    JSONObject currentState = (JSONObject) scrollOffsetState.getValue();
                    float currentOffset = JsonBuilder.optFloat("scroll_offset", currentState);
                    // The event is a pixel delta, and dividing by scale turns it into offset
                    // units. For example, offset 10, scale 2 and delta 30 give a requested offset
                    // of 10 - 15 = -5.
                    float requestedOffset = currentOffset - (Float) event / density.scale;

                    var out = JsonBuilder.jsonOf(new KeyValue[]{
                            new KeyValue("type", "measure_column_scroll"),
                            new KeyValue("column", this.arg5),
                            new KeyValue("offset", requestedOffset)});
                    // The requested offset is sent unclamped, and the 0 to scroll_max range is
                    // applied only to the value returned.
                    CanvasHost.sendCanvasCommand(surface, out, false, null, 6);

                    // Returns the consumed delta in pixels. In the example, -5 clamps to 0, and
                    // (10 - 0) * 2 returns 20 of the 30 offered.
                    return (currentOffset - MathUtil.coerceIn(requestedOffset, 0.0f, JsonBuilder.optFloat("scroll_max", currentState))) * density.scale;
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as org.json's JSONException pass through as they are, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
