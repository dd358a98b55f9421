package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * List helpers, under the names the callers use. Results are new lists; inputs are not changed
 * (addAll aside).
 */
public final class ListUtils {

    private ListUtils() {
    }

    /** A copy of the items (Kotlin toList): the flow layout keeps a line after clearing the one it fills. */
    public static java.util.List<Object> wrapLine(java.util.List<?> items) {
        return new java.util.ArrayList<Object>(items);
    }

    /** Throws NoSuchElementException for an empty list. */
    public static Object first(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOf(List<?> list) {
        return first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Throws NoSuchElementException for an empty list. */
    public static Object last(List<?> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastOf(List<?> list) {
        return last(list);
    }

    public static Object lastOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Throws unless the list holds exactly one element. */
    public static Object single(List<?> list) {
        if (list.size() != 1) {
            throw new IllegalArgumentException(list.isEmpty() ? "List is empty." : "List has more than one element.");
        }
        return list.get(0);
    }

    /** Null when index is outside the list. */
    public static Object getOrNull(int index, List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** The first count elements (all of them when there are fewer). */
    public static ArrayList take(Iterable<?> items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        Iterator<?> it = items.iterator();
        while (list.size() < count && it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    public static ArrayList firstItems(Iterable<?> items, int count) {
        return take(items, count);
    }

    /** All but the first count elements. */
    public static ArrayList drop(int count, Iterable<?> items) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        int index = 0;
        for (Object item : items) {
            if (index++ >= count) {
                list.add(item);
            }
        }
        return list;
    }

    public static ArrayList itemsFrom(int count, Iterable<?> items) {
        return drop(count, items);
    }

    /** The elements of a, then those of b. */
    public static ArrayList concat(Collection<?> a, Iterable<?> b) {
        ArrayList list = new ArrayList(a);
        for (Object item : b) {
            list.add(item);
        }
        return list;
    }

    /** The elements, then element; an Iterable element adds its elements. */
    public static ArrayList plus(Collection<?> items, Object element) {
        if (element instanceof Iterable) {
            return concat(items, (Iterable<?>) element);
        }
        ArrayList list = new ArrayList(items);
        list.add(element);
        return list;
    }

    /** A copy without the element at index. */
    public static ArrayList withoutIndex(List<?> list, int index) {
        ArrayList copy = new ArrayList(list);
        copy.remove(index);
        return copy;
    }

    public static boolean contains(Iterable<?> items, Object element) {
        for (Object item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsElement(Iterable<?> items, Object element) {
        return contains(items, element);
    }

    public static ArrayList copyOf(Collection<?> items) {
        return new ArrayList(items);
    }

    public static ArrayList toList(Iterable<?> items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    public static Set toSet(Iterable<?> items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    public static boolean addAll(Collection target, Iterable<?> items) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }

    /** Consecutive lists of size elements; the last may be shorter. */
    public static ArrayList chunked(List<?> list, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList chunks = new ArrayList();
        for (int start = 0; start < list.size(); start += size) {
            chunks.add(new ArrayList(list.subList(start, Math.min(start + size, list.size()))));
        }
        return chunks;
    }

    public static ArrayList sortedWith(Iterable<?> items, Comparator comparator) {
        ArrayList list = toList(items);
        list.sort(comparator);
        return list;
    }

    public static ArrayList sortedBy(Iterable<?> items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static int sum(Iterable<? extends Number> values) {
        int sum = 0;
        for (Number value : values) {
            sum += value.intValue();
        }
        return sum;
    }

    public static float[] toFloatArray(List<? extends Number> values) {
        float[] array = new float[values.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = values.get(i).floatValue();
        }
        return array;
    }

    public static List listOf(Object... items) {
        return java.util.Arrays.asList(items);
    }

    /** An offset packed as two float bits (x high, y low), as the JSON pair [x, y]. */
    public static JSONArray toJsonArray(long packedOffset) {
        try {
            return new JSONArray()
                    .put(Float.intBitsToFloat((int) (packedOffset >> 32)))
                    .put(Float.intBitsToFloat((int) packedOffset));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * The elements as text between separator, with prefix and postfix around (null gives none);
     * transform, when given, turns each element into its text. defaults is the caller's mask of
     * left-out arguments and changes nothing here.
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        StringBuilder sb = new StringBuilder();
        if (prefix != null) {
            sb.append(prefix);
        }
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator);
            }
            sb.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        if (postfix != null) {
            sb.append(postfix);
        }
        return sb.toString();
    }

    /** An index that can't be held in an int (the first commit's ComposeHelpers2 holds it). */
    public static void throwIndexOverflow() {
        ComposeHelpers2.throwIndexOverflow();
    }

    /** Each element paired with its position, in order (Kotlin's withIndex, as a list). */
    public static ArrayList withIndex(List<?> list) {
        ArrayList result = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            result.add(new IndexedValue(i, list.get(i)));
        }
        return result;
    }

    /** The list's elements paired with their positions, as an iterable (Kotlin's withIndex; the papers panel's name). */
    public static KeyAttributeApplier withoutNulls(List<?> list) {
        return new KeyAttributeApplier(list);
    }

    /** A new list of the collection's elements followed by the element (Kotlin's Collection.plus). */
    public static ArrayList toArrayList(java.util.Collection<?> collection, Object element) {
        ArrayList result = new ArrayList(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }
}
