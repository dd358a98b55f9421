/*
 * A single Transformer whose behaviour depends on the kind byte set at construction. Most kinds
 * write the incoming value, or something derived from it, into the target MutableState and return
 * Unit. Some kinds treat the state's current value as a callback instead: kinds 10 and 24 return
 * the stored Transformer's Boolean result, and kinds 26 and 27 run a stored Action. Kind 15
 * returns a rounded PackedOffset, and kinds 5 and 19 throw.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;

public final class ValueUpdater implements Transformer {
    public final byte kind;
    public final MutableState target;

    public ValueUpdater(MutableState target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object value) {
        byte kind = this.kind;
        Object found = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        MutableState target = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 store the coordinates object itself.
                target.setValue((NodeCoordinates) value);
                break;
            case 1:
                target.setValue((NodeCoordinates) value);
                break;
            case 2:
                {
                    TextSubstitutionInfo info = (TextSubstitutionInfo) value;
                    if (info != null) {
                        Checks.check(info.kind, 1);
                    }
                    // Stores the substitution while it is showing and the original text otherwise.
                    target.setValue(info.isShowingSubstitution ? (AnnotatedString) info.substitution : (AnnotatedString) info.original);
                    break;
                }
            case 3:
                {
                    List list = (List) value;
                    // A null target skips the write but still returns Unit.
                    if (target != null) {
                        target.setValue(list);
                    }
                    break;
                }
            case 4:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    // Reads a position from the coordinates with readLong(0L) and stores it
                    // wrapped in an Offset. Kinds 11 and 28 do the same.
                    long position = coordinates.readLong(0L);
                    target.setValue(new Offset(position));
                    break;
                }
            case 5:
            case 19:
                // Built by nothing: these bodies stand in ValueUpdaterUncalled.
                throw new IllegalStateException("ValueUpdater kind " + kind + " is built by nothing");
            case 6:
                {
                    // Takes the tiles of the first section whose palette is null.
                    JSONObject object;
                    if (value instanceof JSONObject) {
                        object = (JSONObject) value;
                    } else {
                        object = null;
                    }
                    if (object != null) {
                        // The search starts at index 0. JSONObject.isNull is true when "palette"
                        // is missing or JSON null, so the first such section ends the loop.
                        // Example: with sections [{palette:"x"}, {palette:null, tiles:[a]}], index
                        // 0 fails the test, index 1 passes, and the stored list is [a].
                        ArrayList sections = JsonBuilder.toList(JsonBuilder.getValue("sections", object));
                        int size = sections.size();
                        Object section;
                        do {
                            if (index >= size) {
                                section = null;
                                break;
                            }
                            section = sections.get(index);
                            index++;
                        } while (!((JSONObject) section).isNull("palette"));
                        JSONObject match = (JSONObject) section;
                        if (match != null) {
                            found = JsonBuilder.toList(JsonBuilder.getValue("tiles", match));
                        }
                    }
                    // A non-JSON value, or no matching section, stores EmptyItems.EMPTY.
                    Object tiles = found == null ? EmptyItems.EMPTY : found;
                    List sharedDefault = SharedLists.DEFAULT;
                    target.setValue(tiles);
                    break;
                }
            case 7:
                {
                    // found is still null here, so a value that is not a JSONObject stores null.
                    Object json = value instanceof JSONObject ? (JSONObject) value : found;
                    List sharedDefault = SharedLists.DEFAULT;
                    target.setValue(json);
                    return unit;
                }
            case 8:
                {
                    // The incoming value is ignored.
                    target.setValue(Boolean.TRUE);
                    return unit;
                }
            case 9:
                {
                    ConditionHolder holder = (ConditionHolder) value;
                    // Stores the result of check.
                    target.setValue(holder.check());
                    return unit;
                }
            case 10:
                {
                    KeyEvent event = (KeyEvent) value;
                    // The state holds a Transformer, and the key event's handled flag comes from
                    // it.
                    Boolean handled = (Boolean) ((Transformer) target.getValue()).transform(event);
                    return handled;
                }
            case 11:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    long position = coordinates.readLong(0L);
                    target.setValue(new Offset(position));
                    return unit;
                }
            case 12:
                {
                    PackedSize size = (PackedSize) value;
                    long packed = size.value;
                    // The size object itself is stored; packed is not used further.
                    target.setValue(size);
                    return unit;
                }
            case 13:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    // Resolves the coordinates through Closeables, takes handle(coordinates,
                    // true).value(), and stores it as an Offset. Kinds 16 and 17 match this.
                    long position = Closeables.resolve(coordinates).handle(coordinates, true).value();
                    target.setValue(new Offset(position));
                    return unit;
                }
            case 14:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    // Stores the handle result itself rather than an Offset. Kinds 18, 20, 22 and
                    // 25 match this.
                    target.setValue(Closeables.resolve(coordinates).handle(coordinates, true));
                    return unit;
                }
            case 15:
                {
                    // Rounds the stored offset to whole pixels and packs x and y into one long.
                    long packed = (long) ScopeUtils.roundToInt(Float.intBitsToFloat((int) (((Offset) target.getValue()).packedOffset >> 32))) << 32
                            | ScopeUtils.roundToInt(Float.intBitsToFloat((int) (((Offset) target.getValue()).packedOffset & 0xffffffffL))) & 0xffffffffL;
                    // Offset packs x in the high 32 bits and y in the low 32 bits as float bits.
                    // Each is rounded and repacked as ints, and the mask keeps a negative y from
                    // overwriting x through sign extension. Example: (2.6, -1.4) gives x 3, y -1,
                    // so the result is (3L << 32) | 0xFFFFFFFFL.
                    return new PackedOffset(packed);
                }
            case 16:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    long position = Closeables.resolve(coordinates).handle(coordinates, true).value();
                    target.setValue(new Offset(position));
                    return unit;
                }
            case 17:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    long position = Closeables.resolve(coordinates).handle(coordinates, true).value();
                    target.setValue(new Offset(position));
                    return unit;
                }
            case 18:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    target.setValue(Closeables.resolve(coordinates).handle(coordinates, true));
                    return unit;
                }
            case 20:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    target.setValue(Closeables.resolve(coordinates).handle(coordinates, true));
                    return unit;
                }
            case 21:
                {
                    Boolean flag = (Boolean) value;
                    target.setValue(flag);
                    return unit;
                }
            case 22:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    target.setValue(Closeables.resolve(coordinates).handle(coordinates, true));
                    return unit;
                }
            case 23:
                {
                    ConditionHolder holder = (ConditionHolder) value;
                    // Writes false only when the check fails. A passing check leaves the state as
                    // it is and returns Unit.
                    if (!holder.check()) {
                        target.setValue(Boolean.FALSE);
                        return unit;
                    }
                    break;
                }
            case 24:
                {
                    Boolean flag = (Boolean) value;
                    // Forwards the flag to the Transformer held in state and returns its answer.
                    Boolean result = (Boolean) ((Transformer) target.getValue()).transform(flag);
                    return result;
                }
            case 25:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    target.setValue(Closeables.resolve(coordinates).handle(coordinates, true));
                    return unit;
                }
            case 26:
                {
                    // Escape runs the stored action on key down and consumes both down and up.
                    KeyEvent event = (KeyEvent) value;
                    // index is reused as the handled flag. Escape runs the action on key down and
                    // returns true for both down and up, while every other key returns false.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            ((Action) target.getValue()).run();
                        }
                        index = 1;
                    }
                    return index != 0;
                }
            case 27:
                {
                    ((Action) target.getValue()).run();
                    return unit;
                }
            case 28:
                {
                    NodeCoordinates coordinates = (NodeCoordinates) value;
                    long position = coordinates.readLong(0L);
                    target.setValue(new Offset(position));
                    return unit;
                }
            default:
                {
                    // Any kind not listed above, including values past 28 or negative, expects a
                    // String.
                    String text = (String) value;
                    target.setValue(text);
                    return unit;
                }
        }
        return unit;
    }
}
