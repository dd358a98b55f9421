/*
 * Holds one of several data shapes chosen by kind, and reads payload, extra and count differently
 * for each. Kind 0 carries a non-empty change list, a total size and the first motion event. In
 * the key shape, payload is long keys sorted ascending and extra is parallel markers over the
 * first count slots: findIndex searches them, and withEntry returns a new kind 4 copy with one
 * entry added. Another shape reads payload as an object-to-int map. Only kind 2 (a context string,
 * bounds and item count) gets value equality, hashing and text; every other kind uses Object
 * identity.
 */
package unnamed;
import androidx.collection.MutableObjectIntMap;

import android.view.MotionEvent;

import java.io.Serializable;
import java.util.ArrayList;

public final class CanvasBarGeometry {
    public final byte kind;
    public final Object payload;
    public final Object extra;
    public final int count;

    /**
     * The kind 0 constructor assigns every field first and then rejects an empty change list
     * through ExceptionThrower, so callers must pass at least one change.
     */
    public CanvasBarGeometry(ArrayList changes, int totalSize, MotionEvent firstEvent) {
        this.kind = 0;
        this.payload = changes;
        this.count = totalSize;
        this.extra = firstEvent;
        if (changes.isEmpty()) {
            ExceptionThrower.throwIllegalArgumentMessage("changes cannot be empty");
            throw null;
        }
    }

    /**
     * General constructor for the other kinds, including the kind 4 result of withEntry; it checks
     * no field.
     */
    public CanvasBarGeometry(Serializable payload, Object extra, int count, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.count = count;
    }

    // Binary search over the first count keys.
    public final int findIndex(long key) {
        // Returns the index of key, or -(insertion point + 1) when key is absent, so a negative
        // result still tells where key belongs; a count of 0 gives -1.
        long[] keys = (long[])this.payload;
        int high = count - 1;
        int result = -1;
        if (high != -1) {
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    // Shift binds looser than plus, so this is the unsigned midpoint (low + high)
                    // >>> 1.
                    result = low + high >>> 1;
                    long diff = keys[result] - key;
                    if (diff < 0L) {
                        result++;
                        low = result;
                        continue;
                    }
                    if (diff <= 0L) {
                        return result;
                    }
                    result--;
                    high = result;
                }
                // low is now the insertion point; for keys 10, 20, 30 and key 25 the search ends
                // with low at 2 and returns -3.
                low++;
                return -low;
            }

            // A single key skips the loop: an equal key gives 0, a key above the stored one gives
            // -2 (insert after it), and a key below it keeps -1.
            long only = keys[0];
            if (only == key) {
                result = 0;
            } else if (only < key) {
                result = -2;
            }
        }

        return result;
    }

    public final int indexOfValue(Object value) {
        // Looks value up as a map key and returns its int, or -1 when value is not in the map.
        MutableObjectIntMap map = (MutableObjectIntMap)this.payload;
        int i = map.findKeyIndex(value);
        int result;
        if (i >= 0) {
            result = map.values[i];
        } else {
            result = -1;
        }

        return result;
    }

    // Copies the non-null entries and inserts the new one in key order.
    public final CanvasBarGeometry withEntry(long key, Object value) {
        long[] keys = (long[])this.payload;
        Object[] markers = (Object[])this.extra;
        int filled = 0;
        int oldSize = 0;

        // The new size counts non-null markers over the whole marker array, not only the first
        // count slots; entries with a null marker are not copied.
        for (Object marker : markers) {
            if (marker != null) {
                ++oldSize;
            }
        }

        int newSize = oldSize + 1;
        long[] newKeys = new long[newSize];
        Object[] newMarkers = new Object[newSize];
        if (newSize > 1) {
            int insertPos = 0;
            int size;

            while(true) {
                size = this.count;
                if (filled >= newSize || insertPos >= size) {
                    break;
                }

                long currentKey = keys[insertPos];
                Object currentMarker = markers[insertPos];
                // The first stored key greater than key takes the new entry, and insertPos is not
                // advanced, so the second loop copies that slot. An equal key is copied first and
                // the new entry follows it. Inserting 20 into keys 10, 30 yields 10, 20, 30.
                if (currentKey > key) {
                    newKeys[filled] = key;
                    newMarkers[filled] = value;
                    ++filled;
                    break;
                }

                if (currentMarker != null) {
                    newKeys[filled] = currentKey;
                    newMarkers[filled] = currentMarker;
                    ++filled;
                }

                ++insertPos;
            }

            // No larger key was found, so the new entry goes last, at index oldSize.
            if (insertPos == size) {
                newKeys[oldSize] = key;
                newMarkers[oldSize] = value;
            } else {
                while(filled < newSize) {
                    long currentKey = keys[insertPos];
                    Object currentMarker = markers[insertPos];
                    if (currentMarker != null) {
                        newKeys[filled] = currentKey;
                        newMarkers[filled] = currentMarker;
                        ++filled;
                    }

                    ++insertPos;
                }
            }
        } else {
            // With no non-null marker left, the result holds only the new entry.
            newKeys[0] = key;
            newMarkers[0] = value;
        }

        return new CanvasBarGeometry(newKeys, newMarkers, newSize, (byte)4);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Only kind 2 compares values: the other object must also be kind 2, with an equal context
        // string, equal bounds and the same item count.
        if (this.kind != 2) {
            result = super.equals(obj);
        } else if (this == obj) {
            result = true;
        } else {
            label90: {
                if (obj instanceof CanvasBarGeometry) {
                    result = IntEquality.equalsInt(((CanvasBarGeometry)obj).kind, 2);
                } else {
                    result = obj instanceof CanvasBarGeometry;
                }

                if (result) {
                    CanvasBarGeometry other = (CanvasBarGeometry)obj;
                    if (((String)this.payload).equals((String)other.payload) && StringUtils.areEqual((Rect2)this.extra, (Rect2)other.extra) && this.count == other.count) {
                        break label90;
                    }
                }

                result = false;
                return result;
            }

            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int result;
        if (this.kind != 2) {
            result = super.hashCode();
        } else {
            Rect2 bounds = (Rect2)this.extra;
            // Combines context, bounds (0 when null) and count with factor 31, using the same
            // fields equals compares.
            result = (((String)this.payload).hashCode() * 31 + (bounds == null ? 0 : bounds.hashCode())) * 31 + Integer.hashCode(this.count);
        }

        return result;
    }

    @Override
    public final String toString() {
        String result;
        if (this.kind != 2) {
            result = super.toString();
        } else {
            StringBuilder sb = new StringBuilder("CanvasBarGeometry(context=");
            sb.append((String)this.payload);
            sb.append(", bounds=");
            sb.append((Rect2)this.extra);
            sb.append(", items=");
            sb.append(this.count);
            sb.append(")");
            result = sb.toString();
        }

        return result;
    }


}
